// Stand-in for Google Mobile Ads: the stand-in ads never load, so no callback is made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
