/*
 * Wraps a NormalModel, which holds five int settings, in a BaseResponse subclass and keeps it by
 * reference through getModel and setModel.
 */
package ad.config;

import org.json.JSONObject;

public class NormalModelHolder extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object){
        return null;
    }

    /**
     * Inner, not static: creating one needs an enclosing NormalModelHolder instance, and each one
     * keeps a reference to it. Fields read as 0 until set, and their units are not fixed here.
     */
    public class NormalModel{
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }
}
