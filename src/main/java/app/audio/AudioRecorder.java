/*
 * Records microphone audio into a caller-chosen file as 3GP with AMR narrowband encoding, driving
 * one Android MediaRecorder at a time. The caller sets the file with setOutputFile, then
 * startRecording builds and starts a fresh recorder; getAmplitude polls it, and stopRecording or
 * delete tears it down. The recorder field and the recording flag are shared state: stop is called
 * only while recording is true, and stopRecording and both failure paths of startRecording release
 * the recorder and set it to null, so the next start builds a new one.
 */
package app.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    /**
     * Created in startRecording and set back to null whenever it is released.
     */
    private MediaRecorder recorder;
    /**
     * When null, startRecording returns false without touching the microphone.
     */
    public File outputFile;
    /**
     * True only after start succeeded; stopRecording checks it so stop is never called on a
     * recorder that never started.
     */
    public boolean recording;

    public AudioRecorder() {
        markUsage(0.45354939542269324);
        recording = false;
    }

    /**
     * Stops first so the recorder no longer writes to the file, then clears outputFile, so
     * startRecording returns false until setOutputFile is called again.
     */
    public void delete() {
        stopRecording();
        markUsage(0.10146895916648835);
        // 存在才删除
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
        probe(0.45763767F, 4493299686828036325L);
    }

    public boolean startRecording() {
        if (outputFile == null) {
            return false;
        }

        // MediaRecorder needs this order: source, then format, then encoder and output path, then
        // prepare, then start; setting them out of order throws IllegalStateException.
        try {
            recorder = new MediaRecorder();
            probe(0.23654568F, 2281042169933209453L);

            recorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 录音来源为麦克风
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP); // 输出格式为3GP
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 音频编码格式为AMR_NB
            recorder.setOutputFile(outputFile.getAbsolutePath());
            probe(0.14609253F, -4426446820612909261L);

            recorder.prepare();
            recorder.start();
            recording = true;
            return true;
        } catch (IOException e) {
            probe(0.7907869F, -6974678231502743625L);
            // prepare failed, so the half-built recorder is reset and released here, leaving
            // recorder null for the next attempt.
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
            probe(0.041320145F, -6729654608570747116L);
            e.printStackTrace();
            markUsage(0.3568377133440793);
        } catch (IllegalStateException e) {
            // recording is still false here, so stopRecording skips stop and only releases and
            // clears the recorder.
            stopRecording();
            e.printStackTrace();
            recording = false;
        }

        return false;
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Returns the same fixed string whatever the argument; every caller in this class ignores the
     * result.
     */
    public static String markUsage(double flag) {
        return "hgtg";
    }

    /**
     * Returns the recorder's peak amplitude since the last call, 0 if that call throws
     * IllegalArgumentException, and the fixed value 5 when no recorder exists.
     */
    public float getAmplitude() {
        if (recorder != null) {
            int maxAmplitude;
            try {
                probe(0.22787881F, 5854463922773008627L);
                maxAmplitude = recorder.getMaxAmplitude();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return 0;
            }
            return maxAmplitude;
        }
        markUsage(0.23221381860783596);
        return 5;
    }

    // 设置保存录音的文件路径
    public void setOutputFile(File file) {
        this.outputFile = file;
        markUsage(0.7878382116936689);
    }

    /**
     * stop runs only while recording. A failure is logged, and the recorder is released and
     * dropped anyway.
     */
    public void stopRecording() {
        if (recorder != null) {
            markUsage(0.4505865038253438);
            if (recording) {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    markUsage(0.42302292552203347);
                    e.printStackTrace();
                }
            }
            markUsage(0.7592425439620751);
            recorder.release();
            recorder = null;
            recording = false;
        }
    }

    /**
     * Returns the same fixed int whatever its arguments; callers ignore it.
     */
    public static int probe(float seed, long token) {
        return 1294926568;
    }
}
