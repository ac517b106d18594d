/*
 * Chooses which ad unit id, channel and render type to load for an ad type and, optionally, a
 * position code, working only from configuration held by AdSdkManager. getAd is the main entry and
 * tries sources in a fixed order: a channel-level splash, a media slot, a forced switch platform,
 * then the matching position entry or, without one, a type-wide united unit and finally the type's
 * priority rules. Channel choice either follows an ordered priority list whose cursor lives in
 * HashCounter, or makes a weighted random draw over a map built from configured weights. Ids
 * joined by a separator are rotated through a per-channel counter. Show counts for types 4 and 5
 * persist in the default MMKV store, and two helpers place a DigitStripView at the bottom-end
 * corner of a container or of the top activity's window.
 */
package app.util10;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.ads.init.AdSdkManager;
import app.build3.StringDecryptor;
import app.ui.widget.DigitStripView;
import ad.config.AdConfig2;
import ad.config.AdMetaInfo;
import ad.config.AdSlotConfig;
import ad.config.ChannelSplash;
import app.base.core.lifecycle.manager.AppLifecycleManager;

/**
 * Every member is static and the class declares no fields, so all state lives outside it: the
 * config objects returned by AdSdkManager, counters in HashCounter and values in MMKV.
 */
public class AdDispatcher {

