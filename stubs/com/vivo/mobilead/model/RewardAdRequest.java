// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.model;

/** An ad request: the position id asked for. */
public class RewardAdRequest {
    private final String posId;

    private RewardAdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class RewardAdRequestBuilder {
        private final String posId;

        public RewardAdRequestBuilder(String posId) {
            this.posId = posId;
        }

        public RewardAdRequestBuilder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public RewardAdRequestBuilder setBackUrl(BackUrlInfo info) {
            return this;
        }

        public RewardAdRequestBuilder setTimeout(int millis) {
            return this;
        }

        public RewardAdRequestBuilder setType(int type) {
            return this;
        }

        public RewardAdRequest build() {
            return new RewardAdRequest(posId);
        }
    }
}
