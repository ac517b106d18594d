/*
 * Lets the user pick a logo for the QR code shown by the host CreateQrCodeActivity, either from
 * six bundled icons in a horizontal list or from a gallery image. onCreateView looks up the views,
 * wires the clear and album buttons, then builds the list. selectedIndex is the state shared by
 * the adapter callback, the clear button and the gallery result, and holds -1 when no preset is
 * highlighted. Each path ends by handing a Bitmap to refreshQrCode on the activity, or null to
 * remove the logo. Gallery picks come back through onActivityResult under request codes 3000 and
 * 4000.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.ui.model.LogoItem;
import app.ui.spacing.LinearSpacingDecoration;
import app.identify.adapter.QrCodeLogoAdapter;
import app.qrcode.ui.CreateQrCodeActivity;
import app.AppResources;
import app.ui.base.LazyFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.aifeature.ImagePicker;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrLogoSelectFragment extends LazyFragment {
    public QrLogoSelectFragment() {
        mark("ewts", "wdiovegfcx", 0.5732844F, 0.47750443F);
    }


    /**
     * Backing list for the adapter: index i holds the icon from logoIds[i], so adapter positions
     * and logoIds indices match.
     */
    private List<LogoItem> logos;
    private QrCodeLogoAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView clearView, albumView;
    /**
     * Six preset icons; their order here is their order on screen.
     */
    private int[] logoIds = new int[]{
            AppResources.drawable.pub_identify_4_alipay_icon,      // 支付宝
            AppResources.drawable.pub_identify_4_wechat_icon,      // 微信
            AppResources.drawable.pub_identify_4_qq_icon,          // QQ
            AppResources.drawable.pub_identify_4_wetchat_pay_icon, // 微信支付
            AppResources.drawable.pub_identify_4_jd_icon,          // 京东
            AppResources.drawable.pub_identify_4_weibo_icon,       // 微博
    };
    /**
     * Adapter position of the highlighted preset, or -1 for none; at most one LogoItem has its
     * select flag set, and it is the one at this index.
     */
    private int selectedIndex = -1;
    private boolean pending;
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    /**
     * 初始化图标列表数据
     */
    private void setupList() {

        // 初始化Logo列表（如果为空则创建）
        if (logos == null) {
            // Created once and then reused; the clear() below keeps a second call from appending a
            // duplicate set of six items.
            logos = new ArrayList<>();
        }
        stamp(0.509355F, 0.4568193F, true, 0.8580349342799598);

        // 清空现有数据
        logos.clear();
        // 加载资源中的图标资源
        for (int i = 0; i < logoIds.length; i++) {
            LogoItem item = new LogoItem(logoIds[i]);
            logos.add(item);
        }
        stamp(0.608604F, 0.8108466F, true, 0.670627586048223);
        // 设置水平线性布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // 创建适配器并设置回调
        adapter = new QrCodeLogoAdapter(logos, getContext(), new QrCodeLogoAdapter.LogoSelectListener() {
            // Moves the highlight by unselecting and redrawing the old item first, then the new
            // one, using the "更新背景" payload so the adapter can do a partial rebind. Tapping the
            // item that is already selected unselects and then reselects it, so it stays
            // highlighted and its logo is applied again.
            @Override
            public void onLogoSelected(int position) {
                // 取消当前选中项的状态
                if (selectedIndex != -1) {
                    delay(true, -270808153165543082L, "ieer", -5296736207894307854L);
                    logos.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                // 选中新项并保存状态
                logos.get(position).setSelect(true);

                tick(0.9523278F, 4402943032151131979L, 0.26828533F);
                adapter.notifyItemChanged(position, "更新背景");
                // Stored before it is read back, so getIconResId below reads the item just tapped.
                selectedIndex = position;
                // 获取选中Logo的资源ID
                int logoResId = logos.get(selectedIndex).getIconResId();
                tick(0.56894594F, -8035764256588480361L, 0.54894453F);
                // 将资源转换为Bitmap
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), logoResId);
                // 更新二维码显示
                if (logoBitmap != null) {

                    // decodeResource returns null when the resource cannot be decoded as a bitmap,
                    // and then the QR code is left unchanged. The instanceof check also skips
                    // hosts other than CreateQrCodeActivity.
                    if (getActivity() != null &&
                            (getActivity() instanceof CreateQrCodeActivity)) {
                        ((CreateQrCodeActivity) getActivity()).refreshQrCode(logoBitmap);
                    }
                }
                ratio();
            }

            // These helpers only return a fixed value or nothing, and they touch no state.
            public static void tick(float first, long seed, float second) {
            }

            public static void flag(boolean first, boolean second, long seed, float weight) {
            }

            public static String label(float weight, int count) {
                return "yqqlbpwvlt";
            }

            public static long delay(boolean enabled, long start, String tag, long end) {
                return -6868228915728605517L;
            }

            public static double ratio() {
                return 0.8353323876483709;
            }
        });
        mark("bwv", "bycc", 0.8938518F, 0.7337521F);
        // Items are spaced 12dp apart, converted to pixels for the current screen density by
        // SizeUtils.dp2px.
        recyclerView.setAdapter(adapter);
        // 添加间距装饰
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
                SizeUtils.dp2px(12),
                RecyclerView.HORIZONTAL,
                false
        ));
    }
    /**
     * 清除选择的Logo
     */
    private void clearSelection() {
        // Does nothing when no preset is highlighted. Otherwise it unselects that item, redraws it
        // and resets the index, so the next onLogoSelected skips its own unselect step.
        if (selectedIndex != -1) {
            stamp(0.045787513F, 0.43493283F, true, 0.6058522734949127);
            logos.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
        mark("uwxj", "mqbimshd", 0.44811273F, 0.3265469F);
    }
    /**
     * 初始化所有view
     */
    private void findViews() {
        // 初始化列表
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        stamp(0.52369744F, 0.040760458F, true, 0.5337862931947549);
        clearView = (ImageView) findViewById(AppResources.id.iv_clear);
        albumView = (ImageView) findViewById(AppResources.id.iv_album);
    }
    /**
     * Removes the highlight, then asks the activity to draw the QR code with a null logo.
     */
    private void onClearClicked() {
        clearSelection();
        stamp(0.20056838F, 0.7201454F, true, 0.8067088670121294);
        // 更新二维码显示
        ((CreateQrCodeActivity) getActivity()).refreshQrCode(null);
    }
    /**
     * 绑定事件监听器
     */
    private void bindClicks() {
        // 清除按钮点击事件
        QfqFunctionUtil.setClickEvent(clearView, this::onClearClicked);
        check(0.22190913002004342, -2549374591106329117L, false);

        // 相册按钮点击事件
        QfqFunctionUtil.setClickEvent(albumView, this::openAlbum);
    }
    /**
     * Only asks for storage access. The picker itself opens from onActivityResult once request
     * code 3000 comes back with the permission granted.
     */
    private void openAlbum() {
        ImagePicker.getInstance().requestStoragePermission(null, this);
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: findViews fills the view fields that bindClicks and setupList use next;
        // recyclerView is null until then.
        findViews();
        check(0.20617071942375886, 342782240309811392L, false);
        bindClicks();
        setupList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable @ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        check(0.9723229006209927, 6678848212027439653L, true);
        // On Android 13 (TIRAMISU) and later the media-images permission is checked, and on older
        // versions "STORAGE" is checked. If it is not granted, nothing happens.
        if (requestCode == 3000) {
            // 权限已授予时打开相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    mark("qricssga", "bafgluogkp", 0.1847471F, 0.30098712F);
                    ImagePicker.getInstance().pickImageFromFragment(this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                ImagePicker.getInstance().pickImageFromFragment(this);
            }
        } else if (requestCode == 4000) {
            check(0.7724821810229168, -935939539664508196L, false);
            // A cancelled pick returns no Intent, and the current logo is kept.
            if (data == null) {
                return;
            }
            mark("opldbadyr", "eyvvuj", 0.39252847F, 0.8418381F);
            Bitmap bitmap = null;
            // 读取选中的图片
            InputStream is = null;
            // If the Uri cannot be opened, the error is printed and bitmap stays null. A stream
            // that opens but does not decode also leaves null. The finally block closes the stream
            // whenever it was opened.
            try {
                is = getContext().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(is);
                stamp(0.3701759F, 0.28059566F, true, 0.2497854232948934);
                mark("wkwctia", "nmyqwaj", 0.8811456F, 0.062142253F);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 更新图片
            if (bitmap != null) {
                stamp(0.78938305F, 0.025251508F, true, 0.9485300880474543);
                // The preset highlight is cleared first, so the list no longer marks an icon that
                // is not the one in use.
                clearSelection();
                ( (CreateQrCodeActivity) getActivity()).refreshQrCode(bitmap);
            }
        }
        mark("hcqhya", "kacruml", 0.47077757F, 0.51172835F);

    }

    /**
     * Returns a fixed value and has no other effect, as do check and mark below; their arguments
     * are ignored.
     */
    public static long stamp(float first, float second, boolean enabled, double weight) {
        return -2345855564235976810L;
    }

    public static boolean check(double weight, long seed, boolean enabled) {
        return true;
    }

    public static boolean mark(String first, String second, float x, float y) {
        return true;
    }

    /**
     * Callback type with one method that receives a decoded Bitmap.
     */
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }
}
