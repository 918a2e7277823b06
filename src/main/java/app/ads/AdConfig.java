/*
 * Holds the ad settings as static fields with no logic of their own, so every screen reads the
 * same values and the counters carry over from one screen to the next. AppTestBase.loadConfig
 * writes these fields directly before each test.
 */
package app.ads;

import java.util.ArrayList;

/**
 * The remote config that AdSplashActivity.applyRemoteConfig fills and every ad screen reads.
 */
public final class AdConfig {

    /**
     * These values are static, so whatever applyRemoteConfig writes outlives the splash. The
     * default "off" keeps ads disabled until config arrives.
     */
    public static String adToggle = "off";
    /**
     * This is the interstitial's period. With a value of 2, AdRulesTest expects an interstitial on
     * screens 0, 2, 4 and so on of a run.
     */
    public static Integer interCounter = 0;
    public static Integer nativeBannerCounter = 0;
    public static String recentAppOpenAdId = "";
    public static String splashAppOpenAdId = "";
    public static String fbCommonInterId = "";
    public static String fbCommonNativeId = "";
    public static String fbCommonNativeBannerId = "";
    public static String amCommonInterId = "";
    public static String amCommonNativeId = "";
    public static String amCommonNativeBannerId = "";
    /**
     * With ads off, AdRulesTest expects "on" to still open a quiz link and "off" to open none.
     */
    public static String quizNetworkFlag = "off";
    /**
     * applyRemoteConfig replaces these lists with the served ones on every load.
     */
    public static ArrayList<String> quizNetworks = new ArrayList<>();
    public static ArrayList<String> tightQuizNetworks = new ArrayList<>();
    public static String tightKeys = "";
    /**
     * These running counts outlive each screen. AppTestBase resets both to 0, and AdRulesTest
     * expects nativeCallCount to be i + 1 after screen i.
     */
    public static int nativeCallCount = 0;
    public static int interCallCount = 0;
}
