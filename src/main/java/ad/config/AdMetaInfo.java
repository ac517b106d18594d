/*
 * Describes one served ad. The constructor sets the id, channel and render type; module, module
 * name, description and source start null and are filled through setters. The static helpers
 * return constants no matter what is passed, so their calls in the constructor and setters change
 * no field. The class is Serializable with no explicit serialVersionUID, so adding, removing or
 * retyping a field changes the computed id, and forms written earlier stop reading back.
 */
package ad.config;

import java.io.Serializable;

public class AdMetaInfo implements Serializable {

    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private String source;
    private int renderType;

    /**
     * The helper call placed before the assignments returns a constant and stores nothing.
     * renderType is stored as given and is not checked against any known set of values.
     */
    public AdMetaInfo(String adId, String channel, int renderType) {
        floatFromFlags(false, false, "dghwmms");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        textFromLongFlag(-4892943305597755524L, false);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        metaIntConstant();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        metaIntConstant();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        floatFromFlags(true, false, "ohutnsy");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        metaIntConstant();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        textFromLongFlag(1665158913851227647L, true);
    }

    public void setSource(String source) {
        this.source = source;
        metaIntConstant();
    }

    public static int intFromLongText(long longValue, String text) {
        return 540945882;
    }

    /**
     * Returns the same short string for every argument pair. The setters that call it discard the
     * result.
     */
    public static String textFromLongFlag(long longValue, boolean flag) {
        return "xgf";
    }

    public static int metaIntConstant() {
        return 509043708;
    }

    public static float floatFromFlags(boolean first, boolean second, String text) {
        return 0.76879555F;
    }
}
