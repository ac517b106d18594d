/*
 * Forwards feed-ad show events (error, show, click) from the ad SDK's ShowListener to an
 * AdListenerAdapter. Each event is dropped silently when no adapter was given. The static
 * constant* helpers ignore their arguments and return fixed values, and the discarded
 * constantFactor calls have no effect on forwarding.
 */
package app.ads8;

import ads.core.FeedAd;

public class AdCallbackWrapper implements FeedAd.ShowListener {
	private final AdListenerAdapter adCallback;

	public AdCallbackWrapper(AdListenerAdapter adCallback) {
		constantFactor(0.08760143240172025, 0.59249395F);
		this.adCallback = adCallback;
	}

	@Override
	public void onError(int code, String msg) {
		// A null adapter is allowed at construction, so each callback checks it before forwarding
		// instead of throwing.
		if (adCallback != null) {
			constantFactor(0.8042689300618491, 0.59592056F);
			adCallback.onError(code, msg);
		}
	}

	@Override
	public void onAdShow() {
		if (adCallback != null) {
			constantFactor(0.05908217729208609, 0.92250896F);
			adCallback.onAdShow();
		}
	}

	@Override
	public void onAdClicked() {
		if (adCallback != null) {
			constantFactor(0.415365182232614,0.10991299F);
			adCallback.onAdClicked();
		}
	}

	public static long constantId(double ratio, long seed)
	{
		return -1014411950695617585L;
	}

	public static float constantFactor(double ratio, float scale)
	{
		return 0.76631254F;
	}

	public static String constantLabel(float scale, String text)
	{
		return "ldbuiw";
	}
}
