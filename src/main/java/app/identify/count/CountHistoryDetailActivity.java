/*
 * Displays one stored count record: its image with the marked locations drawn over it, the number
 * of locations and a unit label. It also lets the user mark the record deleted. The record is not
 * read from the Intent; init takes it from the ObjectStore under a fixed key and closes the screen
 * if it is missing or of another type. Deletion writes the changed record on an IO thread. On
 * success it shows a toast and posts an ItemRecord on the default EventBus. The screen finishes
 * whether or not the update succeeded.
 */
package app.identify.count;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.db.LocationBean;
import app.identify.view.SampleMarkView;
import app.feature.identify.R;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.db.PhotoRecord;
import app.db.LocationBean;

import app.util12.ObjectStore;

import app.annotations3.ParamNullable;

import app.model3.ItemRecord;

import app.aifeature.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {

    private ImageView backButton;
    private LinearLayout deleteLayout;
    private SampleMarkView resultView;
    private TextView totalCountText;
    private TextView unitText;

    private PhotoRecord countRecord;
    private List<LocationBean> locationBeans;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getContentLayoutId2() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // On API 23 and above, the layout extends under the status bar and the status bar icons
        // use the light-status-bar (dark icon) style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
        // Views must be bound before init, because init writes to resultView, unitText and
        // totalCountText.
        bindViews();
        bindListeners();
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        Object object = ObjectStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (object instanceof PhotoRecord) {
            countRecord = (PhotoRecord) object;
        }
        // Covers both a missing key and a stored object that is not a PhotoRecord. Returning right
        // after finish keeps the rest of init from using a null record.
        if (countRecord == null) {
            finish();
            return;
        }

        if (resultView != null) {
            // The sort order is passed as the count type, and a version of exactly 1 is passed as
            // the sample flag.
            resultView.setCountTypeAndSample(countRecord.getSortOrder(), countRecord.getVersion() == 1);
        }

        // The title is used as an image file path. If it is empty or no bitmap decodes, neither
        // the image nor the markers are set, but the count below is still shown.
        if (!StringUtils.isEmpty(countRecord.getTitle())) {
            Bitmap bmp = ImageUtils.getBitmap(countRecord.getTitle());
            if (bmp != null && resultView != null) {
                resultView.setImageBitmap(bmp);
                // Each LocationBean is copied field by field into a LocationBean. With no
                // locations, the list stays null and null is handed to the view.
                if (countRecord != null && countRecord.getLocations() != null) {
                    locationBeans = new ArrayList<>();
                    for (LocationBean jsonBean : countRecord.getLocations()) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLeft(jsonBean.getLeft());
                        locationBean.setTop(jsonBean.getTop());
                        locationBean.setHeight(jsonBean.getHeight());
                        locationBean.setWidth(jsonBean.getWidth());
                        locationBeans.add(locationBean);
                    }
                }
                resultView.setLocationBeanList(locationBeans);
            }
        }
        
        int count = 0;
        if (countRecord != null) {
            // The count is the size of the record's own location list, not of the copied list, so
            // it appears even when the image failed to load. Example: a record with 7 locations
            // and sort order 1203 shows 7 with the pub_identify_a_unit string.
            count = countRecord.getLocations() != null ? countRecord.getLocations().size() : 0;
            String unit = null;
            // Only sort orders 1201 to 1204 choose a unit. Any other value leaves unit null, so
            // unitText is not changed.
            switch (countRecord.getSortOrder()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
                default:
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                unitText.setText(unit);
            }
        }
        // Concatenating with an empty string turns the int into text; a record with no locations
        // shows 0.
        totalCountText.setText(count + "");
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountText = findViewById(R.id.tv_total_count);
        unitText = findViewById(R.id.tv_unit);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());
        QfqFunctionUtil.setClickEvent(deleteLayout, () -> deleteRecord());
    }

    private void deleteRecord() {
        if (countRecord != null) {
            // mark the record as deleted, then persist it
            countRecord.setStatus(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // False is returned when the DAO is unavailable or the update throws. Both
                    // cases still reach finish, with no toast and no event.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao().update(countRecord);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // The posted ItemRecord carries the record's path as title, its id as
                        // lastSeen and a type of 2.
                        ItemRecord itemRecord = new ItemRecord();
                        itemRecord.setTitle(countRecord.getPath());
                        itemRecord.setLastSeen(countRecord.getId());
                        itemRecord.setType(2);
                        EventBus.getDefault().post(itemRecord);
                    }
                    finish();
                }
            });
        }
    }

    private void exit() {
        finish();
    }
}
