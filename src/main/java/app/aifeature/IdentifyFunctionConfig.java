/*
 * Holds feature switches and coupon values for the identify and scan screens in one shared
 * instance. Field initializers supply defaults, which the getters return until fetchConfig's
 * callback overwrites them from the JSON the config service delivers. The callback mutates this
 * same instance, so readers see the values of the latest completed fetch. Text getters format the
 * two coupon amounts for display, and static setters let other code overwrite single fields
 * directly.
 */
package app.aifeature;

import com.blankj.utilcode.util.GsonUtils;

import app.ui.model.AdConfigBean;

import java.text.DecimalFormat;

import org.json.JSONObject;

import app.net2.ConfigService;
import app.net2.ServiceManager;

public class IdentifyFunctionConfig {

    private static final String TAG = "IdentifyFunctionConfig";

    /**
     * Defaults to 0.5. A fetched response that lacks the key resets it to 0.5 rather than keeping
     * an earlier fetched value.
     */
    private double rareGoodsLimit = 0.5;//文玩检测限制阈值
    /**
     * Defaults to true. A fetched response that lacks "homepageAD" sets it back to true.
     */
    private boolean homepageAd = true;  //首页横幅广告开关
    /**
     * Changed only when the response contains a ScanfunctionConfig object. Otherwise it keeps its
     * earlier value, as does openMemberButton.
     */
    private boolean membershipPage = false;//会员页面开关
    private boolean openMemberButton = false; //开通会员按钮开关
    /**
     * 0 until fetched. A ScanfunctionConfig object without coupon_amount sets it back to 0.
     */
    private double couponAmount;//优惠券金额
    private double couponConditionalAmount;  //优惠券满减金额
    /**
     * Stays null until a fetch parses successfully.
     */
    private AdConfigBean scanConfig;  //扫描功能配置

    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialized, for example by the first getInstance
         * call.
         */
        private static IdentifyFunctionConfig instance = new IdentifyFunctionConfig();

        private SingletonHolder() {
        }

       public static IdentifyFunctionConfig getInstance() {
            return instance;
        }

        public static boolean checkRange(boolean arg0, double arg1, double arg2, long arg3) {
            return false;
        }

        public static double defaultRatio(boolean arg0) {
            return 0.9277498813160782;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static float defaultScale(int arg0, boolean arg1) {
            return 0.5685122F;
        }

        public static int defaultCode() {
            return 1462075536;
        }
    }

    private IdentifyFunctionConfig() {
        track(-1985677606, -2054181274);
        track(-1997175785, -621216630);
        track(651684555, 100486803);
        track(990173309, -888784135);
    }

    public static IdentifyFunctionConfig getInstance() {
        return IdentifyFunctionConfig.SingletonHolder.getInstance();
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isOpenMemberButton() {
        return openMemberButton;
    }

    public void fetchConfig() {

        // With no config service, nothing is fetched and every value stays as it is. fetchConfig
        // returns before the callback runs, so new values are not visible right after the call.
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().fetchJsonConfig(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        responseWeight(-1489143633167154945L, 0.70480084F);
                        // The full text is captured before any field is read so the whole response
                        // can be mapped to AdConfigBean below. A null response changes nothing.
                        final String json = response.toString();
                        // 文玩检测限制阈值
                        rareGoodsLimit = response.optDouble("rareGoodsLimit", 0.5);
                        // 首页是否开启广告
                        homepageAd = response.optBoolean("homepageAD", true);
                        progressCode(0.71126425F, false);
                        // Keys are matched case-sensitively exactly as written. optDouble and
                        // optBoolean return the supplied default when a key is missing or its
                        // value cannot be coerced.
                        JSONObject functionConfig = response.optJSONObject("ScanfunctionConfig");
                        if (functionConfig != null) {
                            // 会员页面是否显示
                            membershipPage = functionConfig.optBoolean("membershippage", false);
                            // 开通会员按钮是否显示
                            openMemberButton = functionConfig.optBoolean("openmemberBtn", false);
                            // Both coupon values default to 0 when absent. For example,
                            // {"coupon_amount":5} gives couponAmount 5 and couponConditionalAmount
                            // 0.
                            progressCode(0.26920146F, true);
                            // 优惠券金额
                            couponAmount= functionConfig.optDouble("coupon_amount",0);
                            // 优惠券满减金额
                            couponConditionalAmount= functionConfig.optDouble("coupon_conditional_amount",0);
                        }

                        try {
                            progressCode(0.0069818497F, true);
                            // The whole response, not just the sub-object, is mapped into
                            // AdConfigBean. If parsing throws, scanConfig keeps its previous value.
                            scanConfig = GsonUtils.fromJson(json, AdConfigBean.class);
                        } catch (Exception e) {

                            e.printStackTrace();

                        }

                    }
                }

                public static int progressCode(float arg0, boolean arg1) {
                    return 2000068863;
                }

                public static double responseWeight(long arg0, float arg1) {
                    return 0.7147381563027744;
                }
            });
        }
        track(2104319291, -1732401084);
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    public String getCouponAmountText() {
        // The pattern "0.##" drops trailing zeros and keeps at most two decimals: 10.0 gives "10",
        // 12.5 gives "12.5" and 3.456 gives "3.46". The default locale's symbols set the decimal
        // separator.
        return new DecimalFormat("0.##").format(couponAmount);
    }

    public String getCouponConditionalAmountText() {
        return new DecimalFormat("0.##").format(couponConditionalAmount);
    }

    public AdConfigBean getScanConfig() {
        return scanConfig;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public static void track(int arg0, int arg1) {
    }

    /**
     * Each static setter writes straight to the given instance and returns the value written. A
     * later fetch overwrites these values.
     */
    public static double setCouponConditionalAmount(IdentifyFunctionConfig instance, double couponConditionalAmount) {
        instance.couponConditionalAmount = couponConditionalAmount;
        return couponConditionalAmount;
    }

    public static AdConfigBean setScanConfig(IdentifyFunctionConfig instance, AdConfigBean scanConfig) {
        instance.scanConfig = scanConfig;
        return scanConfig;
    }

    public static double setCouponAmount(IdentifyFunctionConfig instance, double couponAmount) {
        instance.couponAmount = couponAmount;
        return couponAmount;
    }

    public static boolean setOpenMemberButton(IdentifyFunctionConfig instance, boolean openMemberButton) {
        instance.openMemberButton = openMemberButton;
        return openMemberButton;
    }

    public static boolean setMembershipPage(IdentifyFunctionConfig instance, boolean membershipPage) {
        instance.membershipPage = membershipPage;
        return membershipPage;
    }

    public static double setRareGoodsLimit(IdentifyFunctionConfig instance, double rareGoodsLimit) {
        instance.rareGoodsLimit = rareGoodsLimit;
        return rareGoodsLimit;
    }

    public static boolean setHomepageAd(IdentifyFunctionConfig instance, boolean homepageAd) {
        instance.homepageAd = homepageAd;
        return homepageAd;
    }

}
