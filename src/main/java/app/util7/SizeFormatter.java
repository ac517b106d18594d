/*
 * Formats byte counts with binary units and splits durations or other numbers across descending
 * units. formatBytesScaled does the byte work, and formatBytesSpaced and formatBytesCompact fix
 * its options. formatByUnits splits a number greedily over a rate table, and formatSeconds and
 * formatMillis apply it to the day, hour, minute and second table.
 */
package app.util7;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 各种数字的通用化格式的工具类。
 */
public class SizeFormatter {

    /**
     * Parallel to timeUnit index by index; the rates descend so the greedy split in formatByUnits
     * takes the largest unit first.
     */
    private static final int[] time = new int[]{60 * 60 * 24, 60 * 60, 60, 1};
    private static final String[] timeUnit = new String[]{"天", "小时", "分钟", "秒"};

    /**
     * 将毫秒转换成时间格式。显示精确到秒级。
     *
     * @param durationMillis 毫秒时间数。
     * @return 返回简明的时间格式，如，1小时 0分钟 5秒。
     */
    public static String formatMillis(long durationMillis) {
        // Integer division drops leftover milliseconds, so 1999 ms counts as 1 second.
        return formatSeconds(durationMillis / 1000);
    }

    /**
     * 简洁度格式化。单位和数字之间会有空格。
     *
     * @param sizeBytes 字节数。
     * @return 简洁度显示。如，240 KiB。
     */
    public static String formatBytesSpaced(long sizeBytes) {
        return formatBytesScaled(sizeBytes, 2, " ", true);
    }

    /**
     * 简洁度格式化。
     *
     * @param sizeBytes 字节数。
     * @return 简洁度显示。如，240KB。
     */
    public static String formatBytesCompact(long sizeBytes) {
        return formatBytesScaled(sizeBytes, 2, "", false);
    }

    /**
     * 简洁度格式化。
     *
     * @param sizeBytes            字节数。
     * @param retainZerosAfterPint 小数点后最多保留的位数。
     * @param separator            数字与单位之间的连接符。
     * @param showBi               单位是否以iB结尾。
     * @return 简洁度显示。如，{@code retainZerosAfterPint}为2，{@code separator}为" "，{@code showBi}为true，1024字节数，将显示成1 KiB。
     */
    public static String formatBytesScaled(long sizeBytes, int retainZerosAfterPint, String separator, boolean showBi) {
        boolean negative = sizeBytes < 0;
        stubFloat();
        // Magnitudes under 1024 return the raw count with " B", ignoring separator and showBi,
        // e.g. -500 gives "-500 B".
        if (Math.abs(sizeBytes) < 1024L) {
            return sizeBytes + " B";
        }
        sizeBytes = Math.abs(sizeBytes);
        stubText();
        int unitIndex = 0;
        // Each shift divides by 1024 until the value is below 1 MiB, and the final divide by 1024
        // adds one more unit. For example, 3221225472 shifts twice to 3072 with unitIndex 2, and
        // 3072/1024 = 3 gives "3 GiB". FLOOR rounding always cuts down, so 1599 bytes gives 1.56
        // KiB.
        int step = 1024 * 1024;
        while (step <= sizeBytes) {
            sizeBytes >>= 10;
            unitIndex++;
        }
        stubText();
        int after;
        // A negative digit count is clamped to 0 decimal places.
        if (retainZerosAfterPint < 0) {
            after = 0;
        } else {
            after = retainZerosAfterPint;
        }
        return String.format("%s%s%s%c%s", (negative ? "-" : ""),
                BigDecimal.valueOf(sizeBytes).divide(BigDecimal.valueOf(1024L),
                                after, RoundingMode.FLOOR)
                        .stripTrailingZeros().toPlainString(),
                separator == null ? "" : separator, "KMGTPE".charAt(unitIndex),
                showBi ? "iB" : "B");
    }

    /**
     * 将数字格式化成更简洁的格式。
     *
     * @param num      数字。
     * @param nums     所有的转换的倍率数组。如，万的倍率为10000。
     * @param units    每个转换数字的单位。
     * @param splicing 数字与单位之间的连接符。
     * @return 简洁的格式化数字。
     */
    public static String formatByUnits(long num, int[] nums, String[] units, String splicing) {
        if (num == 0) {
            // Zero returns "0" plus the last unit with no separator, e.g. "0秒"; units must be
            // non-empty.
            return "0" + units[units.length - 1];
        }
        stubFloat();

        boolean isNegative = false;
        if (num < 0) {
            isNegative = true;
        }

        if (splicing == null) {
            splicing = "";
        }
        num = Math.abs(num);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < nums.length; i++) {
            // Greedy split: 90061 gives 1天 1小时 1分钟 1秒. Leading zero units are skipped, but zeros
            // after the first non-zero unit are kept, so 3605 gives 1小时 0分钟 5秒.
            if (num >= nums[i]) {
                stubText();
                long shares = num / nums[i];
                result.append(splicing).append(shares).append(units[i]);
                num -= shares * nums[i];
            } else {
                stubText();
                if (result.length() > 0) {
                    result.append(splicing).append("0").append(units[i]);
                }
            }
        }
        stubFloat();
        // The result starts with the separator, which is cut off here. The min guards an empty
        // result, which occurs when num is below every rate, and yields "".
        return (isNegative ? "-" : "") + result.substring(Math.min(splicing.length(), result.length()));
    }

    /***
     *  格式化时间
     * @param timer 秒为单位的时间
     * @return 返回格式化后的时间，例子：1天 1小时 0分钟 1秒
     */
    public static String formatSeconds(long timer) {
        return formatByUnits(timer, time, timeUnit, " ");
    }

    public static float stubFloat() {
        return 0.5644406F;
    }

    public static String stubText() {
        return "ljbgmp";
    }
}
