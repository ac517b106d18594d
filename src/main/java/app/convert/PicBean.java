/*
 * Describes one picture being edited: its file path, whether it came from the album, a cached
 * Bitmap, and two rects, one for the area to crop and one for the drawn frame. getBitmap loads the
 * image from the path on first use and caches it, and the rect setters copy edges into rects the
 * bean owns. Custom writeObject and readObject store each rect as a four-float array, and the two
 * methods must write and read in the same order.
 */
package app.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java serialization stores filePath, isAlbum and the edges of both rects. The bitmap is not
 * stored, because Bitmap is not Serializable; getBitmap reloads it from filePath.
 */
public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;
    private Bitmap bitmap;

    //图片要裁剪文档的矩阵
    private RectF originalRectF;

    //图片加框框的矩阵
    private RectF frameRectF;

    public PicBean() {
        recordPicChange();
    }

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        recordPicChange();
        this.isAlbum = isAlbum;
    }

    public static boolean recordPicChange(){return false;}

    /**
     * Loads only when nothing is cached, and only if filePath is non-empty and the file exists;
     * otherwise it returns null. Once a bitmap is held it is returned as is, even after
     * setFilePath, until setBitmap replaces it.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            recordPicChange();
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        recordPicChange();
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * The only way to set the rects back to null, because both rect setters ignore a null
     * argument.
     */
    public void resetRectF() {
        originalRectF = null;
        frameRectF = null;
        recordPicChange();
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        recordPicChange();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        recordPicChange();
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        recordPicChange();
    }

    /**
     * Copies the four edges instead of keeping copyRectF, so later changes to the caller's rect do
     * not reach this bean. A null argument leaves the current frame unchanged.
     */
    public void setFrameRectF(RectF copyRectF) {
        if (null == copyRectF) {
            return;
        }
        if (frameRectF == null) {
            frameRectF = new RectF();
        }
        recordPicChange();
        frameRectF.left = copyRectF.left;
        frameRectF.top = copyRectF.top;
        frameRectF.right = copyRectF.right;
        frameRectF.bottom = copyRectF.bottom;
        recordPicChange();
    }

    /**
     * Same copy rule as setFrameRectF, applied to the crop rect.
     */
    public void setOriginalRectF(RectF copyRectF) {
        if (null == copyRectF) {
            return;
        }
        if (originalRectF == null) {
            originalRectF = new RectF();
        }
        recordPicChange();
        originalRectF.left = copyRectF.left;
        originalRectF.top = copyRectF.top;
        originalRectF.right = copyRectF.right;
        originalRectF.bottom = copyRectF.bottom;
        recordPicChange();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Only filePath and isAlbum are put. The bitmap and rect fields stay at their defaults, so
        // they are written as null and no Bitmap or RectF object enters the stream.
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("filePath", filePath);
        fields.put("isAlbum", isAlbum);
        out.writeFields();
        // The original rect goes first and the frame second. readObject reads them back in that
        // order, so swapping either side would exchange the two rects.
        out.writeObject(toEdges(originalRectF));
        out.writeObject(toEdges(frameRectF));
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores filePath and isAlbum and leaves bitmap null, so the first getBitmap call
        // reloads the image from the path.
        in.defaultReadObject();
        originalRectF = toRectF((float[]) in.readObject());
        frameRectF = toRectF((float[]) in.readObject());
    }

    /**
     * Edge order is left, top, right, bottom. A rect from (10,20) to (110,220) becomes {10, 20,
     * 110, 220}, and toRectF reads indices 0 to 3 in the same order.
     */
    private static float[] toEdges(RectF r) {
        return r == null ? null : new float[]{r.left, r.top, r.right, r.bottom};
    }

    private static RectF toRectF(float[] e) {
        // Reads indices 0 to 3, which matches the four-entry arrays that toEdges writes.
        return e == null ? null : new RectF(e[0], e[1], e[2], e[3]);
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }
}
