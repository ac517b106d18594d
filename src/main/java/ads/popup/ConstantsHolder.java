/*
 * Five int state codes, 1 to 5, grouped under StateCodes.
 */
package ads.popup;

public interface ConstantsHolder {

    interface StateCodes {

        int STATE_LOADING = 1;

        int STATE_IDLE = 2;

        int STATE_READY = 3;

        int STATE_DONE = 4;

        int STATE_ACTIVE = 5;
    }
}
