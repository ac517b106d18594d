/*
 * Callbacks for a reward video's show, error and completion; none of them carries data.
 */
package ads.core;

/**
 * Progress of a reward video started by the factory's initialize.
 */
public interface RewardVideoListener {
    void onVideoShow();

    void onVideoError();

    void onVideoComplete();
}
