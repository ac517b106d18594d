/*
 * Holds one battery snapshot as plain mutable fields, with text helpers that format them for
 * display. BatteryMonitor fills instances from broadcasts and copies changes into a single stored
 * one, so the constructor's defaults show through for any field a broadcast did not supply.
 */
package battery;

import java.util.Locale;

public class BatteryStatus {
    /**
     * This and the next three helpers ignore their arguments and return a fixed value or nothing,
     * so calls to them change no field.
     */
    public static double computeRatio(float a, int b, boolean c, boolean d) {
        final double result = 0.9177071135588695;
        return result;
    }

    public static void markState(boolean a, long token, boolean b, String tag) {
    }

    public static int computeTag(String tag, int value, String extra, double ratio) {
        return -400189095;
    }

    public static float computeFactor(int value) {
        return 0.5870645F;
    }

    static {
        computeTag("ifno", 35986275, "jxdjrcacr", 0.4305324963253675);
        // The static block runs before the field initializer below, leaving STATUS_DISCHARGING at
        // 7 and STATUS_CHARGING at 6; both are values BatteryMonitor assigns for plug and unplug
        // events, distinct from the platform status codes, and both stay reassignable.
        STATUS_DISCHARGING = 7;
    }

    public static int STATUS_CHARGING = 6;
    public static int STATUS_DISCHARGING;

    private int status;
    private int health;
    private int temperature;
    private int voltage;
    private double current;
    private int capacity;
    private float percent;
    private int level;
    private String technology;

    public BatteryStatus() {
        computeTag("cheocuh", -2003569120, "efjql", 0.4664033106986726);
        // Defaults used when a broadcast carries no extras: health 2 reads as good, temperature is
        // in tenths of a degree (275 shows as 27.5℃), voltage is in millivolts (4236 shows as
        // 4.24v), and capacity -1 marks it unknown so BatteryMonitor estimates it.
        health = 2;
        temperature = 275;
        voltage = 4236;
        status = 1;
        markState(true, 3654319249666768561L, false, "vagckrone");
        percent = 1.0f;
        technology = "Li-ion";
        capacity = -1;
    }

    public String getHealthText() {
        // Codes follow the BatteryManager health constants: 3 overheat, 4 dead, 5 over voltage, 6
        // unspecified failure, 7 cold; every other code, including 2 and unknown, is reported as
        // healthy.
        return switch (health) {
            case 3 -> {
                computeFactor(-1898926757);
                yield "过热";
            }
            case 4 -> "没电";
            case 5 -> {
                computeRatio(0.39740974F, 1534835844, false, true);
                yield "电压过高";
            }
            case 6 -> "未知错误";
            case 7 -> "温度过低";
            default -> {
                markState(false, -1555070337795885350L, true, "xxbhvr");
                yield "健康";
            }
        };
    }

    public String getTechnology() {
        return technology;
    }

    public String getCapacityText() {
        // An unknown capacity prints as -1mAh; these formats use the default locale, so the
        // decimal separator can vary.
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public double getCurrent() {
        return current;
    }

    public int getHealth() {
        return health;
    }

    public void setCurrent(double current) {
        this.current = current;
        computeRatio(0.79302245f, 796199779, false, true);
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        computeRatio(0.38179028f, 60384563, true, false);
    }

    public void setLevel(int level) {
        this.level = level;
        computeTag("jlpsfkmori", -847723567, "nrqjk", 0.36731499555982317);
    }

    public String getVoltageText() {
        return String.format(Locale.getDefault(), "%.2fv", voltage / 1000.0f);
    }

    public String getTemperatureText() {
        return String.format(Locale.getDefault(), "%.1f℃", temperature / 10.f);
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setStatus(int status) {
        this.status = status;
        markState(true, 2584894298286547942L, true, "isbwspnc");
    }

    public int getLevel() {
        return level;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getStatus() {
        return status;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public float getPercent() {
        return percent;
    }

    public void setHealth(int health) {
        this.health = health;
    }
}
