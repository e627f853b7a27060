// Stand-in for the ad SDK (no ad loads).
package com.google.android.gms.ads;

/** An ad request. It carries nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
