/*
 * Builds a grid of feature entries and routes each tap on an entry to the matching screen or
 * dialog. The set and order of the entries come from a comma-separated list of type numbers passed
 * in the arguments. onCreateView reads the arguments, finds the RecyclerView, sets up its grid and
 * adapter, builds this style's full catalogue, keeps only the listed types, then gives each kept
 * entry its span and layout before handing the list to the adapter. The parsed list is also stored
 * in IdentifyFunctionHelper.cachedTypeIds, a static field shared with that helper. Most taps need
 * camera permission; a tip dialog can grant it and then replays the tap.
 */
package app.main.identify.ui.identify.function;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.model.ScanItem;
import app.ui.spacing.GridItemSpacingDecoration;
import app.identify.adapter.IdentifyTypeAdapter;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.qwwtt8.ctxwbvrwm8.permission.PermissionTipDialog;
import app.identify.savepic.ThermalGuideDialog;
import app.citysearch.TemperatureMeasureActivity;
import app.qrcode.ui.GenerateQrCodeActivity;
import app.scan.redpaper.RedPaperScanActivity;
import welsabex.wlqtmuvlrk7.qwwtt8.dmqk3.uqwrqt5.album.OcrTakePhotoActivity;
import com.app.identify.ui.transform.activity.TransformCameraActivity;
import app.main.identify.AppResources;
import app.ui.base.LazyFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.aifeature.TokenManager;
import app.aifeature.IdentifyFunctionHelper;
import app.aifeature.ThermalGuidePrefs;

import app.util.BooleanCallback;

import app.util7.AppConfig;

import vch.qqf.common.QfqStatistics;

/**
 * 功能：识别功能列表页面，按传入的类型展示识别功能入口
 */
public class IdentifyFunctionFragment extends LazyFragment {

    private RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView; applyItemLayouts pushes items to it only when it is non-null,
     * so setup must run before that step.
     */
    private IdentifyTypeAdapter adapter;
    //获取识别功能模块入口样式
    private int styleType = 2;
    /**
     * Raw comma-separated type list from the arguments; it decides which entries appear and in
     * what order, and a null or empty value leaves the grid empty.
     */
    private String typeIdsArg;
    /**
     * Entries actually shown. The list is created on the first loadItems call, then cleared and
     * refilled there, and decorated in applyItemLayouts. The same ScanItem instance is added twice
     * if the argument lists a type twice.
     */
    private List<ScanItem> items;
    //是否来自AI模块界面
    private boolean fromAi;
    /**
     * Created on first need and reused for every later permission request; its result listener is
     * replaced on each request.
     */
    private PermissionTipDialog permissionTipDialog;

    /**
     * Icons for the default style, which is any style other than 3, 4, 5 and 6. Index i matches
     * typeIds[i] and titleResIds[i], so index 0 is the measure entry (type 7) and index 1 is type
     * 1. Reordering one array without the others pairs icons with the wrong titles.
     */
    private final int[] iconResIds2 = {
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,
            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,
            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,
            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2
    };

    /**
     * Backgrounds for the default style, aligned by index with iconResIds2; the trailing comma
     * adds no element, so the array still has 12 entries.
     */
    private final int[] bgResIds2 = {
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };

    /**
     * Style 3 icons, aligned with typeIds; index 0 uses the same measure icon as iconResIds4.
     */
    private final int[] iconResIds3 = {
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3
    };
    /**
     * Style 3 backgrounds, one per entry of typeIds, in the same order.
     */
    private final int[] bgResIds3 = {
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };


    /**
     * Style 4 icons; style 4 has no background array, so loadItems sets no background on its
     * items.
     */
    private final int[] iconResIds4 = {
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4
    };
    /**
     * Style 5 icons, 15 entries instead of 12. Indices 12 to 14 belong to types 13, 14 and 15,
     * which loadItems appends for this style only. Measure, count and the three appended entries
     * hold 0. Among these, types 7, 12, 14 and 15 get an image-title layout in applyItemLayouts.
     */
    private final int[] iconResIds5 = {
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0,
            0
    };
    /**
     * Style 5 backgrounds, also 15 entries and aligned with the extended type list; index 12, the
     * type 13 entry, holds 0.
     */
    private final int[] bgResIds5 = {
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5,
            AppResources.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5
    };

