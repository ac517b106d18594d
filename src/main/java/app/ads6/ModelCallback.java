package app.ads6;

import app.ads.sdk.core.net.response.UpdateModel;

public interface ModelCallback {
    void onModel(UpdateModel model);
}
