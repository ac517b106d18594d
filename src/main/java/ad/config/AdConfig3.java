/*
 * Holds the settings for one ad request: the ad code, the accepted size, user, action and task
 * ids, the channel, orientation, interaction type, splash options, and the reward name and amount.
 * Instances are filled through the nested Builder, whose build() copies each builder field into a
 * fresh AdConfig3. After that, only errChannel, isOtherSplash and param can change, through their
 * setters, and every field is read back through getters. The static helpers ignore their arguments
 * and return fixed values, so the calls to them in setters, the builder and the static initializer
 * leave the fields as they were.
 */
package ad.config;

public class AdConfig3 {
    /**
     * Never assigned in this class, so it keeps the int default 0. Because it is public and
     * non-final, any code can reassign it, and that changes what callers compare an orientation
     * against.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    /**
     * Set to 1 by the static initializer. Like the vertical constant it is public and non-final,
     * so its value holds only until some other code writes to it.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    /**
     * The builder has no counterpart for this field, so build() leaves it null and only
     * setErrChannel fills it.
     */
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    /**
     * Also missing from the builder, so it stays 0 in every built config until setParam is called.
     */
    private int param;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;

    static {
        // The result is discarded, so the initializer's only lasting effect is the assignment
        // below.
        configIntConstant();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        // configIntConstant returns a fixed number that is discarded here, so storing errChannel
        // is the setter's only effect.
        configIntConstant();
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        configIntConstant();
    }

    public void setParam(int param) {
        this.param = param;
        // doubleFromLongs returns the same double whatever the four arguments are, so only param
        // changes.
        doubleFromLongs(2856000627575375710L, -9207673631177148020L, 1310535189, -3549516983483949000L);
    }

    /**
     * This and the four static helpers after it ignore their parameters and return constants. None
     * of them reads or writes an instance field.
     */
    public static float floatFromDouble(double doubleValue) {
        return 0.85237473F;
    }

    public static int configIntConstant() {
        return -1518331385;
    }

    public static int intFromLong(long longValue) {
        return -977272513;
    }

    public static String textFromValues(float floatValue, int intValue, String text) {
        return "cbmbpqtn";
    }

    public static double doubleFromLongs(long first, long second, int intValue, long third) {
        return 0.9860074206852446;
    }

    /**
     * 构造器
     */
    public static class Builder {
        /**
         * Mirrors the AdConfig3 fields the builder may set, with no errChannel or param. Values
         * never set stay null, 0 or false, and build() copies them unchanged.
         */
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeBtn;
        private String taskId;
        private String userId;

        /**
         * Starts with every field at its default. The helper call returns a constant and sets
         * nothing.
         */
        public Builder() {
            floatFromLong(-9169282550081653308L);
        }

        /**
         * 设置动作流水号
         *
         * @param actionId 动作流水号
         * @return 构造器
         */
        public Builder actionId(String actionId) {
            this.actionId=actionId;
            longFromMixed(-6782850, 3163970082599609847L, -814325815, 0.11445212F);
            return this;
        }

        /**
         * 设置广告代码
         *
         * @param adCode 广告代码
         * @return 构造器
         */
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * 设置广告尺寸
         *
         * @param adWidth  广告宽度
         * @param adHeight 广告高度
         * @return 构造器
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            // Width and height are stored as given with no range check, so a size of 0 or a
            // negative size reaches build() as is. The builderLongConstant call between the two
            // assignments does not touch either of them.
            this.adWidth = adWidth;
            builderLongConstant();
            this.adHeight = adHeight;
            return this;
        }

