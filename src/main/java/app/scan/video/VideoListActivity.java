/*
 * Shows the videos from MediaRepository in a paged ListPlayerView, built on the selection and
 * delete flow it inherits. initViews loads mediaList before the base filtering runs, then gives
 * the player the filtered filePaths and the adjusted currentIndex. Paging the player updates
 * currentIndex and the strip. Tapping a strip item or deleting items moves the player instead.
 * Pause, resume and destroy are passed on to the player.
 */
package app.scan.video;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.annotations3.Keep;
import app.annotations3.ParamNullable;
import app.audit.pub.module.AppResources;
import app.audit.feature.filescan.model.PhotoItem;
import repository.MediaRepository;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoListActivity extends FileListActivity {

    private ListPlayerView player;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // This must be set before super.initViews, which closes the screen on an empty list and
        // removes ignored items.
        mediaList = MediaRepository.getInstance().getVideoList();
        super.initViews(savedInstanceState);

        //设置播放器参数
        player = findViewById(AppResources.id.view_video);
        player.setScrollPreviousEnable(true);
        // The page count and backgrounds read the same filtered mediaList whose paths go to
        // addData, so page k shows the image of mediaList.get(k).
        player.init(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return mediaList.size();
            }

            @NonNull
            @Keep
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @Keep RecyclerView.ViewHolder holder, int position) {
                final ImageView ivBg = findView(holder, AppResources.id.iv_bg);
                QfqImageUtil.load(ivBg, mediaList.get(position).imagePath);
            }

            @SuppressWarnings("unchecked")
            private <T extends View> T findView(final RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }

        }, new IVodPlayerListener() {
            public void onPlayerStatus(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle param) {
            }

            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle param) {
                // 事件 2004 时若页面已暂停，则保持暂停
                if (event == 2004) {
                    if (paused) {
                        getPlayer(VideoListActivity.this).pause();
                    }
                }
            }
        });
        // The pager listener is attached before data and position are set.
        player.setPagerListener(this::onVideoSelected);
        player.addData(filePaths);
        player.setCurrent(currentIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is still null if a lifecycle callback runs before initViews assigns it.
        if (player != null) {
            player.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public Uri getMediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public void onItemUpdated(PhotoItem item) {
        MediaRepository.getInstance().updateItem(item);
    }

    @Override
    public void removeItem(int i, PhotoItem item) {
        // The base loop calls this from the highest index down, so each index still matches the
        // player's current page order.
        player.remove(i);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The base clamp leaves index 0 on an emptied list, so it is the size check that clears
        // the player in that case.
        if (mediaList.size() == 0 || currentIndex < 0) {
            player.clear();
        } else {
            player.setCurrent(currentIndex);
        }
    }

    @Override
    public void onItemChecked(PhotoItem item, int i) {
        super.onItemChecked(item, i);
        // Moves the player to the tapped strip item, after the base method has set currentIndex
        // from its tmpIndex.
        player.setCurrent(currentIndex);
    }

    private void onVideoSelected(final RecyclerView.ViewHolder holder, int position, int pagePosition) {
        if (mediaList != null && !mediaList.isEmpty()) {
            // The page position matches the mediaList index because both follow the same filtered
            // order.
            currentIndex = position;
            // Updates the strip adapter and the choose button for the newly shown video.
            toggleItem(currentIndex);
        }
    }

    /**
     * This static accessor lets the anonymous player listener reach this activity's player.
     */
    public static ListPlayerView getPlayer(VideoListActivity videoListActivity) {
        return videoListActivity.player;
    }
}
