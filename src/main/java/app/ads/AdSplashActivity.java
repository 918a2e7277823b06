/*
 * Runs the splash screen. It sets up the analytics and ad SDKs and, when a network is available,
 * fetches a JSON config from a URL returned by a native method. It copies that config into the
 * static fields imported from AdConfig, then reads the install referrer to decide which quiz
 * network list stays active. Each shown path leads to openNextScreen: at once when offline, on a
 * request error or a missing key, or through an AdCallback after the splash app-open ad closes,
 * fails or is skipped. The loadingDialog and appOpenAd fields are shared between loadAppOpenAd,
 * the dialog helpers and the ad callbacks.
 */
package app.ads;

import static app.ads.AdConfig.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.unitmdf.UnityPlayerNative;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import hm.mod.update.up;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.R;

public class AdSplashActivity extends ComponentActivity {

    static {
        System.loadLibrary("report-skin-emotes");
    }

    public AppOpenAd appOpenAd = null;

    public Dialog loadingDialog;

    /**
     * Returns true only when an active network exists and reports itself connected; a null active
     * network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        up.process(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask changes only that one window flag bit.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pocfbwauqe);
        // The app id comes from a string resource and is set before sdkInitialize runs on the next
        // line.
        FacebookSdk.setApplicationId(this.getResources().getString(R.string.t_C58FyAT4Jy5465));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        MobileAds.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Without a network no config is fetched, so the AdConfig fields keep whatever values they
        // already held when the next screen opens.
        if (isNetworkConnected(this)) {

            // The URL comes from the native method, which is backed by the library loaded in the
            // static block.
            String remoteUrl = getReportSkinEmotesDa();

            requestRemoteConfig(remoteUrl);
        } else {
            Toast.makeText(this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
            openNextScreen();
        }
        // This runs on both branches. On the offline branch finish() has already been called, but
        // finish does not end onCreate early.
        UnityPlayerNative.Init(this);
    }

    /**
     * A new Volley queue is made for each call. Volley delivers the response or error on the main
     * thread, where applyRemoteConfig or onConfigError then runs.
     */
    public final void requestRemoteConfig(String remoteUrl) {
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, remoteUrl, null,
                response -> {
                    applyRemoteConfig(response);
                },
                error -> {
                    onConfigError(error);
                }));
    }
    /**
     * getString and getJSONArray throw JSONException for a missing key. That stops the remaining
     * assignments and goes straight to openNextScreen, so fields set before the missing key keep
     * their new values and the rest keep their old ones.
     */
    private void applyRemoteConfig(JSONObject response) {
        try {
            adToggle = response.getString("fb_am_ad_on_off");
            // The counters arrive as strings, so a value of "3" is parsed to the int 3.
            interCounter = Integer.parseInt(response.getString("counter_inter"));
            nativeBannerCounter = Integer.parseInt(response.getString("counter_native_nativebanner"));
            recentAppOpenAdId = response.getString("am_recent_appopen");
            splashAppOpenAdId = response.getString("am_splash_appopen");
            fbCommonInterId = response.getString("fb_common_inter");
            fbCommonNativeId = response.getString("fb_common_native");
            fbCommonNativeBannerId = response.getString("fb_common_nativebanner");
            amCommonInterId = response.getString("am_common_inter");
            amCommonNativeId = response.getString("am_common_native");
            amCommonNativeBannerId = response.getString("am_common_nativebanner");
            quizNetworkFlag = response.getString("flag_game_network_quizzes");
            JSONArray arrayNetwork = response.getJSONArray("game_network_quizzes");
            // Fresh lists, so a second load neither repeats entries nor writes through a list that
            // the referrer listener made the same object as the other.
            quizNetworks = new ArrayList<>();
            for(int i=0; i< arrayNetwork.length(); i++) {
                String network = arrayNetwork.getString(i);
                quizNetworks.add(network);
            }
            JSONArray array_tightNetwork = response.getJSONArray("tight_game_network_quizzes");
            tightQuizNetworks = new ArrayList<>();
            for(int i=0; i< array_tightNetwork.length(); i++) {
                String network = array_tightNetwork.getString(i);
                tightQuizNetworks.add(network);
            }
            // tightKeys is a single comma-separated string that the referrer listener splits into
            // keywords.
            tightKeys = response.getString("tight_keys");

            // A new client is built for each successful response. The listener receives it so it
            // can read the referrer and end the connection; from here the next screen opens only
            // through the listener.
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerListener(this, referrerClient));
        } catch (JSONException e) {
            openNextScreen();
        }
    }

    /**
     * Any Volley error, such as a timeout or an HTTP error status, skips the ad and the referrer
     * check entirely.
     */
    private void onConfigError(VolleyError error) {
        openNextScreen();
    }
    /**
     * finish() removes the splash from the back stack, so going back from the next screen does not
     * return here.
     */
    public void openNextScreen() {
        Intent intent = new Intent(this, PrivacyPolicyActivity2.class);
        startActivity(intent);
        finish();
    }

    public native String getReportSkinEmotesDa();

    // Keeps the full network list only when the install referrer contains one of the tight keys,
    // otherwise switches to the tight list; then shows the splash ad.
    private static class InstallReferrerListener implements InstallReferrerStateListener {
        /**
         * Kept to reach loadAppOpenAd and openNextScreen from the callbacks.
         */
        private final AdSplashActivity adSplashActivity;
        /**
         * Kept so the same connection can be read from and then ended.
         */
        private final InstallReferrerClient client;
        public InstallReferrerListener(AdSplashActivity activity, InstallReferrerClient client) {
            this.adSplashActivity = activity;
            this.client = client;
        }
        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            // Only code 0 reads the referrer. Codes 1, 2 and any other code fall back to the tight
            // list straight away.
            switch (responseCode) {
                case InstallReferrerResponse.OK:
                    try {
                        ReferrerDetails response = client.getInstallReferrer();
                        if (response != null) {
                            String referrerUrl = response.getInstallReferrer();
                            // For example, "abc,xyz" gives ["abc","xyz"], and a referrer
                            // "utm_source=abc" matches. Matching is a case-sensitive substring
                            // test, and one match is enough. An empty element, as in "a,,b",
                            // matches every referrer.
                            String[] initialKeys = tightKeys.split(",");
                            boolean matchFound = false;
                            for (String keyword : initialKeys) {
                                if (referrerUrl.contains(keyword)) {
                                    matchFound = true;
                                }
                            }
                            // Both branches load the same splash ad; they differ only in whether
                            // quizNetworks is replaced.
                            if (matchFound) {
                                adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                                    @Override
                                    public void onComplete() {
                                        adSplashActivity.openNextScreen();
                                    };
                                }, splashAppOpenAdId);
                            } else {
                                // After this assignment quizNetworks and tightQuizNetworks refer
                                // to the same list object.
                                quizNetworks = tightQuizNetworks;
                                adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                                    @Override
                                    public void onComplete() {
                                        adSplashActivity.openNextScreen();
                                    };
                                }, splashAppOpenAdId);
                            }
                        }
                        else {
                            quizNetworks = tightQuizNetworks;
                            adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                                @Override
                                public void onComplete() {
                                    adSplashActivity.openNextScreen();
                                };
                            }, splashAppOpenAdId);
                        }
                    } catch (RemoteException e) {
                        quizNetworks = tightQuizNetworks;
                        adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                            @Override
                            public void onComplete() {
                                adSplashActivity.openNextScreen();
                            };
                        }, splashAppOpenAdId);
                    }
                    // The connection ends right after loadAppOpenAd returns. The ad load itself
                    // continues asynchronously.
                    client.endConnection();
                    break;
                case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    quizNetworks = tightQuizNetworks;
                    adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                        @Override
                        public void onComplete() {
                            adSplashActivity.openNextScreen();
                        };
                    }, splashAppOpenAdId);
                    client.endConnection();
                    break;
                case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                default:
                    quizNetworks = tightQuizNetworks;
                    adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                        @Override
                        public void onComplete() {
                            adSplashActivity.openNextScreen();
                        };
                    }, splashAppOpenAdId);
                    client.endConnection();
                    break;
            }
        }
        @Override
        public void onInstallReferrerServiceDisconnected() {
            quizNetworks = tightQuizNetworks;
            adSplashActivity.loadAppOpenAd(adSplashActivity, new AdCallback() {
                @Override
                public void onComplete() {
                    adSplashActivity.openNextScreen();
                };
            }, splashAppOpenAdId);
        }
    }
    public interface AdCallback {
        void onComplete();
    }
    /**
     * Does nothing when no dialog was ever created or it is already closed.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * With ads off or an empty id, the callback runs at once. Otherwise it runs on load failure or
     * from the ad's dismissed or failed-to-show callback.
     */
    public final void loadAppOpenAd(Activity activity, AdCallback callback, String adFullId) {
        // The comparison ignores case, so "ON" or "On" also enable ads; any other value skips
        // straight to the callback.
        if (adToggle.equalsIgnoreCase("on")) {
            if (!adFullId.isEmpty()) {
                // The dialog covers the screen while the asynchronous load runs. Both load
                // callbacks dismiss it.
                showLoadingDialog(activity);
                AdRequest adRequest = new AdRequest.Builder().build();
                AppOpenAd.load(activity, adFullId, adRequest, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd loadedAppOpenAd) {
                        dismissLoadingDialog();
                        // The ad is kept in the field until it is dismissed or fails to show, and
                        // then cleared.
                        appOpenAd = loadedAppOpenAd;
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                appOpenAd = null;
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }

                            // Nothing happens when the ad appears; the callback waits until the ad
                            // is closed.
                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                        });
                        // The ad is shown on the activity passed in as soon as it loads.
                        appOpenAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        dismissLoadingDialog();
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
            }
            else {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * The early return keeps repeated calls from stacking a second dialog over one that is still
     * showing.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without cancel, neither back nor a tap outside can close the dialog; only
        // dismissLoadingDialog does.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);
        // The window is null-checked before it is sized to fill the screen, given a transparent
        // background and made fullscreen.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loadingDialog.show();
    }
}
