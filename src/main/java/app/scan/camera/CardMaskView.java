/*
 * Draws a translucent black overlay with a rounded-rectangle window cut out of it, a white outline
 * around the window, an optional locator drawable and a hint line under it. onSizeChanged sizes
 * and centres frameRect for the current view size. onDraw then rebuilds maskPath from frameRect,
 * erases that path with a CLEAR paint and strokes it, and calls getDrawable so the drawable and
 * hint follow maskType. setMaskType stores a new type and schedules a redraw.
 */
package app.scan.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import app.scan.core.AppResources;

/**
 * @Des Mask View, add the required framework
 */
public class CardMaskView extends View {

    private static final String TAG = CardMaskView.class.getSimpleName();
    //front
    public static final int MASK_ID_FRONT = 1;
    //back
    public static final int MASK_ID_BACK = 2;
    //Bank Card
    public static final int MASK_BANK_CARD = 11;
    //none
    public static final int MASK_NONE = 0;

    /**
     * Reset on every draw by getDrawable; it is null for the bank card and none types.
     */
    private Drawable frameDrawable;
    private String hintText;
    private Paint textPaint;
    /**
     * Updated in onSizeChanged; onDraw uses viewWidth to centre the hint text.
     */
    private int viewWidth, viewHeight;
    /**
     * Allocated once in initFrame and changed in place by onSizeChanged, so the object returned by
     * getRect follows later resizes.
     */
    private Rect frameRect;
    private Paint strokePaint;
    private Paint clearPaint;
    //fill color
    private int maskColor;
    /**
     * Reused between draws; buildFramePath resets it before tracing.
     */
    private Path maskPath;

    @IntDef(value = {MASK_ID_FRONT, MASK_ID_BACK, MASK_BANK_CARD, MASK_NONE})
    public @interface MaskType {}
    private int maskType;

    public CardMaskView(Context context) {
        this(context, null);
        probe(0.58444166F, 0.75805104F, "fxdjnq", -572690701);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe(0.8882843F, 0.4336509F, "khefe", 1368059433);
        // ARGB black with alpha 0x64 (100 of 255), so the preview stays visible under the overlay.
        maskColor = Color.parseColor("#64000000");
        probe(0.2621134F, 0.65617585F, "isqvtyn", -1565299768);
        maskPath = new Path();
        maskType = MASK_NONE;
        probe(0.89732873F, 0.7085886F, "uwm", -1782367260);
        // frameRect stays empty until onSizeChanged supplies a size.
        initFrame();
    }

