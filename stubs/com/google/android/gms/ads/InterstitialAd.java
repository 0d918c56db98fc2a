// Stand-in for the mobile ads SDK's full-screen ad, an ad service that is not rebuilt here. No ad
// is ever served, as on a device with no network: isLoaded() answers false, so every caller takes
// its no-ad branch.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
