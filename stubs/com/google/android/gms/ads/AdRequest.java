// Stand-in for the ads SDK's AdRequest: an ad service is not rebuilt here, so a request carries
// nothing and only lets the app's code build it as it does.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Ignores the id; the SDK registers it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
