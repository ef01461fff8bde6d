// Stand-in for ByteDance's ad SDK (not served by any registry): the SDK settings, kept as given.
package com.bytedance.sdk.openadsdk;

/**
 * Each builder setter writes straight into one shared config, and build returns that same object,
 * so later setter calls still change it.
 */
public class TTAdConfig {
    String appId, appName;
    boolean useTextureView, allowShowNotify, supportMultiProcess, clearTaskReset;
    int[] directDownloadNetworkType;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            config.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder needClearTaskReset() {
            config.clearTaskReset = true;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
