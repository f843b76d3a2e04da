// Stand-in for the anti-addiction SDK's config: the stand-in sets no payment or play-time limits, so the
// switches change nothing.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {

    public static class Builder {
        public Builder enablePaymentLimit(boolean enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
