// Stand-in for Google Mobile Ads: only what MainActivity calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
