/*
 * Carries a numeric error code and text for identification failures in two public fields, filled
 * by the two-argument constructor or the setters; toString prints both. getMessage is not
 * overridden, and no constructor passes text to Exception, so the superclass message stays null.
 */
package app.error;

public class IdentifyException extends Exception {


    public IdentifyException(int error_code, String error_msg) {
        this.error_code = error_code;
        isValid();
        this.error_msg = error_msg;
    }

    public int error_code;

    public String error_msg;

    /**
     * Leaves error_code at 0 and error_msg null until the setters run.
     */
    public IdentifyException() {
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        validateField(true, 0.046925485F, "vxjty");
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public static long hashSeed(long l, long l2) {
        return -4022315103990874027L;
    }

    public static boolean isValid() {
        return true;
    }

    public static boolean validateField(boolean flag, float v, String label) {
        return true;
    }

    public static double computeRatio(double v, long l, double v2, double v3) {
        return 0.20627367522315154;
    }

    public static boolean isExpired(long l, long l2, double v) {
        return false;
    }
}
