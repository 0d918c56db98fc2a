// Stand-in for the mobile ads SDK's ad listener, an ad service that is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
