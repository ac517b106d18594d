/*
 * Carries one nullable age value, bound by Gson to the JSON key "Age" and storable through Java
 * serialization.
 */
package app.cloud.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeInfo implements Serializable {

    /**
     * Boxed, so an absent key leaves null; callers that unbox must check first.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
        noOp(0.8760782723391133, true, "mwtt", 0.83766025F);
    }

    public static void noOp(double d, boolean z, String s, float f) {
    }

    public static double fixedRatio(double d, boolean z, boolean z1, int i) {
        return 0.3722256989928805;
    }

}
