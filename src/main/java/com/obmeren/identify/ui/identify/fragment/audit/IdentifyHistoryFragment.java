/*
 * Lets the user switch between animal and plant identification, and starts the capture activity
 * for the chosen type once camera permission is held. It also lists stored history records, which
 * are read on an IO thread and handed to the adapter on the main thread. The fragment subscribes
 * to EventBus in onCreateView and unsubscribes in onDestroy. In between, an
 * "IDENTIFY_AUDIT_REFRESH_HISTORY" message reloads the list. currentType is shared by the toggle,
 * which changes it, and the launch, which passes it on.
 */
package com.obmeren.identify.ui.identify.fragment.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.spacing.LinearSpacingDecoration;
import app.identify.audit.ui.AuditResultAdapter;
import ui.dialog.loading.CameraPermissionDialog;
import app.audit.identify.AuditIdentifyActivity;
import com.obmeren.identify.AppResources;
import app.ui.base.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.BooleanCallback;

import app.aifeature.TokenManager;
import app.aifeature.HistoryManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import app.db.ProfileItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别页面，动物识别/植物识别
 **/

public class IdentifyHistoryFragment extends LazyFragment {

    /**
     * Only 5 and 4 are ever assigned; the value goes unchanged into AuditIdentifyActivity.launch.
     */
    private int currentType = 5;// 5：动物识别,4 : 植物识别
    private TextView identifyButton, currentTypeName;
    private ImageView emptyHistoryIcon, sampleImage;
    private RecyclerView historyList;

    private AuditResultAdapter historyAdapter;
    private CameraPermissionDialog cameraPermissionDialog;

    public static IdentifyHistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check lets onCreateView
        // run again without failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        findViews();
        setClickListeners();
        initHistoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode runs the handler on the UI thread; loadHistory itself moves the database read onto
     * the IO pool.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message){
        if(message==null || StringUtils.isEmpty(message.message)){
            return;
        }
        // Other messages are ignored, so only this exact text triggers a reload.
        if(message.message.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")){
            loadHistory();
        }
    }

    private void findViews() {
        identifyButton = (TextView) findViewById(AppResources.id.tv_identify);
        currentTypeName = (TextView) findViewById(AppResources.id.tv_current_type_name);
        sampleImage = (ImageView) findViewById(AppResources.id.iv_sample);
        emptyHistoryIcon = (ImageView) findViewById(AppResources.id.iv_empty_history);
        historyList = (RecyclerView) findViewById(AppResources.id.rv_history);
    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(identifyButton, () -> onIdentifyClick());
        QfqFunctionUtil.setClickEvent(currentTypeName, () -> toggleIdentifyType());
    }

    private void onIdentifyClick() {
        checkCameraPermission();
    }

    private void toggleIdentifyType(){
        // Any value other than 5 becomes 5, so the field stays within the two known types.
        if(currentType== 5){
            currentType = 4;
        }else{
            currentType = 5;
        }

        // The label and sample image are derived from the new value, for example 5 to 4 shows the
        // plant text and plant sample.
        currentTypeName.setText(getString(currentType == 4?
                AppResources.string.pub_identify_plant_identify
                :
                AppResources.string.pub_identify_animal_identify));
        sampleImage.setImageResource(
                currentType==4?
                        AppResources.drawable.pub_idenitfy_4_plant_sample_img
                        : AppResources.drawable.pub_idenitfy_4_animal_sample_img
        );
    }

    /**初始化历史记录列表**/
    private void initHistoryList(){
        // The refresh for token kind 2 starts with a null callback and is not awaited; the list
        // setup below goes ahead at once.
        if(TokenManager.getInstance().isTokenExpired(2)){
            // 更新token
            TokenManager.getInstance().fetchToken(2, null);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        historyList.setLayoutManager(layoutManager);
        // Adds 21dp spacing between rows.
        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(21), 1, false));
        historyAdapter = new AuditResultAdapter();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    private void loadHistory(){
        // SimpleTask runs doInBackground on the IO pool and delivers onSuccess on the main thread,
        // so the views can be touched there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProfileItem>>() {
            @Override
            public List<ProfileItem> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getAllRecords();
            }

            @Override
            public void onSuccess(List<ProfileItem> result) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when records
                // exist.
                if(result==null || result.size()==0){
                    emptyHistoryIcon.setVisibility(View.VISIBLE);
                }else{
                    emptyHistoryIcon.setVisibility(View.INVISIBLE);
                }
                if(historyAdapter!=null){
                    historyAdapter.setItems(result);
                }
            }
        });
    }

    private void checkCameraPermission(){
        // When the permission is already granted, the activity launches directly without the
        // dialog.
        if(PermissionUtils.isGranted("CAMERA")){
            trackIdentifyStart();
        } else{
            requestCameraPermission();
        }
    }

    private void requestCameraPermission(){
        if(cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionDialog();
        }
        // The listener is replaced on every request, and only a true result launches
        // identification.
        cameraPermissionDialog.setResultListener(new BooleanCallback(){
            @Override
            public void onResult(boolean result) {
                if (result) {
                    trackIdentifyStart();
                }
            }
        });
        // The dialog is shown only while the fragment is attached and it is not already showing,
        // which avoids a duplicate add.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()){
            cameraPermissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void trackIdentifyStart(){
        // The activity receives whichever type was last selected, 5 by default.
        AuditIdentifyActivity.launch(getContext(), currentType);
    }

}
