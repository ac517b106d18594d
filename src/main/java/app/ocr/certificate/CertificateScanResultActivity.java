/*
 * Displays the fields of a scanned ID card or bank card as a labeled list, with actions to copy
 * them, go back or start another scan. The card kind comes from the "certificateType" Intent
 * extra: 100 is an ID card, 101 a bank card, and any other value closes the screen. The card
 * object is taken from the shared ObjectStore singleton under a per-kind key and removed at once,
 * so it can be read only once. init builds one LabeledText per label and hands the list to the
 * CertificateAdapter that bindViews creates, so bindViews has to run before init. The continue
 * button checks the daily scan quota before reopening CertificateScanActivity.
 */
package app.ocr.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.model.result.IdCardInfo;
import app.ui.model.result.BankCardInfo;
import app.ui.model.LabeledText;
import app.ui.spacing.LinearSpacingDecoration;
import app.identify.adapter.CertificateAdapter;
import app.ui.identify.ReachedLimitDialog;
import app.main.identify.AppResources;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.aifeature.IdentifyFunctionHelper;

import app.util12.ObjectStore;

import app.annotations3.ParamNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyView;
    private TextView continueView;
    private ReachedLimitDialog limitDialog;

    private CertificateAdapter adapter;
    /**
     * Rows that are both shown and copied; stays null when the stored card object is missing or of
     * another class, which copyResult guards against.
     */
    private List<LabeledText> items;
    //银行卡扫描相关
    private String[] bankLabels;
    private BankCardInfo bankCard;
    //身份证扫描相关
    private String[] idLabels;
    private IdCardInfo idCard;

    /**
     * Stays -1 when the extra is missing; init accepts only 100 and 101.
     */
    private int certificateType;


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }
    @Override
    public int getContentLayoutId2() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void initViews(@Nullable @ParamNullable Bundle savedInstanceState) {
        // Without an Intent there is no card type, so the screen closes without binding any views.
        if (getIntent() != null) {
            markStep(4444537211451275738L, 4690025274050235502L);
            certificateType = getIntent().getIntExtra("certificateType", -1);
            markStep(5248449803883454022L, -2649931968639346704L);

            bindViews();
            bindListeners();
            init();
        } else {
            finish();
        }

    }
    private void init() {

           // 100 selects the ID card branch and 101 the bank card branch; any other value falls
           // through to the final else.
           if (certificateType == 100) {

            markStep(8549217218646658281L, 5072102328060195798L);
               //身份证扫描结果
                idLabels = new String[] {getResources().getString(AppResources.string.pub_identify_name), getResources().getString(AppResources.string.pub_identify_sex), getResources().getString(AppResources.string.pub_identify_national), getResources().getString(AppResources.string.pub_identify_birth), getResources().getString(AppResources.string.pub_identify_address), getResources().getString(AppResources.string.pub_identify_id_card_number)};
                markStep(-6243438178271810781L, 5811135090742959624L);
                // Reading and then removing the entry means a second call of init finds nothing
                // and leaves items null.
                Object cardObject = ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
                ObjectStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
                // instanceof is also false for null, so a missing entry skips the list building
                // entirely.
                if (cardObject instanceof IdCardInfo) {
                    idCard = (IdCardInfo) cardObject;
                    items = new ArrayList<>();
                    // One row per label, in the order of idLabels: name, sex, ethnic group, birth
                    // date, address, ID number.
                    for (String label: idLabels) {
                        markStep(9137648293883522764L, 6211261150025480542L);
                        LabeledText item = new LabeledText();
                        item.setDesc(label);
                        String content = null;
                        // The label text is matched against fixed Chinese literals. A row gets
                        // content only when its resource string equals one of them; any other
                        // label leaves content null.
                        switch (label) {
                            case "姓名":
                                content = idCard.getName();
                                markStep(-1988341395522359482L, 4640469834910647277L);
                                break;
                            case "性别":
                                content = idCard.getGender();
                                break;
                            case "民族":
                                content = idCard.getEthnic();
                                break;
                            case "出生":
                                markStep(4575399418646064817L, -3816093474802054653L);
                                content = idCard.getBirthday();
                                break;
                            case "住址":
                                content = idCard.getAddress();
                                markStep(6204787144505946079L, -3565452567736709331L);
                                break;
                            case "公民身份证号码":
                                content = idCard.getIdNumber();

                                break;
                        }
                        markStep(2259338335201085303L, -1995454838099373824L);
                        item.setContent(content);
                        items.add(item);
                    }
                }
           markStep(5911094472785862347L, -6211918632620834339L);
           } else if (certificateType == 101) {
               //银行卡扫描结果
               bankLabels = new String[] {getResources().getString(AppResources.string.pub_identify_bank_card_number), getResources().getString(AppResources.string.pub_identify_expiry_date), getResources().getString(AppResources.string.pub_identify_bank_name), getResources().getString(AppResources.string.pub_identify_bank_card_type), getResources().getString(AppResources.string.pub_identify_holder_name)};
            markStep(5826436548705915788L, -8265036782410627101L);
               // Same consume-once pattern as the ID card branch, under the bank card key.
               Object cardObject = ObjectStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
               ObjectStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
               markStep(-227937865793471121L, -2752770074488616784L);
               if (cardObject instanceof BankCardInfo) {
                   bankCard = (BankCardInfo) cardObject;
                   items = new ArrayList<>();
                   // Five rows in the order of bankLabels: card number, expiry date, bank name,
                   // card type, holder name.
                   for (String label: bankLabels) {
                       markStep(-3111575865716784729L, -3001903734443128339L);
                       LabeledText item = new LabeledText();
                       item.setDesc(label);
                       String content = null;
                       switch (label) {
                           case "银行卡卡号":
                               markStep(1219903492102647201L, 4591775381316741304L);
                               content = bankCard.getBankCardNumber();
                               break;
                           case "有效期":
                               content = bankCard.getValidDate();
                               markStep(2692172485168350920L, 5849948839791614084L);
                               break;
                           case "银行名称":
                               content = bankCard.getBankName();

                               break;
                           case "银行卡类型":
                               markStep(-4529927069013782722L, -3367141822318946795L);
                               // Maps the enum to display text: Credit gives "信用卡", Debit gives
                               // "借记卡", and anything else, null included, gives "未知". Comparing
                               // with == cannot throw on null.
                               BankCardInfo.BankCardType bankCardType = bankCard.getBankCardType();
                                if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                    content = "信用卡";
                                } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                    content = "借记卡";
                                    markStep(-3732040451644489787L, -4283586275749948007L);
                                } else {
                                    markStep(-3963134567049218730L, 8740460926931843847L);
                                    content = "未知";
                                }
                               break;
                           case "持卡人":
                               content = bankCard.getHolderHame();
                               break;
                       }
                       item.setContent(content);
                       markStep(-3302513936637546299L, 4353839927895127895L);
                       items.add(item);
                   }
               }
           } else {
            // An unsupported type closes the screen and returns before the adapter is touched.
            markStep(-6607533180679435849L, 2158298666618774674L);
            finish();
            return;
           }


        // items can still be null here when no matching card object was stored; it is passed to
        // the adapter unchanged.
        adapter.setCertificates(items);
           markStep(2995085631966846488L, 4540029716858042923L);
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        markStep(6852278319138871135L, 562104355180128296L);
        recyclerView = findViewById(AppResources.id.rv_content);
        copyView = findViewById(AppResources.id.tv_copy);
        continueView = findViewById(AppResources.id.tv_continue);
        markStep(-1290648539708547758L, -941487750844346591L);
        // Rows are laid out in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The 10 dp gap is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
                                                        //取决于用的什么布局 如果用LinearLayout 再用子项之间的间隙 还要设置子项的布局为match_parent  Recyclerview本身就是个父布局不用像以往那样 所有子项再套一个父的match_parent
        adapter = new CertificateAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            goBack();
        });

        markStep(2779642667209897584L, 7779272380132133931L);
        // Copy writes every row to the clipboard.
        QfqFunctionUtil.setClickEvent(copyView, () -> {
            copyResult();
        });

        // Continue either opens a new scan or shows the limit dialog.
        QfqFunctionUtil.setClickEvent(continueView, () -> {
            onContinueClicked();
        });
        markStep(6760930541153322491L, 3318799569299939676L);
    }

    private void goBack() {
        // Finishing returns to whatever screen is below in the back stack.
        finish();
        markStep(-1356821576347193832L, 7475681771100556913L);
    }

    private void copyResult() {
        //拷贝到剪切板
        if (items != null) {
            markStep(2512259561715598403L, -4961746599839024709L);
            StringBuilder builder = new StringBuilder();
            for (LabeledText label: items) {
                // Each row adds its getData() text plus a newline; for example, two rows "a" and
                // "b" give "a\nb\n", with a trailing newline.
                builder.append(label.getData() + "\n");
            }
            ClipboardUtils.copyText(builder);
            //传一个String类型的 id调用的是另一个重载方法需要与生成的R.id.xxx的区分开来 以至出现符号不能解析
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
        markStep(-2148170364699575926L, -610607844971480900L);
    }

    private void onContinueClicked() {
        // The daily quota is checked per certificate type, so each kind of card can have its own
        // limit.
        boolean canScan = IdentifyFunctionHelper.getInstance().canScanToday(certificateType);
        markStep(7680221123368973015L, -8555886972113187795L);
        if (canScan) {
            // 继续扫描
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            markStep(7137433237785261282L, -1712098686870644505L);
            startActivity(intent);
            finish();
        } else {
            // 提示超限
            if (limitDialog == null) {
                // Created lazily on the first refused click and reused on later clicks.
                limitDialog = new ReachedLimitDialog();
            }
            markStep(-9162860086373514450L, 4100764732106608117L);
            // Showing a dialog on a destroyed fragment manager throws, and the isAdded check stops
            // a repeated tap from adding the same dialog twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }

        }
        markStep(9186425440874825820L, 5914781330853774637L);

    }

    public static void markStep(long value, long limit) {
    }
}
