// Stands in for the mob ad SDK's AdConfig (com.mob.adsdk, a vendor AAR on no public registry): the
// settings given to AdSdk.init.
package com.mob.adsdk;

public class AdConfig {
    final String appId;
    final boolean multiProcess;
    final boolean debug;

    private AdConfig(Builder builder) {
        appId = builder.appId;
        multiProcess = builder.multiProcess;
        debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private boolean multiProcess;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder multiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