        /**
         * 构建广告对象
         *
         * @return 新构建的广告对象
         */
        public AdConfig3 build() {
            // Each call creates a new AdConfig3, so one builder can produce several configs.
            // Builder calls made after build() do not reach configs already returned, although
            // String fields share the same references.
            AdConfig3 config = new AdConfig3();
            // Fields are copied one to one with no checks or defaults. A builder that never got
            // adCode, for example, yields a config whose getAdCode() returns null.
            config.adCode = this.adCode;
            floatFromLong(-75741796088341278L);
            config.adWidth = this.adWidth;
            config.adHeight = this.adHeight;
            config.userId = this.userId;
            config.actionId = this.actionId;
            longFromMixed(729055066, 3549720867972353346L, -253962334, 0.770088F);
            config.taskId = this.taskId;
            config.channel = this.channel;
            // If orientation() was never called, this copies 0. That equals
            // VIDEO_ORIENTATION_VERTICAL for as long as that static keeps its default.
            config.orientation = this.orientation;
            config.interactionType = this.interactionType;
            builderFloatConstant();
            config.isOtherSplash = this.isOtherSplash;
            config.rewardName = this.rewardName;
            config.rewardAmount = this.rewardAmount;
            config.splashShakeBtn = this.splashShakeBtn;
            return config;
        }

        /**
         * 设置广告渠道名称
         *
         * @param channel 广告渠道名称
         * @return 构造器
         */
        public Builder channel(String channel) {
            this.channel = channel;
            longFromMixed(-2090549854, -7214038893003474334L, 1529542197, 0.3658598F);
            return this;
        }

        /**
         * 设置广告积极主动交互方式
         *
         * @param interactionType 广告积极主动交互方式
         * @return 构造器
         */
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            builderLongConstant();
            return this;
        }

        /**
         * 设置是否启用其它类型开屏广告
         *
         * @param otherSplash 是否启用其它类型开屏广告
         * @return 构造器
         */
        public Builder isOtherSplash(boolean otherSplash) {
            this.isOtherSplash = otherSplash;
            longFromMixed(2073130123, -5609238680846855224L, 784801182, 0.5557443F);
            return this;
        }

        /**
         * 设置广告屏幕方向
         *
         * @param orientation 广告屏幕方向
         *                    {@link AdConfig3#VIDEO_ORIENTATION_VERTICAL},
         *                    {@link AdConfig3#VIDEO_ORIENTATION_HORIZONTAL},
         * @return 构造器
         */
        public Builder orientation(int orientation) {
            // Any int is accepted. Nothing here limits it to the two orientation constants named
            // in the javadoc.
            this.orientation = orientation;
            floatFromLong(595867035442332558L);
            return this;
        }

        /**
         * 设置激励视频中的奖励数量
         *
         * @param rewardAmount 激励视频中的奖励数量
         * @return 构造器
         */
        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            // rewardAmount is kept as given, so 0 or a negative amount passes through to the built
            // config.
            longFromMixed(1154188165, 6853164022507724464L, -562155000, 0.85567695F);
            return this;
        }

        /**
         * 设置激励视频中的奖励元素名称
         *
         * @param rewardName 激励视频中的奖励元素名称
         * @return 构造器
         */
        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            builderLongConstant();
            return this;
        }

        /**
         * 设置开屏广告下方是否有摇一摇
         *
         * @param splashShakeBtn 开屏广告下方是否有摇一摇
         * @return 构造器
         */
        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            floatFromLong(-8497828278558888370L);
            return this;
        }

        /**
         * 设置任务流水号
         *
         * @param taskId 任务流水号
         * @return 构造器
         */
        public Builder taskId(String taskId) {
            this.taskId=taskId;
            builderFloatConstant();
            return this;
        }

        /**
         * 设置用戶ID
         *
         * @param userId 用戶ID
         * @return 构造器
         */
        public Builder userId(String userId) {
            this.userId = userId;
            longFromMixed(518320871, -7789054761089297761L, -1815844884, 0.759925F);
            return this;
        }

        /**
         * Like the outer class's helpers, these static methods ignore their inputs and return
         * fixed values. The calls to them in the builder methods do not affect what build()
         * copies.
         */
        public static int intFromTexts(long longValue, String first, String second, String third) {
            return -173351752;
        }

        public static long longFromMixed(int first, long longValue, int second, float floatValue) {
            return -2266124594803977099L;
        }

        public static long builderLongConstant() {
            return -8155999243574664518L;
        }

        public static float floatFromLong(long longValue) {
            return 0.051480114F;
        }

        public static float builderFloatConstant() {
            return 0.7267536F;
        }
    }

}
