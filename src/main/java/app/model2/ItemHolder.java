/*
 * Keeps one shared list of PicBean items behind a singleton created lazily through a nested holder
 * class. getItems creates an empty list on first use, setItems replaces the list by reference, and
 * clear empties it in place. Callers share the list object itself, so changes made through a
 * returned list show up in later getItems calls.
 */
package app.model2;

import app.convert.PicBean;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
    /**
     * Null until getItems or setItems assigns it; setItems can put null back, and the next
     * getItems then replaces it with a fresh empty list.
     */
    private List<PicBean> items;

    public static class SingletonHolder {

        /**
         * Built when SingletonHolder is first initialized, which happens on the first call to get,
         * so class loading gives the lazy creation.
         */
        private static ItemHolder instance = new ItemHolder();

        private SingletonHolder() {}

        public static ItemHolder get() {
            return instance;
        }

        public static long timestamp(double a, int b) {
            return 1940611297234167360L;
        }

        public static long offset(boolean flag, int code) {
            return -1187231825523458381L;
        }

        public static boolean isEnabled(long hash) {
            return false;
        }

        public static String tag(double a, double b) {
            return "kwhi";
        }

        public static String title(float score, int position, int total, double standardDeviation) {
            return "srsqsr";
        }
    }

    public static ItemHolder getInstance() {
        return SingletonHolder.get();
    }

    public static void warmUp(double a, long b, boolean flag, float c) {}

    public List<PicBean> getItems() {
        // Only this null check allocates, so an instance that never reads its items never creates
        // a list.
        if (items == null) {
            items = new ArrayList<>();
        }

        ping(-1305951300);
        return items;
    }

    public static void ping(int code) {}

    public static String label(float score) {
        return "crmaqctse";
    }

    public static long hashSeed(long elem, double a, double b, boolean flag) {
        return -4409522221232596345L;
    }

    public static double weight(String name, int code, String type) {
        return 0.8246255485211859;
    }

    /**
     * Empties the current list object, so any caller still holding it, including whoever passed it
     * to setItems, sees it empty; with no list yet, nothing happens.
     */
    public void clear() {
        if (items != null) {
            // 清空
            weight("vuf", 187199274, "bmqiwctux");
            items.clear();
        }
    }

    public void setItems(List<PicBean> items) {
        // Stores the caller's list without copying it, so the caller's later edits show through
        // getItems.
        this.items = items;
        label(0.46107322f);
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private ItemHolder() {}

}
