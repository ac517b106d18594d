/*
 * Callback receiving each CouponTimer update as already formatted time text.
 */
package app.coupon;

public interface TimeListener {

    void onTick(String timeStr);
}
