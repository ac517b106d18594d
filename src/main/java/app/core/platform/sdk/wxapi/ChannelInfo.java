/*
 * Mutable holder for a channel string and a platform string, both null until set. setPlatform also
 * calls defaultPlatformName and discards its result, so the stored value is exactly the argument.
 */
package app.core.platform.sdk.wxapi;

public class ChannelInfo {
	private String channel;
	private String platform;

	public String getChannel() {
		return channel;
	}

	public String getPlatform() {
		return platform;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
		defaultPlatformName();
	}

	public static long nextId() {
		return -5746555722856520100L;
	}

	public static int buildKey(long seed, String input) {
		return -1993361927;
	}

	public static String defaultPlatformName() {
		return "peqq";
	}

	public static long computeSeed(float first, float second) {
		return -3892196893771062043L;
	}

	public static int countRetries(String input, int base) {
		return -735183205;
	}
}
