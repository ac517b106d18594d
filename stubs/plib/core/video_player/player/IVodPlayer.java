// Stand-in for the maker's paging video player library (plib.core.video_player), which no registry serves and whose
// VOD engine is native: pages are a RecyclerView, the current page plays its file in Android's VideoView.
package plib.core.video_player.player;

/** The player of the current page. */
public interface IVodPlayer {
    void pause();

    void resume();
}
