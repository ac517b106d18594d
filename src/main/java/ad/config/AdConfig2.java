/*
 * Holds an ad configuration as plain data. An AdConfig2 response carries one AdConfigModel, which
 * refers to lists of PositionBean, PriorityBean and PlatformBean, two UnitedEnable objects and an
 * AdConfig4 template. PositionBean in turn nests a PriorityBean and an Originalities object, so
 * the object graph runs several levels deep. Every nested type is a field container with getters
 * and setters and no logic. The jsonObjToJavaBean override returns null without reading its
 * argument, so nothing in this file fills the graph. All nested types except PlatformBean are
 * inner classes and need an enclosing AdConfig2 instance to be created.
 */
package ad.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The inner classes below read no AdConfig2 field, yet every non-static one keeps a hidden
 * reference to the AdConfig2 instance it was created from, and must be built as outer.new
 * AdConfigModel(). PlatformBean alone is static and can be built with a plain new PlatformBean().
 */
public class AdConfig2 extends BaseResponse {

    /**
     * Root of the configuration graph. Nothing in this class assigns it, so unless a value is
     * written from outside, getModel returns null and callers that chain calls on it fail with
     * NullPointerException.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * AdConfigModel are seen by every other holder of this AdConfig2.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Overrides the BaseResponse conversion but ignores jsonObject and always returns null. It
     * neither builds a new object nor fills model, so a caller that uses its result must handle
     * null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Top-level settings for one configuration. As an inner class, each instance is tied to an
     * AdConfig2; getModel is the link declared from a response to its model.
     */
    public class AdConfigModel {

        /**
         * Primitive int fields start at 0, so a value that was never set reads the same as an
         * explicit 0. The same holds for the other int fields in this class and in the nested
         * types below, and for register_time, which is a long.
         */
        private int adTurn;
        private int off;
        private int day;
        private int turn;
        private String channel;
        private String activity_platform;
        /**
         * Typed as UnitedEnable here, while PositionBean has int fields with the same names,
         * csj_unEnable and top_unEnable. Code that copies values between the two cannot assign one
         * to the other directly.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String captchaUrl;
        private long register_time;
        /**
         * The three lists are held by reference: setters store the caller's list and getters hand
         * it back. Adding to or clearing a returned list therefore changes this model, and a list
         * that was never set stays null.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        /**
         * AdConfig4 is declared outside this class; only its reference is stored here, null until
         * set.
         */
        private AdConfig4 template;
        private int appId;
        /**
         * A String kept alongside the platform list. No code here keeps the two consistent, so
         * each must be set on its own.
         */
        private String platform_str;
        /**
         * An int, not a boolean: any value is stored as given, and nothing restricts it to 0 or 1.
         */
        private int isForceWaterfall;

