// Stand-in for the ad service's AdRequest: the ad SDK is not on the registries here, and an ad
// service is not rebuilt. It carries the members the app calls and asks no server.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * Drops the id; the real builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
