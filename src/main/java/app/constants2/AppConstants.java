/*
 * Gathers integer codes and text values for the app. The integers are literal compile-time
 * constants. The fourteen strings are built by StringDecryptor.decrypt when the class is first
 * initialized. The two helper methods return the same value for any input.
 */
package app.constants2;

import app.build3.StringDecryptor;

/**
 * 应用常量类
 */
public class AppConstants {
    /**
     * Returns this same double for every argument pair. fixedTag below likewise always returns the
     * same fixed string.
     */
    public static double fixedRatio(boolean bVal, double id) {
        return 0.865583199807885;
    }

    public static String fixedTag(double id, String method) {
        return "viqmsle";
    }

    /**
     * Each name spells out its own value, so changing a value means renaming the field as well.
     * These are static final ints with literal initializers, so javac copies them into calling
     * classes; after a change, callers must be recompiled. Reading one of them does not trigger
     * initialization of this class. The fields are not in numeric order, and no two share a value.
     */
    public static final int CODE_3001 = 3001;
    public static final int CODE_12100 = 12100;
    public static final int CODE_11200 = 11200;
    public static final int CODE_3100 = 3100;
    public static final int CODE_11300 = 11300;
    public static final int CODE_2200 = 2200;
    public static final int CODE_11400 = 11400;
    public static final int CODE_12500 = 12500;
    public static final int CODE_2201 = 2201;
    public static final int CODE_11600 = 11600;
    public static final int CODE_66 = 66;
    public static final int CODE_2000 = 2000;
    public static final int CODE_1400 = 1400;
    public static final int CODE_3400 = 3400;
    public static final int CODE_257 = 257;
    public static final int CODE_11500 = 11500;
    public static final int CODE_5400 = 5400;
    public static final int CODE_2300 = 2300;
    public static final int CODE_3000 = 3000;
    public static final int CODE_2400 = 2400;
    public static final int CODE_5200 = 5200;
    public static final int CODE_9100 = 9100;
    public static final int CODE_11100 = 11100;
    public static final int CODE_258 = 258;
    public static final int CODE_12000 = 12000;
    public static final int CODE_1100 = 1100;
    public static final int CODE_8400 = 8400;
    public static final int CODE_3200 = 3200;
    public static final int CODE_2100 = 2100;
    public static final int CODE_11000 = 11000;
    public static final int CODE_12300 = 12300;
    public static final int CODE_9400 = 9400;
    public static final int CODE_3301 = 3301;
    public static final int CODE_8100 = 8100;
    public static final int CODE_5300 = 5300;
    public static final int CODE_8000 = 8000;
    public static final int CODE_1000 = 1000;
    public static final int CODE_3300 = 3300;
    public static final int CODE_5800 = 5800;
    public static final int CODE_2301 = 2301;
    public static final int CODE_65 = 65;
    public static final int CODE_1 = 1;
    public static final int CODE_12400 = 12400;
    public static final int CODE_2 = 2;

    /**
     * These are not compile-time constants because each comes from a method call. They are
     * computed in declaration order the first time the class is initialized. Any exception thrown
     * by decrypt would surface as an ExceptionInInitializerError at that first use. All fourteen
     * pass the same pair of empty arrays, so they are all decoded from identical input.
     */
    public static final String ENCODED_TEXT_01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TEXT_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