        private String ft;
        private String barrel;
        private String aid;
        private String csite;
        private int switchTo;
        /**
         * presetAdUrl and presetAdMd5 are stored independently; setting one neither changes nor
         * clears the other.
         */
        private String presetAdUrl;
        private String presetAdMd5;
        private int adPopConfirm;
        private String backupField;
        private String ftSign;
        /**
         * aft has a getter but no setter in this class. Its value can only change through direct
         * field access from code inside AdConfig2, which can reach private members of its inner
         * classes; ft and ftSign, by contrast, have both accessors.
         */
        private String aft;
        /**
         * Boxed Integer, unlike the other numeric fields, so it can hold null, and a missing value
         * stays distinguishable from 0.
         */
        private Integer adPositionType;
        private String ab_test_groups;
        /**
         * Map stored and returned by reference, with no copy and no null check.
         */
        private Map<String, String> dimension;

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Keeps the given list object itself. Later edits the caller makes to that list appear in
         * the model, and passing null clears it.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public AdConfig4 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig4 template) {
            this.template = template;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        /**
         * Returns the stored UnitedEnable, or null when it was never set; callers reading its
         * enable fields need a null check.
         */
        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        /**
         * Returns null until aft is written, since no setter exists for it.
         */
        public String getAft() {
            return aft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        /**
         * Assigning the result to an int unboxes it. For example, int t =
         * model.getAdPositionType(); on a fresh model throws NullPointerException because the
         * field is still null.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }
    }

    /**
     * Static nested class, so unlike its siblings it holds no reference to an AdConfig2 and can be
     * created on its own. For each of seven slot kinds (reward, interaction, feed,
     * interactionfull, fullscreen, banner, splash) it keeps a String and a matching int render
     * type field.
     */
    public static class PlatformBean {

        /**
         * id, appKey and channel are plain strings, stored without format or null checks.
         */
        private String id;
        private String appKey;

        private String channel;
        private String reward;

        private String interaction;

        private String feed;

        private String interactionfull;

        private String fullscreen;

        private String banner;

        private String splash;

        /**
         * Render types default to 0 when unset. Nothing here links a render type to whether its
         * slot string is null, so a slot can have a render type with no value, or a value with
         * render type 0.
         */
        private int bannerRenderType;

        private int feedRenderType;

        private int interactionRenderType;

        private int interactionfullRenderType;

        private int rewardRenderType;

        private int splashRenderType;

        private int fullscreenRenderType;

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }
    }

    /**
     * Seven int enable fields, one for each slot kind named in PlatformBean, plus
     * splashBottomCode. AdConfigModel holds two instances, csj_unEnable and top_unEnable, which
     * are set independently.
     */
    public class UnitedEnable {
        private String splashBottomCode;

        /**
         * Enable values are ints with no range check; unset ones read as 0.
         */
        private int bannerEnable;
        private int feedEnable;
        private int splashEnable;
        private int interactionEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int interactionfullEnable;

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }
    }

    /**
     * One ad position. It stores a String value per name (csj, dk, gdt, ks, ow, official, plus
     * top_un and csj_un), int render types for five of those names, and nests a PriorityBean and
     * an Originalities object.
     */
    public class PositionBean {
        /**
         * These are ints, unlike the UnitedEnable objects that carry the same names on
         * AdConfigModel.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private int cache;
        private String top_un;
        private String csj_un;
        /**
         * This type and the type field in PriorityBean are separate ints; nothing ties them
         * together.
         */
        private int type;
        private String boardName;
        private String boardToken;
        private String code;
        private String desc;
        private String csj;
        private String dk;
        private String gdt;
        private String ks;
        private String ow;
        private String official;
        /**
         * Render types exist only for csj, gdt, official, ow and ks; dk has a String value but no
         * render type field.
         */
        private int csjRenderType;
        private  int gdtRenderType;
        private int officialRenderType;
        private int owRenderType;
        private int ksRenderType;
        /**
         * Same PriorityBean type as the elements of AdConfigModel's priority list. It is null
         * until set, so reading its fields needs a null check first.
         */
        private PriorityBean priority2020;
        /**
         * Null until set; getOriginalities returns the stored instance itself, not a copy.
         */
        private Originalities originalities;

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }
    }

    /**
     * Fourteen ints in seven pairs: a value and a matching Style value for each of csj, gdt, ks,
     * official, dk, to and ow. All default to 0, and no check relates a value to its style.
     */
    public class Originalities {

        private int csjStyle;
        private int csj;
        private int gdtStyle;
        private int gdt;
        private int ksStyle;
        private int ks;
        private int officialStyle;
        private int official;
        private int dkStyle;
        private int dk;
        private int toStyle;
        private int to;
        private int owStyle;
        private int ow;

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }
    }

    /**
     * Holds one int per name (gdt, ks, csj, dk, ow, to, official), a type int and an int array. It
     * is used both for the list elements in AdConfigModel and for PositionBean's priority2020.
     */
    public class PriorityBean {

        private int type;
        private int gdt;
        private int ks;
        private int csj;
        private int dk;
        private int ow;
        private int to;
        private int official;

        /**
         * The array is never copied: setNewPriority stores the caller's array and getNewPriority
         * returns it. Writing newPriority[0] through either reference therefore changes this
         * object. The field is null until set, and an empty array is stored as given.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

    }

}
