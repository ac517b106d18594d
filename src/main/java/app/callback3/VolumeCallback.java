/*
 * Callback that receives one volume reading as a float per call.
 */
package app.callback3;

public interface VolumeCallback {

    void updateVolume(float volume);
}
