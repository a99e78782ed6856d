// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it fetches and shows no ad; loadAd reports
// onAdLoaded to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, while the SDK's InterstitialAd throws if loadAd runs before an ad unit id
     * is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
    }
}
