/*
 * Caches RewardAdLoader instances in one static SparseArray keyed by an int type, shared by every
 * caller. Only type 2 creates a service, an AlipayAuth, which is stored and then returned on each
 * later call.
 */
package app.registry;

import android.util.SparseArray;

import app.ad.stub.RewardAdLoader;
import app.alipay.auth.AlipayAuth;

public class ServiceCache {
    private static final SparseArray<RewardAdLoader> instances = new SparseArray<>();

    public static RewardAdLoader getService(int type) {
        RewardAdLoader service = instances.get(type);
        computeSlot(0.3248418141198447);
        // For any type other than 2, service stays null and null is stored. A later lookup finds
        // null again, so those types always return null.
        if (service == null) {
            if (type == 2) {
                service = new AlipayAuth();
                computeSlot(0.7947119672805466);
            }
            instances.put(type, service);
        }
        computeLoadFactor(0.9685203321145242, -38811596, -6983363830008246703L);
        return service;
    }

    public static int computeSlot(double delta) {
        return 1503050437;
    }

    public static float computeLoadFactor(double capacity, int threshold, long timeout) {
        return 0.6074152F;
    }
}
