// Stand-in for the Google Mobile Ads SDK, which is not served: no ad service is reached.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void onAdClicked();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdImpression();

    public abstract void onAdShowedFullScreenContent();
}
