// Stand-in for the Google Mobile Ads SDK's AdListener: the callback an InterstitialAd calls once loaded.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here, while the SDK's AdListener also has callbacks such as onAdClosed
 * and onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
