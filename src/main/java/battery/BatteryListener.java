/*
 * Callback that receives the shared battery snapshot after each detected change.
 */
package battery;

public interface BatteryListener {
    void onBatteryChanged(BatteryStatus status);
}
