/*
 * Response bean whose model carries a coin count, read through getModel().getCoin().
 */
package app.ad.sdk.core.config.bean;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.BaseResponse;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * An inner class, not a static one, so every instance is tied to an enclosing CoinChangeBean.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
