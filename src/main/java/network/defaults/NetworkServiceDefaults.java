package network.defaults;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Helper for computing the network service name.
 */
public final class NetworkServiceDefaults {
    /**
     * The argument is never read, so any instance or null gives the same result: the interface's
     * fully qualified class name.
     */
    public static String getName(IQfqNetworkService service) {
        return IQfqNetworkService.class.getName();
    }
}
