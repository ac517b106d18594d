/*
 * Wraps a single coin count in a BaseResponse subclass through a nested model reached by getModel
 * and setModel.
 */
package ad.config;

import org.json.JSONObject;

public class RewardInfoHolder extends BaseResponse{
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object){
        return null;
    }

    /**
     * Inner, so an enclosing RewardInfoHolder is needed to create one; coin reads 0 until set.
     */
    public class QfqRewardInfoModel{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
