/*
 * A single public flag, false until it is set, for whether the new feed ad has been shown.
 */
package config;

/**
 * Ad rules of the seven-day withdrawal, read from day_withdraw_alipay_ad_rule.json.
 */
public class AdRuleConfig {
    public boolean newFeedShown;
}
