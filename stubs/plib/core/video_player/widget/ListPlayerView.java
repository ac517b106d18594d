// Stand-in for the maker's paging video player library (plib.core.video_player), which no registry serves and whose
// VOD engine is native: pages are a RecyclerView, the current page plays its file in Android's VideoView.
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

/**
 * A vertical pager of videos, one page per file path, drawn by the app's adapter. The page that comes to rest
 * is reported to the pager listener and plays its file in a VideoView laid over the page.
 */
public class ListPlayerView extends FrameLayout implements IVodPlayer {
    private final RecyclerView pages;
    private final LinearLayoutManager layoutManager;
    private final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private OnPagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private VideoView videoView;
    private int current = -1;
    private boolean paused;

    public interface OnPagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int pagePosition);
    }

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        pages.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position < current && !scrollPreviousEnable) {
                        pages.scrollToPosition(current);
                    } else if (position >= 0 && position != current) {
                        select(position);
                    }
                }
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void init(RecyclerView.Adapter<?> adapter, IVodPlayerListener listener) {
        playerListener = listener;
        pages.setAdapter(adapter);
    }

    public void setPagerListener(OnPagerListener listener) {
        pagerListener = listener;
    }

    public void addData(List<String> filePaths) {
        paths.addAll(filePaths);
        if (pages.getAdapter() != null) {
            pages.getAdapter().notifyDataSetChanged();
        }
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        pages.scrollToPosition(position);
        pages.post(() -> select(position));
    }

    public void remove(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        paths.remove(position);
        if (position == current) {
            stop();
        } else if (position < current) {
            current--;
        }
        if (pages.getAdapter() != null) {
            pages.getAdapter().notifyItemRemoved(position);
        }
    }

    public void clear() {
        paths.clear();
        stop();
        if (pages.getAdapter() != null) {
            pages.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void pause() {
        paused = true;
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void resume() {
        paused = false;
        if (videoView != null) {
            videoView.start();
        }
    }

    public void destroy() {
        stop();
    }

    private void select(int position) {
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        stop();
        current = position;
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, position);
        }
        if (holder == null || !(holder.itemView instanceof ViewGroup) || position >= paths.size()) {
            return;
        }
        videoView = new VideoView(getContext());
        videoView.setOnPreparedListener(player -> {
            if (!paused) {
                videoView.start();
            }
            if (playerListener != null) {
                playerListener.onPlayerEvent(holder, this, IVodPlayerListener.PLAY_BEGIN, new Bundle());
            }
        });
        ((ViewGroup) holder.itemView).addView(videoView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setVideoURI(Uri.fromFile(new File(paths.get(position))));
    }

    private void stop() {
        if (videoView != null) {
            videoView.stopPlayback();
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
        }
        current = -1;
    }
}
