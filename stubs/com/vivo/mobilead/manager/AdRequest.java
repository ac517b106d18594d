// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.manager;

/** The SDK's start-up settings: the media id. */
public class AdRequest {
    private final String mediaId;

    private AdRequest(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(mediaId);
        }
    }
}
