/*
 * Shows the scanned images one at a time in an ImageSwitcher, on top of FileListActivity, using
 * the image list held by the shared MediaRepository and the inherited currentIndex. Horizontal
 * swipes on the switcher move currentIndex back or forward and call toggleItem. toggleItem runs
 * the base handling and then loads that image into the switcher's hidden view and flips to it with
 * the slide animations set for that direction. Checking an item and deleting the selection also
 * end in showImage, so the large view follows the list. onItemUpdated drops the given item from
 * the repository.
 */
package app.scan.video;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.tools.files.audit.AppResources;
import app.audit.feature.filescan.model.PhotoItem;

import repository.MediaRepository;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageViewerActivity extends FileListActivity {
    private ImageSwitcher switcher;
    private Animation slideInLeftAnimation;
    private Animation slideOutRightAnimation;
    private Animation slideInRightAnimation;
    private Animation slideOutLeftAnimation;
    private float downX;
    private float upX;

    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        this.mediaList = MediaRepository.getInstance().getImageList();
        super.initViews(savedInstanceState);
        this.switcher = (ImageSwitcher) findViewById(AppResources.id.is_switcher);
        this.switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each view the switcher asks for fills its parent (-1 is MATCH_PARENT), is
                // centred (17 is Gravity.CENTER) and scales the image to fit without cropping.
                ImageView imageView = new ImageView(ImageViewerActivity.this.legacySelfRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                layoutParams.gravity = 17;
                imageView.setLayoutParams(layoutParams);
                return imageView;
            }
        });
        // Going back pairs slide-in-left with slide-out-right; going forward uses the mirrored
        // pair, so the image always moves the way the finger did.
        this.slideInLeftAnimation = AnimationUtils.loadAnimation(this.legacySelfRef.get(), android.R.anim.slide_in_left);
        this.slideOutRightAnimation = AnimationUtils.loadAnimation(this.legacySelfRef.get(), android.R.anim.slide_out_right);
        this.slideInRightAnimation = AnimationUtils.loadAnimation(this.legacySelfRef.get(), AppResources.anim.pub_audit_4_image_slide_in_right);
        this.slideOutLeftAnimation = AnimationUtils.loadAnimation(this.legacySelfRef.get(), AppResources.anim.pub_audit_4_image_slide_out_left);
        // A horizontal swipe of more than 100px shows the previous or the next image
        this.switcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; any other action, such as a move,
                // returns false.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        return false;
                    }
                    ImageViewerActivity.this.upX = motionEvent.getX();
                    // A finger going down at x=300 and up at x=450 gives 150 > 100, so the
                    // previous image is shown; at index 0 the event is consumed with no change.
                    if (ImageViewerActivity.this.upX - ImageViewerActivity.this.downX > 100.0f) {
                        if (ImageViewerActivity.this.currentIndex == 0) {
                            return true;
                        }
                        ImageViewerActivity.this.currentIndex--;
                        ImageViewerActivity.this.switcher.setInAnimation(ImageViewerActivity.this.slideInLeftAnimation);
                        ImageViewerActivity.this.switcher.setOutAnimation(ImageViewerActivity.this.slideOutRightAnimation);
                        ImageViewerActivity imageViewerActivity = ImageViewerActivity.this;
                        imageViewerActivity.toggleItem(imageViewerActivity.currentIndex);
                        return true;
                    } else if (ImageViewerActivity.this.downX - ImageViewerActivity.this.upX > 100.0f) {
                        if (ImageViewerActivity.this.currentIndex >= ImageViewerActivity.this.mediaList.size() - 1) {
                            return true;
                        }
                        ImageViewerActivity.this.currentIndex++;
                        ImageViewerActivity.this.switcher.setInAnimation(ImageViewerActivity.this.slideInRightAnimation);
                        ImageViewerActivity.this.switcher.setOutAnimation(ImageViewerActivity.this.slideOutLeftAnimation);
                        ImageViewerActivity imageViewerActivity2 = ImageViewerActivity.this;
                        imageViewerActivity2.toggleItem(imageViewerActivity2.currentIndex);
                        return true;
                    } else {
                        // A horizontal travel of 100px or less is not treated as a swipe.
                        return false;
                    }
                }
                // Returning true on ACTION_DOWN is what lets this listener receive the later
                // ACTION_UP.
                ImageViewerActivity.this.downX = motionEvent.getX();
                return true;
            }
        });
        // Shows the starting image, which requires currentIndex to be a valid index into
        // mediaList.
        toggleItem(this.currentIndex);
    }

    @Override
    public void removeItem(int index, PhotoItem scanMediaItem) {
    }

    @Override
    public String getDeleteMessage() {
        // Confirmation prompt, in Chinese, asking whether to clear the selected photos.
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemUpdated(PhotoItem scanMediaItem) {
        // Removes the item from the shared MediaRepository as well.
        MediaRepository.getInstance().remove(scanMediaItem);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After the base deletion, an empty list or a negative index blanks the switcher;
        // otherwise the image at currentIndex is reloaded.
        if (this.mediaList.size() == 0 || this.currentIndex < 0) {
            this.switcher.setImageDrawable(null);
        } else {
            showImage(this.mediaList.get(this.currentIndex).imagePath);
        }
    }

    @Override
    public void toggleItem(int index) {
        super.toggleItem(index);
        // The index must lie inside mediaList, or get throws IndexOutOfBoundsException.
        showImage(this.mediaList.get(index).imagePath);
    }

    @Override
    public void onItemChecked(PhotoItem item, int index) {
        super.onItemChecked(item, index);
        // Shows the checked item's own image after the base handling.
        showImage(item.imagePath);
    }

    @Override
    public Uri getMediaUri() {
        // MediaStore content URI for images on external storage.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    private void showImage(String path) {
        // The image goes into the switcher's hidden view, and showNext brings it in with whichever
        // in and out animations were set last. Calls that do not come from a swipe therefore reuse
        // the direction of the most recent swipe.
        QfqImageUtil.load((ImageView) this.switcher.getNextView(), path);
        this.switcher.showNext();
    }
}
