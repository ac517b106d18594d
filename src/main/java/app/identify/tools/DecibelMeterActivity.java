/*
 * Shows a live sound level meter. onResume starts recording into a cache file and, on success,
 * begins a 100 ms polling loop on a main-thread handler; onPause and onDestroy stop both. Each
 * tick converts the recorder's amplitude to decibels and feeds it into the shared VolumeSmoother.
 * It then displays the smoothed value together with a noise label chosen from that value.
 */
package app.identify.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;

import app.annotations3.ParamNullable;
import app.audio.AudioRecorder;
import app.audio.VolumeSmoother;

import app.toolbox.identify.R;

import java.io.File;

public class DecibelMeterActivity extends BaseIdentifyActivity {

    private static final int MSG_SAMPLE = 0x1001;
    private static final int SAMPLE_INTERVAL_MS = 100;

    private AudioRecorder recorder;
    /**
     * Overwritten by each amplitude read before it is used, so the starting value is never
     * displayed.
     */
    private float decibel = 10000;
    private TextView decibelView;
    private TextView statusView;

    private Handler handler5 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another sample message is already queued, this one returns without rescheduling,
            // so only one polling chain keeps running even if startSampling was called again.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            decibel = recorder.getAmplitude();
            // Only amplitudes strictly between 0 and 1,000,000 are used, which also avoids log10
            // of zero. Out-of-range reads leave the display unchanged, but the loop still
            // reschedules.
            if (decibel > 0 && decibel < 1000000) {
                // 20 × log10(amplitude): an amplitude of 1000 gives 60 dB and an amplitude of 10
                // gives 20 dB.
                float volumeDb = (float) Math.log10(decibel) * 20;
                VolumeSmoother.update(volumeDb);
                decibelView.setText((int) VolumeSmoother.smoothedValue + "dB");
                statusView.setText(classifyNoise());
            }

            handler5.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
        }
    };

    private void init() {
        recorder = new AudioRecorder();
    }

    private void findViews() {
        decibelView = (TextView) findViewById(R.id.tv_decibel_value);
        statusView = (TextView) findViewById(R.id.tv_status);
    }

    private void startSampling() {
        handler5.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_INTERVAL_MS);
    }

    private String classifyNoise() {
        // Works on the smoothed value, not the latest reading. The buckets are [0,40), [40,60),
        // [60,80) and [80,100); everything else, including negative values, falls to the last
        // label.
        float dB = VolumeSmoother.smoothedValue;
        if (dB >= 0 && dB < 40) {
            return "环境安静";
        } else if (dB >= 40 && dB < 60) {
            return "环境正常";
        } else if (dB >= 60 && dB < 80) {
            return "环境聒噪\n耳朵难受";
        } else if (dB >= 80 && dB < 100) {
            return "环境聒噪\n听力受损";
        } else {
            return "环境聒噪\n超过可承受范围";
        }
    }

    @Override
    public void onDestroy() {
        handler5.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        handler5.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same cache file path is reused on every resume, and createOrExistsFile makes sure
        // the file exists before recording starts.
        File file = new File(getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(file);
        recordToFile(file);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        findViews();

        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    /**
     * A false return from startRecording and any thrown exception both end in a toast without
     * sampling, so the display keeps its last text.
     */
    public void recordToFile(File file) {
        try {
            // 设置输出文件
            recorder.setOutputFile(file);
            boolean isRun = recorder.startRecording();
            if (isRun) {
                startSampling();
            } else {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