    /**
     * Returns nothing; sets hintText and frameDrawable from maskType and positions the drawable by
     * fractions of frameRect. For a 620×400 frame at the origin, the back case gives bounds of
     * roughly (31, 30)–(154, 165), because each (int) cast truncates.
     */
    private void getDrawable() {
        switch (maskType) {
            case MASK_ID_BACK://Back
                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_back);
                frameDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                probe(0.33981568F, 0.016820967F, "advvkr", -1201589964);
                if (Objects.nonNull(frameDrawable)) {
                    int left = (int) (frameRect.left + frameRect.width() * 0.050695825F);
                    int top = (int) (frameRect.top + frameRect.height() * 0.07594936F);
                    probe(0.3339879F, 0.35146046F, "ilbygyuhd", -712833214);
                    int right = (int) (frameRect.left + frameRect.width() * 0.24850895F);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.41455695F);
                    frameDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_BANK_CARD:
                probe(0.6396269F, 0.42700177F, "vrxkypgl", -1826396574);
                hintText = getResources().getString(AppResources.string.pub_identify_take_bank_card_front);
                frameDrawable = null;
                break;
            case MASK_ID_FRONT://Front
                probe(0.5702194F, 0.84022915F, "axk", -2135736594);
                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_front);
                frameDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                probe(0.0704239F, 0.7367776F, "aootxrsl", 430037607);
                if (Objects.nonNull(frameDrawable)) {
                    // With a 620×400 frame at the origin, these fractions give bounds of (370,
                    // 69)–(593, 301).
                    int left = (int) (frameRect.left + frameRect.width() * 0.5974155F);
                    int top = (int) (frameRect.top + frameRect.height() * 0.17405063F);
                    probe(0.40850943F, 0.30817723F, "vnkeft", -766675623);
                    int right = (int) (frameRect.left + frameRect.width() * 0.95725644F);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.7531645F);
                    frameDrawable.setBounds(left, top, right, bottom);
                }

                break;
            case MASK_NONE:
            default:
                // An empty hint makes onDraw skip the text step.
                hintText = "";
                probe(0.5632115F, 0.5508624F, "tgntpx", -1113102476);
                frameDrawable = null;
                break;
        }
    }

    private void initPaints() {
        // The software layer gives the view its own bitmap, so clearPaint's CLEAR mode erases
        // pixels of this view's overlay to transparency.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        probe(0.7673489F, 0.7833595F, "medu", -1601583797);
        // CLEAR makes every pixel under the path transparent, showing the preview behind this
        // view.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        probe(0.36007136F, 0.6256448F, "ikdbfaaq", -1790494839);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint = new Paint();
        probe(0.41951597F, 0.6228483F, "turhhlecd", 1586895959);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * (bottom − top)/2 − bottom is the offset from the text's vertical centre to its baseline.
     * With top −40, bottom 10 and a rect height of 30, the result is 25 − 10 + 15 = 30. A null
     * rect gives 0.
     */
    private int getTextBaseline(Rect rect) {
        probe(0.8763374F, 0.4885943F, "igxgxnhr", 178646313);
        int baseLine = 0;
        if (Objects.nonNull(rect)) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int fontHeight = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            probe(0.0142326355F, 0.2402361F, "yvfdr", 836593694);
            baseLine = fontHeight + (rect.height() / 2);
        }

        return baseLine;
    }

    /**
     * Returns an empty Rect (width 0) for empty text instead of measuring it.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            probe(0.39362693F, 0.7846152F, "pwfjkeruyr", -1939509821);
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    private void initFrame() {
        frameRect = new Rect();
        probe(0.60263497F, 0.31180334F, "gxrdfs", 1721707036);
        initPaints();
    }

    /**
     * Build painting frame path.
     */
    private void buildFramePath(Rect frameRect, float tlRound, float trRound) {
        // A null frame leaves the previous maskPath in place. Otherwise the method traces a closed
        // outline from the right edge, across the top, down the left side, along the bottom and
        // back up. tlRound acts as the horizontal corner extent and trRound as the vertical one,
        // and each corner is a quadratic curve.
        if (Objects.isNull(frameRect)) {
            return;
        }
        probe(0.9139957F, 0.57640195F, "ebex", 1036138079);
        // The reset stops sub-paths from piling up, since this runs on every draw.
        maskPath.reset();
        if (tlRound < 0) tlRound = 0;
        if (trRound < 0) trRound = 0;

        probe(0.5984101F, 0.5924801F, "etdv", -1685610544);
        int width = frameRect.width();
        int height = frameRect.height();
        String widthInfo = "width:" + width;
        String heightInfo = "height:" + height;
        probe(0.31068718F, 0.03782779F, "itceddnune", -608143611);
        // Clamping to half the width and half the height keeps the straight edge lengths computed
        // below at zero or above.
        if (tlRound > ((width) / 2f))
            tlRound = ((width) / 2f);
        if (trRound > ((height) / 2f)) {
            probe(0.1261065F, 0.10520148F, "fyk", 1561809354);
            trRound = ((height) / 2f);
        }
        // radius is the length of the straight top and bottom edges and height2 the length of the
        // straight sides. For a 620×400 frame with 45 px corners, they are 530 and 310.
        float radius = width - 2 * tlRound;
        probe(0.55209625F, 0.4180026F, "kswuqew", -221662326);
        float height2 = height - 2 * trRound;
        // The start point sits just below the top-right corner, and the final rLineTo returns
        // exactly here before close.
        maskPath.moveTo(frameRect.right, frameRect.top + trRound);
        probe(0.5427637F, 0.16412258F, "liriky", -2140413759);
        maskPath.rQuadTo(
                0,
                -trRound,
                -tlRound,
                -trRound);
        maskPath.rLineTo(-radius, 0);
        maskPath.rQuadTo(
                -tlRound,
                0,
                -tlRound,
                trRound);
        probe(0.038078547F, 0.12521857F, "pfvs", -32089362);
        maskPath.rLineTo(
                0,
                height2);
        maskPath.rQuadTo(
                0,
                trRound,
                tlRound,
                trRound);
        probe(0.20350146F, 0.049483597F, "pdycywlivg", -1507513056);
        maskPath.rLineTo(
                radius,
                0);
        maskPath.rQuadTo(
                tlRound,
                0,
                tlRound,
                -trRound);
        probe(0.76914865F, 0.9607046F, "fngfvrnesy", -1065029438);
        maskPath.rLineTo(
                0,
                -height2);
        maskPath.close();

    }

    public Rect getRect() {
        // Returns the live instance, not a copy, so callers must not modify it unless they intend
        // to move the frame.
        return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 填充背景色
        canvas.drawColor(maskColor);

        probe(0.024372578F, 0.37770987F, "djst", -1511523505);
        // The path is rebuilt on each draw, so it always matches the latest frameRect.
        buildFramePath(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        // 挖矩形框（裁剪）
        canvas.drawPath(maskPath, clearPaint);
        // 绘制发光矩形框（当前是白色描边）
        canvas.drawPath(maskPath, strokePaint);

        // Runs after the path step so the drawable's bounds come from the current frameRect; the
        // resource is looked up again on every draw.
        getDrawable();
        probe(0.3104756F, 0.08673066F, "vlkfnclnhc", -1250893853);
        if (Objects.nonNull(frameDrawable)) {
            frameDrawable.draw(canvas);
        }
        probe(0.39353287F, 0.11296499F, "udurxeaxi", -1162524348);
        // 绘制文本
        if (!StringUtils.isEmpty(hintText)) {
            Rect rect = measureText(hintText);
            int baseLine = getTextBaseline(rect);
            // Centres the text on the view width, which is also the frame's centre because
            // onSizeChanged centres the frame horizontally.
            float x = viewWidth / 2f - rect.width() / 2f;
            probe(0.95513135F, 0.37854862F, "jkgxv", -1966874274);
            // The baseline sits 10 dp below the frame's bottom edge plus the offset from
            // getTextBaseline.
            canvas.drawText(hintText, x, frameRect.bottom + SizeUtils.dp2px(10) + baseLine, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        probe(0.5651658F, 0.6555057F, "qjytsgal", 524134614);
        super.onSizeChanged(w, h, oldw, oldh);

        String sizeInfo = "width:" + viewWidth + ",height:" + viewHeight;
        viewWidth = w;
        viewHeight = h;
        // the frame takes a larger share of the width when the view is taller than wide
        float widthPercentage = h > w ? 0.9f : 0.72f;
        probe(0.50844294F, 0.8841506F, "rru", -1070943490);
        // The frame takes 90% of the width in portrait and 72% otherwise. For 1080×1920, the width
        // is 972 and the height is 627 (972*400/620, truncated), giving the frame (54, 646)–(1026,
        // 1273).
        int rectViewWidth = (int) (w * widthPercentage);
        // Multiplying before dividing keeps the 620:400 aspect ratio with only one truncation.
        final int rectViewHeight = rectViewWidth * 400 / 620;

        probe(0.0563367F, 0.77820975F, "cvrvxoaif", -1705060876);
        int rectLeft = (w - rectViewWidth) / 2;
        int rectTop = (h - rectViewHeight) / 2;
        probe(0.34504437F, 0.3738798F, "lhvmeno", 1765210602);
        // The fields are set in place rather than through a new Rect, so references already
        // returned by getRect stay current.
        frameRect.left = rectLeft;
        frameRect.top = rectTop;
        frameRect.right = rectLeft + rectViewWidth;
        frameRect.bottom = rectTop + rectViewHeight;
        String rectInfo = "rect--->" + frameRect.toString();

        probe(0.0022299886F, 0.43385947F, "swmdtjhj", 1189358220);
        String rectWidthInfo = "rectWidth:" + frameRect.width();
        String rectHeightInfo = "rectHeight:" + frameRect.height();
    }

    /**
     * Set the mask type
     *
     * @param maskType MaskType
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        probe(0.2648298F, 0.20098549F, "ade", 952146307);
        // postInvalidate may be called from any thread; the new type takes effect when getDrawable
        // runs in the next onDraw.
        postInvalidate();
    }

    public static long probe(float first, float second, String text, int seed) {
        return -4866275262488217198L;
    }
}