    /**
     * Style 6 icons, aligned by index with typeIds and titleResIds.
     */
    private final int[] iconResIds6 = {
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,
            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,
            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6
    };
    /**
     * Style 6 gradient backgrounds, one per entry of typeIds; some gradients repeat across
     * features.
     */
    private final int[] bgResIds6 = {
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff

    };
    //识别功能模块标题
    private int[] titleResIds= {
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };

    //识别功能模块类型	1扫一扫，2图文识别，3果蔬识别，4植物识别，5动物识别，6车型识别，7测量，8X光模拟，9脸龄变化，10ai绘图，11测温，12计数物体，13拍照抢红包，14模拟热成像仪，15百度ai绘图
    private int[] typeIds= {
            7,
            1,
            2,
            3,
            4,
            5,
            6,
            10,
            9,
            8,
            11,
            12
    };

    /**
     * LazyFragment inflates this layout for the page; the layout must contain rv_content, because
     * findRecyclerView casts that view to RecyclerView.
     */
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Stores the three values under keys that onCreateView reads back, so both places must use the
     * same key strings. typeIds is a comma-separated list such as "7,1,2".
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Arguments are optional. Without them styleType keeps 2 and typeIdsArg stays null, so
        // loadItems returns early and the grid is empty.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIdsArg = getArguments().getString("typeIds");
            fromAi = getArguments().getBoolean("isFromAi");
        }
        // The grid's own list is what the identify screen offers; null without one, so the
        // screen falls back to DEFAULT_TYPE_IDS.
        IdentifyFunctionHelper.cachedTypeIds = IdentifyFunctionHelper.getInstance().parseTypeIds(typeIdsArg);
        // The order matters: setupRecyclerView needs the view found here, loadItems fills items,
        // and applyItemLayouts decorates them and passes them to the adapter made in
        // setupRecyclerView.
        findRecyclerView();
        setupRecyclerView();
        loadItems();
        applyItemLayouts();
    }

    private void findRecyclerView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
    }

    /**
     * Style 4 gets three columns with 10dp spacing. Every other style gets two columns, with 10dp
     * spacing for style 6 and 15dp for the rest. SizeUtils.dp2px converts those values to pixels
     * for the current display.
     */
    private void setupRecyclerView() {
        int spanCount;
        if (styleType == 4) {
            spanCount = 3;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            recyclerView.addItemDecoration(new GridItemSpacingDecoration(SizeUtils.dp2px(10), spanCount));
        } else {
            spanCount = 2;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridItemSpacingDecoration(SizeUtils.dp2px(10), spanCount));
            } else {
                recyclerView.addItemDecoration(new GridItemSpacingDecoration(SizeUtils.dp2px(15), spanCount));
            }
        }
        // The adapter reports the tapped entry's type number, not its position, so handleItemClick
        // can branch on the feature number directly.
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.TypeClickListener() {
            @Override
            public void onTypeClick(int type) {
                handleItemClick(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the style's full catalogue, with icon, title, type and an optional background, then
     * keeps only the types listed in typeIdsArg, in that list's order.
     */
    private void loadItems() {
        List<ScanItem> dataList = new ArrayList<>();
        int[] finalBgIds = null;
        int[] finalIconIds;
        // Picks index-aligned icon and background arrays for the style; style 4 leaves finalBgIds
        // null, and any unknown style falls back to the style 2 arrays.
        if (styleType == 3) {
            finalIconIds = iconResIds3;
            finalBgIds = bgResIds3;
        } else if (styleType == 4) {
            finalIconIds = iconResIds4;
        } else if (styleType == 5) {
            // copyOf pads the 12 titles and types to 15 with zeros. The last three slots are then
            // filled, putting types 13, 14 and 15 at indices 12, 13 and 14 to line up with
            // iconResIds5 and bgResIds5. Because the fields themselves are overwritten,
            // titleResIds and typeIds stay 15 long afterwards.
            int[] finalTitleIds = Arrays.copyOf(titleResIds, iconResIds5.length);
            int[] finalTypeIds = Arrays.copyOf(typeIds, iconResIds5.length);
            finalTitleIds[finalTitleIds.length - 3] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;  //拍照抢红包
            finalTypeIds[finalTypeIds.length - 3] = 13;
            finalTitleIds[finalTitleIds.length - 2] = AppResources.string.pub_identify_thermal_imaging_scanner;  //模拟热成像仪
            finalTypeIds[finalTypeIds.length - 2] = 14;
            finalTitleIds[finalTitleIds.length - 1] = AppResources.string.pub_identify_baidu_ai_paint_desc;  //百度大模型ai绘图
            finalTypeIds[finalTypeIds.length - 1] = 15;
            titleResIds = finalTitleIds;
            typeIds = finalTypeIds;
            finalIconIds = iconResIds5;
            finalBgIds = bgResIds5;
        } else if (styleType == 6) {
            finalIconIds = iconResIds6;
            finalBgIds = bgResIds6;
        } else {
            finalIconIds = iconResIds2;
            finalBgIds = bgResIds2;
        }
        // Loops over typeIds, which has 12 entries, or 15 for style 5. Each chosen icon and
        // background array has the same length, so finalIconIds[i] and finalBgIds[i] stay in
        // range.
        for (int i = 0; i < typeIds.length; i++) {
            ScanItem item = new ScanItem(typeIds[i], getResources().getString(titleResIds[i]), finalIconIds[i]);
            // Skipped only for style 4, whose items keep whatever background ScanItem holds by
            // default.
            if (finalBgIds != null) {
                item.setBgResId(finalBgIds[i]);
            }
            dataList.add(item);
        }

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // A null or empty list returns here with items empty; applyItemLayouts then hands the
        // adapter an empty list.
        if (StringUtils.isEmpty(typeIdsArg)) {
            return;
        }
        try {
            // Example in the default style with "12,7,,99": the count entry comes first, then
            // measure. The empty token is skipped, and 99 matches nothing in the catalogue, so it
            // adds nothing. The shown order follows the argument, not the catalogue.
            String[] split = typeIdsArg.split(",");
            for (int i = 0; i < split.length; i++) {
                if (!StringUtils.isEmpty(split[i])) {
                    int currentType = Integer.parseInt(split[i]);
                    for (ScanItem scanItem : dataList) {
                        if (scanItem.getType() == currentType) {
                            // Type 15 exists only in the style 5 catalogue. It is kept only when
                            // the APP_SID config value is non-empty; the continue moves on to the
                            // next catalogue item.
                            if (scanItem.getType() == 15) {
                                if (StringUtils.isEmpty(AppConfig.getConfigValue(getApplicationContext(), "APP_SID"))) {
                                    continue;
                                }
                            }
                            items.add(scanItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A token that is not an integer makes parseInt throw, which ends parsing. Entries
            // added before it stay in items; later tokens are ignored.
            e.printStackTrace();
        }

    }

    /**
     * Assigns each kept item its span, layout resource and any description, then hands the list to
     * the adapter and refreshes expired tokens.
     */
    private void applyItemLayouts() {
        for (ScanItem item : items) {
            // In the three-column style 4 grid, measure gets span 3, so it fills a whole row.
            // Other entries keep ScanItem's default span.
            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                int type = item.getType();
                // These four types use the image-title layout with an image background and a
                // two-column span, which equals the column count set for this style.
                if (type == 7
                        || type == 12
                        || type == 14
                        || type == 15
                ) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                        // The width percent and ratio string are stored on the item for the
                        // adapter's image-title layout. Measure and count share 0.256 and
                        // "h,189:43"; thermal and the AI paint entry use their own values.
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    } else if (item.getType() == 15) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                        item.setTitleWidthPercent(0.32f);
                        item.setTitleAspectRatio("h,236:43");
                        item.setDesc(getString(AppResources.string.pub_identify_baidu_ai_paint_desc));
                    }

                } else {
                    // Types 13 and 9 also span both columns but use their own layouts and
                    // descriptions.
                    if (item.getType() == 13) {
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_get_red_envelope_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                    } else if (item.getType() == 9) {
                        item.setSpan(2);
                        item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                    } else if (item.getType() == 8
                            || item.getType() == 11
                    ) {

                        // Types 8 and 11 get no span set, so they keep ScanItem's default. The
                        // description is picked by type: X-ray text for 8, temperature text for
                        // 11.
                        item.setDesc(item.getType() == 8 ? getString(AppResources.string.pub_identify_x_ray_desc) : getString(AppResources.string.pub_identify_temperature_measure_desc));
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                    } else {
                        item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                }
            } else {
                // Style 6 sets span 2 on every item, matching its two columns; style 3 sets only
                // the layout.
                if (styleType == 6) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
                } else if (styleType == 3) {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
                } else {
                    // In the default style, only measure gets span 2, equal to the two-column
                    // count.
                    if (item.getType() == 7) {
                        item.setSpan(2);
                    }
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
                }
            }
        }
        // Guards against an adapter that was never created; with the call order in onCreateView it
        // is already set here.
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Checks token ids 1, 2 and 3 each time the view is built, and fetches only the expired
        // ones. No callback is passed, so nothing here reacts to the result.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * Routes a tapped type number to its screen. Types 1 and 15 open at once. Every other type
     * first needs camera permission; without it, the tap goes to the permission tip, which can
     * replay it.
     */
    private void handleItemClick(int type) {
        // -1 ends the tap with no action.
        if (type == -1) {
            return;
        }
        //1扫一扫，2图文识别、3果蔬识别，4植物识别，5动物识别,6车型识别，10ai绘图
        if (type == 1) {
            // Type 1 opens the QR code generation screen without any camera check.
            startActivity(new Intent(getContext(), GenerateQrCodeActivity.class));
            return;
        }
        if (type == 15) {
            // Type 15 sends the "AIdraw_function" statistics event before opening the SDK's AI
            // activity, also without a camera check.
            QfqStatistics.create("AIdraw_function").send();
            Intent intent = new Intent(getContext(), BaiduMobAIMainActivity.class);
            startActivity(intent);
            return;
        }
        if (hasCameraPermission()) {
            // Types 9 and 10 share one camera screen; the type is passed so that screen knows
            // which of the two to run.
            if (type == 10 || type == 9) {
                TransformCameraActivity.start(getContext(), type);
                return;
            }
            if (type == 7) {
                //打开测量界面
                IdentifyFunctionHelper.getInstance().showMeasureSelectDialog(getActivity());
                return;
            } else if (type == 8) {
                IdentifyFunctionHelper.getInstance().openUseFunctionPage(getContext());
                return;
            } else if (type == 11) {
                startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
                return;
            } else if (type == 12) {
                IdentifyFunctionHelper.getInstance().openGuidePage(getContext());
                return;
            } else if (type == 13) {
                startActivity(new Intent(getContext(), RedPaperScanActivity.class));
                return;
            } else if (type == 14) {
                // For type 14, the guide dialog is shown when ThermalGuidePrefs says it should be.
                // Otherwise showThermalGuide is called with true.
                if (ThermalGuidePrefs.getInstance().shouldShowThermalGuide()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    // Showing needs the fragment attached and its child FragmentManager alive;
                    // otherwise the tap does nothing.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuidePrefs.getInstance().showThermalGuide(getContext(), true);
                }
                return;
            } else if (type == 2) {
                // Type 2 opens the OCR photo screen; this branch has no return but simply reaches
                // the end of the method.
                OcrTakePhotoActivity.start(getContext());
            } else {
                // Types 3, 4, 5 and 6, plus any type not handled above, reach this branch. This
                // grid's own type list is cached again on the tap and passed along, so the tapped
                // kind is among those the identify screen offers.
                IdentifyFunctionHelper.cachedTypeIds = IdentifyFunctionHelper.getInstance().parseTypeIds(typeIdsArg);
                IdentifyFunctionHelper.getInstance().launchIdentifyWithTypes(getContext(), type, IdentifyFunctionHelper.cachedTypeIds);
            }
        } else {
            //请求相机权限
            showCameraPermissionTip(type);
        }
    }

    /**
     * Gates every camera-based type in handleItemClick; a false result sends the tap to
     * showCameraPermissionTip instead.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * The parameter holds a type number, not a position. It is the value replayed through
     * handleItemClick once the dialog reports a grant; a refusal ends the tap.
     */
    private void showCameraPermissionTip(int position) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }
        // The listener is set again on each call, so a reused dialog replays the latest tapped
        // type instead of an earlier one.
        permissionTipDialog.setResultListener(new BooleanCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    handleItemClick(position);
                }
            }
        });
        // Showing only while attached, with a live child FragmentManager and the dialog not
        // already added, avoids adding the same dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

}