    /**
     * Select an ad from a specific channel matching the given type.
     *
     * @param platform the channel identifier (CSJ, GDT, DK, etc.)
     * @param childType the ad type to look for (0=feed, 1=splash, 2=banner, etc.)
     * @return matched ad, or null if not found
     */
    private static AdMetaInfo findChannelAd(String platform, int childType) {
        // Returns null when the platform list is null or empty, when no entry's channel equals
        // platform, or when childType is not 0, 1, 2, 3, 4, 5 or 7, since the switch has no
        // default branch.
        placeholder(0.18892032f, 0.932594591576149, 0.48825151604730643);
        List<AdConfig2.PlatformBean> list = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdMetaInfo adInfo = null;
        AdConfig2.PlatformBean platformBean = null;
        if (list == null || list.size() <= 0) {
            return adInfo;
        }
        for (AdConfig2.PlatformBean item : list) {
            placeholder(0.81846035f, 0.2757884462132544, 0.15316168481175885);
            // The first entry with an equal channel wins; a later entry with the same channel is
            // never read.
            if (item.getChannel().equals(platform)) {
                platformBean = item;
                break;
            }
        }
        placeholder(0.5518032f, 0.42633799771697756, 0.9395358218853471);
        if (platformBean != null) {
            // Each case passes that type's id field through pickIdAt, so a separator-joined list
            // yields one id chosen by the rotation counter, and pairs it with the same type's
            // render type. An empty id field still produces an AdMetaInfo, only with a null id, so
            // a non-null result does not prove an id exists.
            switch (childType) {
                case 1:
                    placeholder(0.87914103f, 0.5677326559969875, 0.7166360500265829);
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getSplash(), childType), platform, platformBean.getSplashRenderType());
                    break;
                case 2:
                    filler("", 0.5627429892199936, "", 0.8304993f);
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getBanner(), childType), platform, platformBean.getBannerRenderType());
                    break;
                case 3:
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getInteraction(), childType), platform, platformBean.getInteractionRenderType());
                    break;
                case 4:
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getReward(), childType), platform, platformBean.getRewardRenderType());
                    filler("", 0.0813667792901206, "", 0.16654551f);
                    break;
                case 5:
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getFullscreen(), childType), platform, platformBean.getFullscreenRenderType());
                    placeholder(0.044433475f, 0.24452566398560438, 0.5325644351367425);
                    break;
                case 0:
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getFeed(), childType), platform, platformBean.getFeedRenderType());
                    break;
                case 7:
                    adInfo = new AdMetaInfo(pickIdAt(platform, platformBean.getInteractionfull(), childType), platform, platformBean.getInteractionfullRenderType());
                    break;
            }
        }
        return adInfo;
    }

    /**
     * Picks an ad for a type from the type-wide priority rules, used when no position entry
     * applies. The ordered newPriority list is consumed first, one step per call; once it is
     * absent or exhausted, a channel is drawn by weight, and that channel's platform-level id is
     * looked up through findChannelAd. Returns null when the type has no priority entry or no
     * channel comes out.
     */
    private static AdMetaInfo getPriorityAd(int adType) {
        placeholder(0.42593187f, 0.08794693039515633, 0.14082332518815066);
        // findPriorityByType returns the first entry for the type, so a later entry with the same
        // type is never used.
        AdConfig2.PriorityBean bean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdMetaInfo adInfo = null;
        if (bean != null) {
            // The cursor key is a fixed prefix plus the ad type, so each type walks its own
            // newPriority list independently; types 4 and 5 never share a position.
            placeholder(0.78860044f, 0.3718812161871745, 0.4641026281460663);
            // 优先获取指定渠道广告
            String allowedChannel = takeNextPriority(bean, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + adType);
            if (allowedChannel == null) {
                // 没有指定渠道获取权重广告 随机可能会出现一样的
                placeholder(0.9100485f, 0.6894633430671995, 0.27542830792562134);
                // The weighted draw is repeated fresh on every call, so consecutive calls can
                // return the same channel.
                allowedChannel = pickWeightedKey(buildWeightMap(bean));
            }

            // takeNextPriority can return null for an unknown code and the weighted draw returns
            // null for an empty map, so both null and the empty string are rejected before the
            // lookup.
            if (allowedChannel != null && !allowedChannel.equals("")) {
                placeholder(0.39792156f, 0.911220027405532, 0.5867828561618692);
                adInfo = findChannelAd(allowedChannel, adType);
            }
        }
        filler("", 0.2626267365812942, "", 0.28927904f);
        return adInfo;
    }

    /**
     * 累加广告展示次数
     *
     * @param type 广告类型
     */
    public static void incrementShowCount(int type) {
        // Counts are kept only for types 4 and 5, the same two types getShownCount reads; any
        // other type returns without writing anything.
        if (type == 5 || type == 4) {
            String key = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + type;
            placeholder(0.2436611f, 0.34388957101066564, 0.5363004962191003);
            // A missing key reads as 0 through MMKV's decodeInt default, so the first call stores
            // 1, the next 2, and so on.
            int code = getShownCount(type);
            // A negative stored value is written back unchanged, so once a count is negative it
            // stops advancing.
            if (code >= 0) {
                code++;
            }
            filler("", 0.9281894741684424, "", 0.057127774f);
            // The key uses the same prefix-plus-type scheme as getShownCount, which is what lets
            // the two methods read and write the same entry.
            MMKV.defaultMMKV().encode(key, code);
        }
    }

    /**
     * Builds an ad straight from one platform's raw id field for the type, with render type 0.
     * Unlike findChannelAd it does not go through pickIdAt, so a separator-joined field is passed
     * whole as the id, and an empty field gives null instead of an AdMetaInfo with a null id.
     * Returns null when the config or platform list is missing, when no channel matches, or for
     * types other than 0, 1, 2, 3, 4, 5 and 7.
     */
    public static AdMetaInfo getFallbackAd(int type, String platform) {
        filler("", 0.39535593862781226, "", 0.2900402f);
        AdConfig2.PlatformBean platBean = null;
        AdMetaInfo adInfo = null;
        // The empty branch leaves platBean null, which makes the method fall through to return
        // null.
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
        } else {
            filler("", 0.4520078347908857, "", 0.40927768f);
            for (AdConfig2.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(platform)) {
                    //如果相等，直接取该渠道配置
                    platBean = platformBean;
                    break;
                }
            }
        }
        placeholder(0.50592685f, 0.8521268687421959, 0.7944150973756805);
        if (platBean != null) {
            // The nested chain tests 4, 0, 3, 5, 1, 2 and 7 in turn; each type maps to exactly one
            // field, so the order does not change any result.
            if (type == 4) {
                filler("", 0.11772433241288704, "", 0.16249293f);
                if (!DeviceUtils2.isNullOrEmpty(platBean.getReward())) {
                    adInfo = new AdMetaInfo(platBean.getReward(), platform, 0);
                }
            } else {
                filler("", 0.9628399207138518, "", 0.93196964f);
                if (type == 0) {
                    if (!DeviceUtils2.isNullOrEmpty(platBean.getFeed())) {
                        adInfo = new AdMetaInfo(platBean.getFeed(), platform, 0);
                    }
                } else {
                    filler("", 0.45231985175916467, "", 0.8457385f);
                    if (type == 3) {
                        if (!DeviceUtils2.isNullOrEmpty(platBean.getInteraction())) {
                            adInfo = new AdMetaInfo(platBean.getInteraction(), platform, 0);
                        }
                    } else {
                        filler("", 0.18127536075148565, "", 0.37922484f);
                        if (type == 5) {
                            if (!DeviceUtils2.isNullOrEmpty(platBean.getFullscreen())) {
                                adInfo = new AdMetaInfo(platBean.getFullscreen(), platform, 0);
                            }
                        } else if (type == 1) {
                            filler("", 0.26296904157756396, "", 0.43630457f);
                            if (!DeviceUtils2.isNullOrEmpty(platBean.getSplash())) {
                                adInfo = new AdMetaInfo(platBean.getSplash(), platform, 0);
                            }
                        } else {
                            filler("", 0.1920893078034659, "", 0.5524716f);
                            if (type == 2) {
                                if (!DeviceUtils2.isNullOrEmpty(platBean.getBanner())) {
                                    adInfo = new AdMetaInfo(platBean.getBanner(), platform, 0);
                                }
                            } else if (type == 7) {
                                filler("", 0.7089274162331052, "", 0.38953632f);
                                if (!DeviceUtils2.isNullOrEmpty(platBean.getInteractionfull())) {
                                    adInfo = new AdMetaInfo(platBean.getInteractionfull(), platform, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        placeholder(0.79010034f, 0.0030371906020911776, 0.3528541421559117);
        return adInfo;
    }

    /**
     * Draws one key at random with a chance proportional to its weight plus one. Each key is added
     * to a list weight + 1 times, so a weight of 0 still gets one slot and a negative weight gets
     * none. Example: {A:"2", B:"0"} gives the list A, A, A, B, so A is returned 3 times in 4.
     * Returns null for an empty map.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        placeholder(0.019874036f, 0.9209382717029431, 0.754157729929353);
        String result = null;
        if (weightMap.size() > 0) {
            Set<String> keySet = weightMap.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keySet) {
                filler("", 0.5600991327868448, "", 0.7460818f);
                String value = weightMap.get(key);
                // A null value throws NullPointerException and a non-numeric one
                // NumberFormatException, so every value must be a decimal integer string, which is
                // how buildWeightMap writes the positive weights.
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                for (int i = 0; i <= weight; i++) {
                    keyList.add(key);
                }
            }
            placeholder(0.09297943f, 0.26169480953892443, 0.24856646711590924);
            // The index is uniform over the whole list, so HashMap iteration order does not affect
            // the odds. If every weight is negative the list is empty and nextInt(0) throws
            // IllegalArgumentException.
            result = keyList.get(new Random().nextInt(keyList.size()));
        }
        filler("", 0.45550299984391707, "", 0.23131078f);
        return result;
    }

    /**
     * Resolves an ad for a known position. With a priority2020 bean the channel is drawn by weight
     * from it and the id comes from the position's own field for that channel; without one the
     * type-wide getPriorityAd decides. The result then receives the position's board name, board
     * token and description.
     */
    private static AdMetaInfo getPositionAd(AdConfig2.PositionBean positionBean, int advType) {
        filler("", 0.4069164433824469, "", 0.16067553f);
        placeholder(0.49360454f, 0.30250174361932514, 0.14530425574529626);
        AdConfig2.PriorityBean bean = positionBean.getPriority2020();
        AdMetaInfo adInfo;
        if (bean != null) {
            placeholder(0.49812406f, 0.30297960236111454, 0.38201975162315294);
            //根据2020权重计算出平台 //配置2020则不走新归因
            String channel = pickWeightedKey(buildWeightMap(bean));
            filler("", 0.48783954454250256, "", 0.8684733f);
            adInfo = null;
            String adId = null;
            int renderType = 0;
            if (channel != null) {
                // The drawn channel is compared with five fixed channel names in turn; a channel
                // matching none leaves adId null and renderType 0. Each match reads the position's
                // id field through pickIdAt, so rotation applies here as well.
                if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adId = pickIdAt(channel, positionBean.getCsj(), advType);
                    renderType = positionBean.getCsjRenderType();
                } else {
                    placeholder(0.7153373f, 0.04762254122151677, 0.8883725887763341);
                    if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        adId = pickIdAt(channel, positionBean.getGdt(), advType);
                        renderType = positionBean.getGdtRenderType();
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        filler("", 0.8201651298386682, "", 0.60126525f);
                        renderType = positionBean.getOfficialRenderType();
                        adId = pickIdAt(channel, positionBean.getOfficial(),
                                advType);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        renderType = positionBean.getKsRenderType();
                        adId = pickIdAt(channel,
                                positionBean.getKs(), advType);
                    } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        renderType = positionBean.getOwRenderType();
                        adId = pickIdAt(channel, positionBean.getOw(), advType);
                    }
                }
            }
            placeholder(0.31651187f, 0.027741936916189425, 0.0004972674146472844);
            // For the two channels named in this test an AdMetaInfo is built even when adId is
            // null. Any other channel with no position-level id falls back to the platform-level
            // id from findChannelAd. A null channel reaches findChannelAd, where no entry's
            // channel equals null, so the result is null.
            if (channel != null && (channel.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})) || channel.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})))) {
                adInfo = new AdMetaInfo(adId, channel, renderType);
            } else {
                placeholder(0.1881901f, 0.13878225425390245, 0.8784628498420585);
                if (adId == null) {
                    adInfo = findChannelAd(channel, advType);
                } else {
                    adInfo = new AdMetaInfo(adId, channel, renderType);
                }
            }
            placeholder(0.56859154f, 0.1539165080611533, 0.4833642240384086);
        } else {
            adInfo = getPriorityAd(advType);
        }
        placeholder(0.068240166f, 0.5044670395091722, 0.9588455068788948);
        // Board details are copied only when the board name is non-empty; a position with a token
        // or description but no name gets neither. A null adInfo is returned as null.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())
                && adInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                filler("", 0.8168709106104025, "", 0.5707584f);
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            placeholder(0.5035173f, 0.9260771133938568, 0.1635628606521493);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }


    /**
     * Returns the first position whose code equals adCode by a case-sensitive equals, or null for
     * a null or empty list or when nothing matches.
     */
    private static AdConfig2.PositionBean findPositionByCode(List<AdConfig2.PositionBean> positionBeans,
                                                            String adCode) {
        filler("", 0.4254556964585079, "", 0.10118961f);
        if (positionBeans != null && positionBeans.size() > 0) {
            for (AdConfig2.PositionBean item : positionBeans) {
                if (item.getCode().equals(adCode)) {
                    filler("", 0.7977438156236918, "", 0.19016063f);
                    placeholder(0.4245357f, 0.6203598002531479, 0.5256933241861658);
                    return item;
                }
            }
        }
        placeholder(0.4245357f, 0.6203598002531479, 0.5256933241861658);
        return null;
    }

    /**
     * Serves only types 1 and 4 from the media slot, under a fixed channel name; any other type
     * gives null, as does a missing slot. The third constructor argument, filled with a render
     * type elsewhere in this class, is set here to the ad type itself, 1 or 4. The slot's id is
     * not checked, so an empty id still yields an AdMetaInfo.
     */
    public static AdMetaInfo getRemoteAd(int advType) {
        AdSlotConfig item = AdSdkManager.getInstance().getMediaInfo();
        filler("", 0.11489496493072238, "", 0.5513925f);
        if (item == null) {
            return null;
        }
        placeholder(0.39228737f, 0.23523636340009857, 0.9770678407422092);
        AdMetaInfo adInfo = null;
        if (advType != 1) {
            if (advType == 4) {
                adInfo = new AdMetaInfo(item.getReward(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            }
        } else {
            filler("", 0.10005944584954407, "", 0.37682897f);
            adInfo = new AdMetaInfo(item.getSplash(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        return adInfo;
    }


    /**
     * Reads the rotation position for a channel and type from HashCounter under a key made of a
     * fixed prefix, the channel and the type; for channel "X" and type 1 the key ends in "X1". An
     * empty channel returns 0 without touching the counter.
     */
    private static int getRotationIndex(String platform, int childType) {
        if (DeviceUtils2.isNullOrEmpty(platform)) {
            return 0;
        }
        return HashCounter.get(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + platform + childType);
    }

    /**
     * Linear scan returning the first priority entry whose type equals type; a null or empty list
     * and no match all give null.
     */
    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> priorities, int type) {
        if (priorities == null || priorities.size() <= 0) {
            return null;
        }
        placeholder(0.073636055f, 0.4166076357584789, 0.0545627653032299);
        // Entries are checked in list order, so the result depends on how the config lists them
        // when types repeat.
        for (AdConfig2.PriorityBean item : priorities) {
            if (item.getType() == type) {
                return item;
            }
            placeholder(0.9192652f, 0.6673069518643396, 0.540111768489169);
        }
        return null;
    }

    //包含分隔符时按渠道和类型的轮换下标取广告id，否则直接返回
    private static String pickIdAt(String platform, String image, int type) {
        // An empty or null field yields null, which callers such as findChannelAd still wrap in an
        // AdMetaInfo.
        if (DeviceUtils2.isNullOrEmpty(image)) {
            return null;
        }

        filler("", 0.831276328779866, "", 0.49246514f);
        // A field without the separator is a single id and is returned as is, with no counter
        // read.
        if (!image.contains(StringDecryptor.decrypt(new byte[]{108},
                new byte[]{}))) {
            //不包含 直接返回
            return image;
        }

        // String.split treats its argument as a regular expression and drops trailing empty
        // strings, so a field ending in separators does not produce blank ids at its end.
        placeholder(0.3253098f, 0.13877202696774893, 0.40737765920402247);
        //包含 进一步处理
        List<String> keyList = Arrays.asList(image.split(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})));

        // The size check matters because a field made only of separators splits into an empty
        // array.
        if (keyList.size() > 0) {
            placeholder(0.18639362f, 0.38929394710649556, 0.45500256849684906);
            // The counter is only read here, never advanced, so the same id keeps coming back
            // until the stored index changes elsewhere. Worked case: ids a, b, c with index 1 give
            // b; index -1 becomes 0 and gives a; index 5 is clamped to 2 and gives c.
            int index = getRotationIndex(platform, type);
            index = index >= 0 ? index : 0; //-1 -》 0
            if (index < keyList.size()) {
            } else {
                //超出范围时取最后一个
                placeholder(0.92634094f, 0.9744906184624035, 0.8286664705569275);
                index = keyList.size() - 1;
            }
            filler("", 0.6253227041465702, "", 0.36717427f);
            return keyList.get(index);
        }
        return null;
    }

    /**
     * Builds an ad from the position's united-unit id for one of two fixed channels, with render
     * type 0 and no rotation of the id. Any other channel, an empty channel or an empty id gives
     * null. Board name, token and description are each copied on their own check, unlike
     * getPositionAd, where the name gates all three.
     */
    public static AdMetaInfo getTopUnAd(AdConfig2.PositionBean positionBean, String platform) {
        if (DeviceUtils2.isNullOrEmpty(platform)) {
            filler("", 0.51938297179424, "", 0.1537264f);
            return null;
        }
        placeholder(0.39701635f, 0.6213071366191762, 0.6487153980494997);
        String code = null;
        if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            code = positionBean.getTop_un();
        } else {
            filler("", 0.7898592666858834, "", 0.14260942f);
            if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                code = positionBean.getCsj_un();
            }
        }
        if (!DeviceUtils2.isNullOrEmpty(code)) {
            filler("", 0.8435494495049031, "", 0.47306448f);
            AdMetaInfo adInfo = new AdMetaInfo(code, platform, 0);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            placeholder(0.7831912f, 0.845740262122385, 0.4530112246395518);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            filler("", 0.997819160478327, "", 0.85812503f);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
            return adInfo;
        }
        filler("", 0.41280638890106625, "", 0.30107802f);
        return null;
    }

    /**
     * Serves only type 0: a non-zero type, a missing config, an unknown code or a position whose
     * own type is not 0 all return null. The united unit of a fixed channel is returned without
     * consulting the position's enable flags.
     */
    public static AdMetaInfo getPositionAdForType(String adCode, int type) {
        if (type != 0) {
            placeholder(0.68689626f, 0.9936022930472518, 0.08919065623617128);
            return null;
        }
        placeholder(0.22311431f, 0.9572833646598448, 0.7665296992455436);

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        placeholder(0.8235638f, 0.5869203699846783, 0.4956722558091734);
        AdConfig2.PositionBean bean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        if (bean != null) {
            filler("", 0.7769370350293665, "", 0.6889458f);
            if (bean.getType() != 0) {
                return null;
            }
            filler("", 0.20556233138152102, "", 0.52930695f);
            return getTopUnAd(bean, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            return null;
        }
    }

    //根据渠道获取平台id
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel equals channel, or null when the
        // config, its platform list or a match is missing.
        filler("", 0.13352798486618722, "", 0.15312797f);
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    placeholder(0.38197023f, 0.6667960267708205, 0.9339480414116168);
                    id = platformBean.getId();
                    break;
                }
            }
        }
        placeholder(0.90444255f, 0.43642301121931804, 0.3684618638723126);
        return id;
    }


    /**
     * Returns one element chosen uniformly, with a one-element list returned without a draw. An
     * empty list would make nextInt(0) throw, which pickOtherChannel prevents by checking the size
     * first.
     */
    private static String pickRandomItem(List<String> items) {
        if (items.size() == 1) {
            placeholder(0.48554283f, 0.44189291867889746, 0.06045557371712673);
            return items.get(0);
        }
        int index = new Random().nextInt(items.size());
        filler("", 0.7010140463120743, "", 0.69483984f);
        if (index >= items.size()) {
            placeholder(0.84216064f, 0.3319536503163346, 0.8552153901772269);
            return null;
        } else {
            return items.get(index);
        }
    }

    /**
     * Picks a random channel other than except from the candidates getOtherChannels lists; null
     * for an empty except or when no other candidate exists. A channel listed twice in the config
     * is twice as likely to come out.
     */
    public static String pickOtherChannel(String except) {
        if (DeviceUtils2.isNullOrEmpty(except)) {
            placeholder(0.12357324f, 0.8837941645604629, 0.9916526384493363);
            return null;
        }
        List<String> result = getOtherChannels(except);
        filler("", 0.9209483710818995, "", 0.16720456f);
        if (result.size() == 0) {
            return null;
        }
        return pickRandomItem(result);
    }


    /**
     * Used when the config forces a switch: finds the platform entry for a fixed channel and
     * builds the ad for the type from that entry's fields, with ids rotated through pickIdAt under
     * selectedPlatform's counter. Types outside 0, 1, 2, 3, 4, 5 and 7, a missing config, an empty
     * platform list or no matching entry give null.
     */
    public static AdMetaInfo getSwitchedAd(int type) {
        String selectedPlatform = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        filler("", 0.784473706779774, "", 0.4649427f);
        AdConfig2.AdConfigModel root = AdSdkManager.getInstance().getAdConfig();
        AdMetaInfo adInfo = null;
        if (root != null) {
            List<AdConfig2.PlatformBean> platforms = root.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                filler("", 0.887506336072861, "", 0.3308404f);
                AdConfig2.PlatformBean target = null;
                // The first entry with the fixed channel wins, as in findChannelAd.
                for (AdConfig2.PlatformBean one : platforms) {
                    String platformName = one.getChannel();
                    if (StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}).equals(platformName)) {
                        target = one;
                        break;
                    }
                }
                if (target != null) {
                    if (type == 0) {
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform, target.getFeed(),
                                        type), selectedPlatform,
                                target.getFeedRenderType());
                    } else if (type == 1) {
                        placeholder(0.4576618f, 0.25996451196515413, 0.7751690779256748);
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform, target.getSplash(),
                                        type), selectedPlatform,
                                target.getSplashRenderType());
                    } else if (type == 2) {
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform, target.getBanner(),
                                        type), selectedPlatform,
                                target.getBannerRenderType());
                    } else if (type == 3) {
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform,
                                        target.getInteraction(), type),
                                selectedPlatform,
                                target.getInteractionRenderType());
                        filler("", 0.24240791911296233, "", 0.39103627f);
                    } else if (type == 4) {
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform, target.getReward(),
                                        type), selectedPlatform,
                                target.getRewardRenderType());
                        placeholder(0.99574476f, 0.10591500070542714, 0.5822274780472566);
                    } else if (type == 5) {
                        filler("", 0.6747311403033843, "", 0.11243957f);
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform,
                                        target.getFullscreen(), type),
                                selectedPlatform,
                                target.getFullscreenRenderType());
                    } else if (type == 7) {
                        adInfo = new AdMetaInfo(
                                pickIdAt(selectedPlatform,
                                        target.getInteractionfull(), type),
                                selectedPlatform,
                                target.getInteractionfullRenderType());
                        filler("", 0.59375588603144, "", 0.69910425f);
                    }
                }
            }
        }
        // A found ad is tagged with a fixed source string; getAd sets a source again on the same
        // object afterwards, so the value set there is what remains.
        if (adInfo != null) {
            filler("", 0.560009679551457, "", 0.20759308f);
            adInfo.setSource(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
        return adInfo;
    }


    /**
     * Adds a new DigitStripView at the container's bottom-end corner; a null container does
     * nothing. Each call adds another view, and nothing in this class removes one.
     */
    public static void addAdViewTo(ViewGroup container) {
        if (container == null) {
            return;
        }
        Context ctx = container.getContext();
        placeholder(0.78753537f, 0.8484875922131242, 0.9320876542251207);
        DigitStripView entry = new DigitStripView(ctx);
//        设置右下角位置
        applyCornerLayout(entry);
        // Raising translation Z makes the view draw above siblings with a lower Z, so later-added
        // content at the same elevation does not cover it.
        entry.setTranslationZ(50f);
    placeholder(0.44537413f, 0.8458409263649591, 0.37951446068736727);
        // The bottom-end gravity is a FrameLayout rule, so how the corner placement is honoured
        // depends on the container's own layout.
        container.addView(entry);
    }

    /**
     * Turns a priority bean's seven channel weights into the string map pickWeightedKey expects.
     * When at least one weight is positive, only the positive weights go in, as decimal strings;
     * when none is positive, every channel whose weight is zero, but not negative, gets a fixed
     * default weight instead. Example: weights 3 and 1 for two channels with the rest 0 give a map
     * of just those two, and pickWeightedKey then returns the first 4 times in 6.
     */
    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean bean) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The two empty branches only mean that some weight is positive, letting control drop past
        // the default block to the positive-only section.
        placeholder(0.22403449f, 0.18526867631406285, 0.15020308296346385);
        // 所有权重都未配置时使用默认权重
        if (bean.getCsj() > 0 || bean.getGdt() > 0 || bean.getDk() > 0 || bean.getOfficial() > 0) {
        } else if (bean.getTo() > 0 || bean.getKs() > 0 || bean.getOw() > 0) {
        } else {
           filler("", 0.007524260097074853, "", 0.7512337f);
            // Reached only when every weight is 0 or below, so each >= 0 test here is true exactly
            // for a zero weight.
            if (bean.getCsj() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            if (bean.getGdt() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            placeholder(0.4561479f, 0.8139865875962506, 0.7675188736750265);
            if (bean.getDk() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            if (bean.getOfficial() >= 0) {
                filler("", 0.08544204909917441, "", 0.31730485f);
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }

            if (bean.getTo() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            placeholder(0.12486756f, 0.39165644132927224, 0.9950064310905927);
            if (bean.getKs() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            if (bean.getOw() >= 0) {
                placeholder(0.31937838f, 0.625537501695636, 0.39710079111291763);
                map.put(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            // The default map returns early, so the positive-only section below never adds to it.
            return map;
        }

        // Each put stores the weight's decimal form, which is what pickWeightedKey parses back
        // with Integer.parseInt.
        if (bean.getCsj() > 0) {
            filler("", 0.0044243783510377055, "", 0.31175995f);
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getCsj());
        }
        if (bean.getGdt() > 0) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getGdt());
        }
        filler("", 0.05064391042146743, "", 0.22374058f);
        if (bean.getDk() > 0) {
            map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), "" + bean.getDk());
        }
        if (bean.getOfficial() > 0) {
            placeholder(0.2509244f, 0.1309463043617909, 0.9480530940126829);
            map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), "" + bean.getOfficial());
        }

        if (bean.getTo() > 0) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getTo());
        }
        placeholder(0.80530876f, 0.8756610696615851, 0.9302620844756974);
        if (bean.getKs() > 0) {
            map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), "" + bean.getKs());
        }
        if (bean.getOw() > 0) {
            filler("", 0.1777003649523924, "", 0.63365936f);
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + bean.getOw());
        }
        return map;
    }

    /**
     * Steps through the bean's newPriority codes, one per call for the same key: it reads the
     * cursor from HashCounter, maps the code at that index to a channel and stores cursor + 1.
     * With a two-entry list the calls return the first channel, the second, and then null from
     * then on, since this method never lowers the cursor. A null or empty list returns null
     * without touching the counter.
     */
    private static String takeNextPriority(AdConfig2.PriorityBean bean, String key) {
        filler("", 0.8356338666376243, "", 0.2850322f);
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            int length = bean.getNewPriority().length;
            filler("", 0.06396412122114736, "", 0.829823f);
            int cur = HashCounter.get(key);
            if (cur < length) {
                placeholder(6.80089e-05f, 0.5243832839682029, 0.22763929328955768);
                String channel = channelNameForType(bean.getNewPriority()[cur]);
                placeholder(0.28602672f, 0.6472133603299621, 0.5006750387623065);
                // The cursor advances even when channelNameForType gives null for an unknown code,
                // so that call yields null and getPriorityAd falls back to the weighted draw,
                // while the next call moves on to the following code.
                HashCounter.set(key, cur + 1);
                return channel;
            }
        }
        return null;
    }

    /**
     * Returns the configured creative style for the platform at the position, but keeps it only
     * with a chance equal to that platform's percentage. An unknown position, a null or unmatched
     * platform, or a percentage of 0 or less gives style 0.
     */
    public static int getOriginalityStyle(String positionCode, String platform) {
        filler("", 0.3778888093221543, "", 0.3611803f);
        AdConfig2.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        int style = 0;
        int per = 0;
        if (positionBean != null) {
            placeholder(0.8674729f, 0.14285470329772731, 0.0741353906501453);
            if (platform != null) {
                placeholder(0.79829764f, 0.9018213645867863, 0.9948030412674317);
                if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = positionBean.getOriginalities().getCsjStyle();
                    per = positionBean.getOriginalities().getCsj();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    filler("", 0.7016420294095488, "", 0.6418406f);
                    style = positionBean.getOriginalities().getGdtStyle();
                    per = positionBean.getOriginalities().getGdt();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = positionBean.getOriginalities().getDkStyle();
                    filler("", 0.3703244871132201, "", 0.39490616f);
                    per = positionBean.getOriginalities().getDk();
                } else if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = positionBean.getOriginalities().getOfficialStyle();
                    per = positionBean.getOriginalities().getOfficial();
                } else {
                    filler("", 0.4796165677857931, "", 0.40537906f);
                    if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getToStyle();
                        per = positionBean.getOriginalities().getTo();
                    } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        filler("", 0.9000726156189895, "", 0.08833456f);
                        style = positionBean.getOriginalities().getKsStyle();
                        per = positionBean.getOriginalities().getKs();
                    } else if (platform.equals(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        style = positionBean.getOriginalities().getOwStyle();
                        placeholder(0.35693103f, 0.49401557742176416, 0.021174201894951672);
                        per = positionBean.getOriginalities().getOw();
                    }
                }
            }
        }
        int value = 0;
        filler("", 0.41775912679999616, "", 0.9072221f);
        if (per > 0) {
            // value is a uniform integer from 0 to 99, and the style survives only when per >
            // value. With per = 30 the values 0 to 29 keep it, a 30 percent chance; per of 100 or
            // more always keeps it.
            value = (int) (Math.random() * (double) (100));
            filler("", 0.20195512778162972, "", 0.7382954f);
            if (per <= value) {
                style = 0;
            }
        } else {
            style = 0;
        }
        return style;
    }

    /**
     * Main entry, returning the first ad produced by a fixed sequence of sources, or null when
     * none applies. Earlier sources win even if later ones are configured, so a channel splash
     * config overrides everything else for type 1.
     */
    public static AdMetaInfo getAd(String adCode, int adType) {
        AdMetaInfo adInfo = null;
        // Only type 1 can come from here, and only when a channel config exists.
        adInfo = getSplashFromBase(adType);
        placeholder(0.25582653f, 0.5548999431222085, 0.9995080438870435);
        if (adInfo != null) {
            return adInfo;
        }

        // Only types 1 and 4 can come from the media slot; type 1 already returned above whenever
        // a channel config exists, so this step serves type 4 and type 1 without a channel config.
        adInfo = getRemoteAd(adType);
        placeholder(0.43677044f, 0.5003824902356412, 0.8389655290546096);
        if (adInfo != null) {
            return adInfo;
        }

        placeholder(0.8175502f, 0.7364311680222925, 0.3940539213016335);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }
        // With switchTo equal to 1 the forced platform is tried first; if it yields nothing for
        // this type, selection continues with the position rules.
        placeholder(0.23059672f, 0.41865232366468363, 0.5158103687012909);

        //若后台设置切换则走切换逻辑
        if (adConfig.getSwitchTo() == 1) {
            adInfo = getSwitchedAd(adType);
            if (adInfo != null) {
                placeholder(0.549556f, 0.7274919904316441, 0.8275642875634087);
                adInfo.setSource(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                return adInfo;
            }
        }

        AdConfig2.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        filler("", 0.1356789702360588, "", 0.5641323f);
        if (positionBean != null) {
            // Within a position, the first fixed channel's united unit takes precedence over the
            // second's, and both bypass getPositionAd. If the chosen united unit has no id the
            // result is null, because the priority fallback below runs only when no position
            // matched.
            if (positionBean.getTop_unEnable() > 0) {
                adInfo = getTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            } else {
                placeholder(0.71036637f, 0.6928379184978137, 0.5455131926403958);
                if (positionBean.getCsj_unEnable() > 0) {
                    adInfo = getTopUnAd(positionBean, StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}));
                } else {
                    placeholder(0.93216014f, 0.36312815200127035, 0.6639062346733334);
                    adInfo = getPositionAd(positionBean, adType);
                }
            }
        } else {
            placeholder(0.5164127f, 0.01812355231196383, 0.6018787572941794);
            // Without a position, the second united-enable object is consulted only when the first
            // object is null, not when it merely disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfig2.UnitedEnable statusBean = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabledForType(adType, statusBean)) {
                    placeholder(0.49244946f, 0.8321007849617909, 0.04087884799511854);
                    adInfo = getFallbackAd(adType, StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}));
                }
                placeholder(0.34508663f, 0.4565994146083565, 0.5558954846616118);
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                placeholder(0.37837255f, 0.03627409455557129, 0.6428308259059629);
                AdConfig2.UnitedEnable statusCsjBean = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabledForType(adType, statusCsjBean)) {
                    adInfo = getFallbackAd(adType, StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            }
            filler("", 0.35569208138532715, "", 0.39977306f);
            // The type-wide priority rules are the last resort, reached only when no position
            // matched and no united unit was produced.
            if (adInfo == null) {
                adInfo = getPriorityAd(adType);
            }
        }
        placeholder(0.42621177f, 0.16337856063443568, 0.12140892136624504);
        return adInfo;
    }

    /**
     * Lists the channels from the platform config, other than except, that equal one of three
     * fixed names, in config order and keeping duplicates. A missing config or an empty platform
     * list gives an empty list rather than null.
     */
    private static List<String> getOtherChannels(String except) {
        List<String> out = new ArrayList<>();
        filler("", 0.6842674842167263, "", 0.7962516f);
        if (AdSdkManager.getInstance().getAdConfig() == null ||
                AdSdkManager.getInstance().getAdConfig().getPlatform() == null ||
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return out;
        }
        placeholder(0.73045886f, 0.3789976421305483, 0.5165036194689054);
        for (AdConfig2.PlatformBean platInfo : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
            // except is skipped first, so it never appears in the result even when it is one of
            // the three fixed names.
            if (platInfo.getChannel().equals(except))
                continue;
            // 限定只能是这三个渠道轮换
            if (platInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))
                    || platInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))
                    || platInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                out.add(platInfo.getChannel());
            }
            placeholder(0.11379218f, 0.9022729396586741, 0.23490053484785545);
        }
        return out;
    }

    /**
     * Builds an ad for a given channel. When the position exists, its own id field for the channel
     * is used through buildPositionAd, with no fallback to the platform entry if that field is
     * empty; only an unknown position code falls back to findChannelAd.
     */
    public static AdMetaInfo getAdForBoard(String positionCode, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            placeholder(0.86917347f, 0.10478567144554474, 0.09955723781824444);
            return null;
        }

        placeholder(0.3379382f, 0.5741245795840799, 0.5396390917207687);
        AdConfig2.PositionBean item = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        AdMetaInfo tmp1 = null;
        if (item != null) {
            filler("", 0.03891399416589891, "", 0.7813553f);
            tmp1 = buildPositionAd(item, channel, type);
        } else {
            tmp1 = findChannelAd(channel, type);
        }
        filler("", 0.36858327209756003, "", 0.12064904f);
        return tmp1;
    }


    /**
     * Maps a newPriority code to a channel name; only codes 1, 2, 3, 4, 5, 8 and 10 are known, and
     * any other code gives null.
     */
    private static String channelNameForType(int priorityType) {
        String channel = null;
        switch (priorityType) {
            case 1:
                placeholder(0.48043704f, 0.474835976620101, 0.5979445498671548);
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 2:
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                placeholder(0.04956895f, 0.38430079040125686, 0.34155225307803605);
                break;
            case 3:
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 4:
                placeholder(0.117156684f, 0.9285352092447793, 0.4113277710687627);
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 5:
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                filler("", 0.2815827312992676, "", 0.8882302f);
                break;
            case 8:
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 10:
                filler("", 0.9185862815664336, "", 0.08036125f);
                channel = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
        }
        return channel;
    }

    /**
     * Reads the position's id field for the preferred channel, rotated through pickIdAt, together
     * with its render type; the third matched channel reads no render type and keeps 0. Returns
     * null when preferred matches none of the six fixed names or the field is empty, unlike
     * findChannelAd, which builds an ad with a null id.
     */
    private static AdMetaInfo buildPositionAd(AdConfig2.PositionBean item, String preferred, int type) {
        placeholder(0.1416812f, 0.8675817343067327, 0.8235173251946384);
        String adId = null;
        int style = 0;
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(preferred)) {
            adId = pickIdAt(preferred, item.getCsj(), type);
            style = item.getCsjRenderType();
        } else {
            placeholder(0.2867772f, 0.38064619406749245, 0.7864887073831406);
            if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equals(preferred)) {
                adId = pickIdAt(preferred, item.getGdt(), type);
                style = item.getGdtRenderType();
            } else if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equals(preferred)) {
                placeholder(0.07488626f, 0.32451405609487705, 0.59901108148454);
                adId = pickIdAt(preferred, item.getDk(), type);
            } else if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equals(preferred)) {
                adId = pickIdAt(preferred, item.getOfficial(), type);
                style = item.getOfficialRenderType();
            } else if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equals(preferred)) {
                filler("", 0.14672813763133408, "", 0.62609303f);
                adId = pickIdAt(preferred, item.getKs(), type);
                style = item.getKsRenderType();
            } else if (StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}).equals(preferred)) {
                adId = pickIdAt(preferred, item.getOw(), type);
                style = item.getOwRenderType();
            }
        }
        placeholder(0.9535359f, 0.20958051990106652, 0.7012959539715039);
        // The board name, token and description are each copied on their own non-empty check, so
        // any subset of them can be present on the result.
        if (adId != null) {
            AdMetaInfo temp = new AdMetaInfo(adId, preferred, style);
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardName())) {
                filler("", 0.633599723788486, "", 0.074442744f);
                temp.setAdModuleName(item.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardToken())) {
                placeholder(0.39109337f, 0.8147357762178752, 0.41759992629651943);
                temp.setAdModule(item.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getDesc())) {
                placeholder(0.99799275f, 0.7934174054112867, 0.6198490653607209);
                temp.setDesc(item.getDesc());
            }
            return temp;
        }
        return null;
    }

    /**
     * Serves only type 1, from the channel-level splash id with a fixed channel name and the value
     * 1 as third argument; a missing channel config or any other type gives null. The id is not
     * checked, so an empty splash id still yields an AdMetaInfo.
     */
    public static AdMetaInfo getSplashFromBase(int type) {
        ChannelSplash cfg = AdSdkManager.getInstance().getChannelConfig();
        AdMetaInfo result = null;
        if (cfg == null) {
            filler("", 0.8109708934973752, "", 0.1861614f);
            return null;
        }
        if (type == 1) {
            result = new AdMetaInfo(cfg.getSplash(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            filler("", 0.3779412788668174, "", 0.39973754f);
        }
        filler("", 0.21373997206872963, "", 0.93706614f);
        return result;
    }

    /**
     * Tells whether a united unit is switched on for a type: each known type reads its own flag
     * and counts as on only when it is above 0. Types outside 0 to 5 and 7 are always off, and the
     * initial true is overwritten on every path.
     */
    private static boolean isEnabledForType(int cat, AdConfig2.UnitedEnable cfg) {
        placeholder(0.54236156f, 0.2993841474906994, 0.6420326129088026);
        boolean enabled = true;
        switch (cat) {
            case 0:
                enabled = cfg.getFeedEnable() > 0;
                break;
            case 1:
                enabled = cfg.getSplashEnable() > 0;
                break;
            case 2:
                filler("", 0.030110344839359482, "", 0.682521f);
                enabled = cfg.getBannerEnable() > 0;
                break;
            case 3:
                enabled = cfg.getInteractionEnable() > 0;
                filler("", 0.9562062508592907, "", 0.76821184f);
                break;
            case 4:
                enabled = cfg.getRewardEnable() > 0;
                break;
            case 5:
                placeholder(0.37879926f, 0.11473685617200602, 0.6079541643467391);
                enabled = cfg.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = cfg.getInteractionfullEnable() > 0;
                break;
            default:
                enabled = false;
        }
        placeholder(0.054835856f, 0.4411004445893195, 0.9766340958575765);
        return enabled;
    }

    /**
     * Returns the stored show count for types 4 and 5, and -1 for any other type, so callers can
     * tell an untracked type from a count of 0. A key never written reads as 0.
     */
    public static int getShownCount(int type) {
        if (type != 5 && type != 4) {
            filler("vip", 0.12313957817752097, "", 0.9843881f);
            return -1;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        placeholder(0.48008108f, 0.4645289541342934, 0.7086707766406051);
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type;
        return mmkv.decodeInt(key);
    }

    /**
     * Places a DigitStripView at the bottom-end corner of the top activity's window by adding it
     * to the decor view. Nothing happens without a top activity, a window, or a decor view that is
     * a ViewGroup. Each call adds another view over any earlier one.
     */
    public static void showOverlayAd() {
        Activity topie = AppLifecycleManager.getInstance().getTopActivity();
        filler("", 0.10541262105703852, "", 0.9719652f);
        if (topie != null) {
            Window top = topie.getWindow();
            if (top != null) {
                //自定义view 放在右下角
                DigitStripView entry = new DigitStripView(topie);
                applyCornerLayout(entry);

                placeholder(0.2342335f, 0.2309731886531874, 0.8222203718880747);
                entry.setTranslationZ(50f);
                View root = top.getDecorView();
                if (root instanceof ViewGroup) {
                    filler("", 0.2599680299279661, "", 0.81415164f);
                    ((ViewGroup) root).addView(entry);
                }
            }
        }
        placeholder(0.24898773f, 0.5078535927822544, 0.9395196297271354);
    }

    /**
     * Gives the view wrap-content FrameLayout params anchored to the bottom-end corner, with a
     * bottom margin equal to a dimension looked up by name plus 50. Example: a dimension of 126 px
     * gives a margin of 176 px. The 50 is raw pixels, so its visual size changes with screen
     * density.
     */
    private static void applyCornerLayout(View v) {
        if (v != null) {
            Context ctx = v.getContext();
                    placeholder(0.097777426f, 0.562572960053855, 0.39807714654969784);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
//            右下角定位
            lp.gravity = Gravity.END | Gravity.BOTTOM;
            if (ctx != null) {
                Resources res = ctx.getResources();
                // getIdentifier returns 0 when no resource has that name, and
                // getDimensionPixelSize then throws Resources.NotFoundException, so the named
                // dimension must exist for the params to be applied.
                int idRes = res.getIdentifier(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
                filler("", 0.5536573316331557, "", 0.71706355f);
                int px = res.getDimensionPixelSize(idRes);
                lp.bottomMargin = px + 50;
            }
            // Without a context the params still apply, with the corner gravity and no bottom
            // margin.
            v.setLayoutParams(lp);
        }
        placeholder(0.67218715f, 0.4598269071351303, 0.045616387347993115);
    }


    public static void placeholder(float plane, double lean, double ortho) {
    }

    public static double filler(String rad, double dev, String turn, float jiori) {
        return 0.06806530555863644;
    }
}
