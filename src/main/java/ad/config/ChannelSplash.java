/*
 * Pairs a channel string with a splash string; the constructor sets both, and setters can replace
 * either later with no checks on the value.
 */
package ad.config;

public class ChannelSplash {

    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }
}
