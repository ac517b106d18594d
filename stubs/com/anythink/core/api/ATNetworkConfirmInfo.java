// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
