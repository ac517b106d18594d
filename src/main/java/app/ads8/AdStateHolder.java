/*
 * Holds five int state codes, 1 through 5, as constants of a nested interface.
 */
package app.ads8;

public interface AdStateHolder {

    interface StateCodes {

        public static final int STATE_ONE = 1;
        public static final int STATE_TWO = 2;
        public static final int STATE_THREE = 3;
        public static final int STATE_FOUR = 4;
        public static final int STATE_FIVE = 5;
    }

}
