// Stand-in for the maker's paging video player library (plib.core.video_player), which no registry serves and whose
// VOD engine is native: pages are a RecyclerView, the current page plays its file in Android's VideoView.
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    /** Playback of the page's file began. */
    int PLAY_BEGIN = 2004;

    void onPlayerStatus(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle param);

    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle param);
}
