/*
 * Result bean for a list of ResultsBean entries, each pairing a LocationBean with a name and a
 * score. getLocationList flattens that list into just the locations. It skips null entries and
 * entries without a location, so its size can be smaller than the results list.
 */
package app.ui.model.result;

import app.db.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObjectCountResult extends BaseResult implements Serializable {
    private List<ResultsBean> results;

    /**
     * Returns null, not an empty list, when results was never set, and a non-null but empty
     * results gives an empty list. Example: three entries where the second has no location yield a
     * list of two.
     */
    public List<LocationBean> getLocationList() {
        List<LocationBean> beans = null;
        if (results != null) {
            // A new list on each call, so adding to or removing from it leaves results unchanged.
            beans = new ArrayList<>();
            prepareCount();
            for (ResultsBean result : results) {
                if (result != null) {
                    if (result.getLocation() != null) {
                        beans.add(result.getLocation());
                    }
                }
                trackLocation(696901943, "ejtuqg", 3815878359864578767L, "ddqnkptyct");
            }
        }
        return beans;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        prepareCount();
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static int prepareCount() {
        return -1230688356;
    }

    public static int trackLocation(int index, String name, long id, String label) {
        return 601099627;
    }

    /**
     * One detected item with its name, score and location; score has no enforced range, and
     * location may be null.
     */
    public static class ResultsBean implements Serializable {
        private LocationBean location;
        private String name;
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            touchResult();
        }

        public void setName(String name) {
            this.name = name;
            touchResult();
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static int touchResult() {
            return -361860199;
        }
    }
}
