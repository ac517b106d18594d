/*
 * Plain static fields with no persistence: both start false in each process and are lost when it
 * ends.
 */
package config;

/**
 * Flags the home tab reads for its first-show steps: whether the membership guide has been shown
 * and whether the widget agreement tip has been accepted in this run.
 */
public final class FeatureFlags {

    public static boolean vipGuideShown;
    public static boolean agreementAccepted;

    private FeatureFlags() {
    }
}
