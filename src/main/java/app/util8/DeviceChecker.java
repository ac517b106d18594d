/*
 * Lazily created singleton that answers yes/no questions about the device. It checks whether a
 * StringLookup lookup gives a non-empty value, and whether Build.MANUFACTURER contains, or equals
 * ignoring case, a string returned by StringDecryptor. Each check calls decrypt again, so nothing
 * is cached between calls. The static helpers return fixed values or do nothing.
 */
package app.util8;

import android.os.Build;
import android.text.TextUtils;

import app.build3.StringDecryptor;

public class DeviceChecker {

    /**
     * Set once by getInstance and reused by every later call.
     */
    private static DeviceChecker instance;

    public static DeviceChecker getInstance() {

        // The unlocked first test skips locking once the instance exists. The second test, under
        // the class lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {

            synchronized (DeviceChecker.class) {
                if (instance == null) {
                    instance = new DeviceChecker();
                }
            }
        }
        return instance;
    }


    private String lookup(String key){
        return StringLookup.getInstance().lookup(key);
    }

    public final boolean hasLookupValue(){
        // True only when the lookup result is neither null nor empty, since TextUtils.isEmpty
        // covers both cases.
        String key = lookup(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(key);
    }

    public final boolean isManufacturerContains(){
        String key = Build.MANUFACTURER;
        
        // Guards contains against a null or empty MANUFACTURER; in either case the method returns
        // false at once.
        if (!TextUtils.isEmpty(key)) {
            if (key.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }
    public final boolean isManufacturerIgnoreCase(){
        String key = Build.MANUFACTURER;
        // The decrypt result is the receiver of equalsIgnoreCase, so a null MANUFACTURER simply
        // fails the comparison instead of throwing.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(key)) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturer(){
        String key = Build.MANUFACTURER;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(key)) {
            return true;
        }
        return false;
    }
    public final boolean hasNonEmptyValue(){
        String key = lookup(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            return true;
        }
        return false;
    }

    public static boolean verify(int first, boolean flag, long value, int second) {
        return true;
    }

    public static void update(boolean flag, float value) {
    }

    public static float getWeight(boolean first, boolean second, String tag) {
        return 0.7584944F;
    }

    public static double getRatio(String tag, long value) {
        return 0.7622288557901656;
    }
}
