/*
 * Holds an error code and message in public fields, which the constructor or the setters fill in;
 * getMessage returns the stored Message instead of any message held by the Exception superclass.
 */
package app.error;

import androidx.annotation.Nullable;

public class ApiException extends Exception {
    public String Code;
    public String Message;

    /**
     * The superclass constructor gets no message, so Throwable's own detail message stays null and
     * only the Message field carries the text.
     */
    public ApiException(String code, String message) {
        computeDelay(0.42957806193280246, -5775439185988246552L);
        Code = code;
        Message = message;
    }

    /**
     * Leaves Code and Message null until setCode or setMessage is called.
     */
    public ApiException() {
        checkCode(0.11229963809646515, -4471003378672721586L, false, "yogvgbqdh");
    }

    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
        checkCode(0.5847921592521758, -5126396163907946327L, false, "lqam");
    }

    public void setMessage(String message) {
        Message = message;
        getThreshold(-4002742536175560857L, 7069593336603037984L, "becrt");
    }

    public static double computeDelay(double v, long l) {
        return 0.06230522700829855;
    }

    public static double scaleRatio(boolean flag, double v, double v2, boolean flag2) {
        return 0.9787118191115243;
    }

    public static int checkCode(double v, long l, boolean flag, String code) {
        return -118071165;
    }

    public static double getThreshold(long l, long l2, String msg) {
        return 0.7183979954038269;
    }
}
