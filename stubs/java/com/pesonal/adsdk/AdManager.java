/*
 * Stand-in for the ad SDK's AdManager (com.pesonal.adsdk), which no registry serves. It shows no
 * ads: the interstitial runs its callback at once, so the screens opened after an ad still open,
 * and the banner leaves its container empty.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {

    public static String[] bannerIds = {""};
    public static String[] bannerTypes = {""};
    public static String[] bannerPositions = {""};
    public static int adType = 0;

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Called once the ad step is over.
     */
    public interface AdCallback {
        void onAdDone();
    }

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity, AdCallback callback, String placement, int adType) {
        callback.onAdDone();
    }

    public void showBanner(ViewGroup container, String bannerId, String bannerType, String position) {
    }
}
