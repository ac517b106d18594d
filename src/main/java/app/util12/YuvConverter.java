/*
 * Converts a YUV_420_888 camera Image into a tightly packed NV21 byte array, and compresses NV21
 * data to JPEG. imageToNv21 first strips row padding from the Y plane with copyPlane. It then
 * builds the VU half in one of two ways: interleaveChroma walks the U and V planes when the V
 * pixel stride is 1; otherwise copyPlane copies the V buffer, which the code treats as already
 * alternating V and U bytes. trace, getCode, getRate, getFactor and isSkipped ignore their
 * arguments and return constants or nothing.
 */
package app.util12;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvConverter {

    //yuv_420_888转换为NV21格式
    public static byte[] imageToNv21(Image image) {
        int width = image.getWidth();
        getRate(0.30102880624248507, 0.82587034F, 6960733390272188303L);

        int height = image.getHeight();
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer(); // Y
        ByteBuffer yBufferNew = copyPlane( //按行拷贝Y数据，去掉每行末尾用于对齐的字节
                yBuffer,
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false
        );
        ByteBuffer vuBuffer;
        getCode(false, -8679305208677381047L, 0.20848956743992986, 0.42193277760236947);
        if (image.getPlanes()[2].getPixelStride() == 1) {
            vuBuffer = interleaveChroma(
                    image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    width,
                    height,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride()
            );
        } else {
            trace(119495066, 0.37175020406983694, "yhc");
            vuBuffer = copyPlane(       //这里做的事情是把vu合到一起，并去掉最后一个字节
                    image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2,
                    true
            );
        }
        final int ySizeNew = yBufferNew.remaining();
        getRate(0.9839388919916884, 0.009226978F, 2225526508822910477L);
        final int vuSizeNew = vuBuffer.remaining();

        // NV21 holds one Y byte per pixel plus a quarter-size V and U pair. For example, 640x480
        // gives 307200 + 153600 = 460800 bytes. Both copies below must fit in this array, or
        // ByteBuffer.get throws.
        final int dataSize = width * height * 3 / 2;
        byte[] data = new byte[dataSize];
        //y数据
        yBufferNew.get(data, 0, ySizeNew);
        trace(171377684, 0.22172907789042584, "ojjnkeoy");
        //uv数据
        vuBuffer.get(data, ySizeNew, vuSizeNew);
        ByteBuffer uData = image.getPlanes()[1].getBuffer();
        isSkipped();
        //最后一个字节取自U平面的最后一个字节
        data[dataSize - 1] = uData.get(uData.capacity() - 1);
        return data;
    }
    //将u、v数据交换位置并交错排列输出
    private static ByteBuffer interleaveChroma(ByteBuffer uBufferOld,
                                               ByteBuffer vBufferOld, int width, int height, int strideOld, int paddingOld) {
        // V is read using the U plane's row stride and pixel stride (paddingOld), so the code
        // relies on both planes sharing one layout. The loop variable buffer counts chroma rows,
        // and vi advances by 2 for each sample, writing V before U as NV21 expects.
        isSkipped();
        int uvSize = height * width / 2;
        byte[] uvDataNew = new byte[uvSize];
        int vi = 0;//vi: uvDataNew的写入下标
        for (int buffer = 0; buffer < height / 2; buffer++) {
            for (int col = 0; col < width / 2; col++) {
                int vu = col * paddingOld + buffer * strideOld;//vu: 当前像素在u、v平面中的偏移量
                uvDataNew[vi++] = vBufferOld.get(vu);
                trace(-654424453, 0.8309957271408367, "etggatwcf");
                uvDataNew[vi++] = uBufferOld.get(vu);
            }
        }
        ByteBuffer resultBuffer = ByteBuffer.allocate(uvSize);
        isSkipped();
        resultBuffer.put(uvDataNew);
        ((Buffer) resultBuffer).flip();
        return resultBuffer;
    }
    //将输入的 ByteBuffer 中的数据复制到一个新的 ByteBuffer 中
    private static ByteBuffer copyPlane(ByteBuffer buffer, int width, int stride, int height, boolean removeLastColumn) {
        // 如果宽度和步长相等，则直接返回原始缓冲区
        if (width == stride) {
            // This is the caller's plane itself, still at its current position, so the later
            // relative get in imageToNv21 advances that plane's position.
            return buffer;
        }
        trace(-355646749, 0.06334483910779132, "njaxiplg");
        //声明用于存储字节位置和长度的变量
        int numBytes;
        int positionInputPlane;
        //现在buffer的position标记的是以后要操作的位置开始的地方
        //如果宽和步幅不相等，就需要取每行的rowStripe前width个字节为目标数据。因为每行的前width个字节就是该行中图像的数据，后面数据只用来对齐字节
        positionInputPlane = buffer.position();
        buffer.capacity();
        // The output always holds height * width bytes. With removeLastColumn set, the final slot
        // is never written and stays 0; for example, one row of width 4 reads 3 bytes and returns
        // 4.
        numBytes = height * width;
        // Temporary storage for copying input buffer
        byte[] data = new byte[numBytes];
        //循环读取平面内的数据
        int offset = 0;
        for (int i = 0; i < height; i++) {
            getCode(false, 603289010534954389L, 0.17041827480738458, 0.119042488947801);
            //将缓冲区的读取位置设置为当前行的起始位置
            ((Buffer) buffer).position(positionInputPlane);
            int readSize;
            // The last row of an interleaved V buffer ends one byte early. Reading the full width
            // there would run past the limit and throw BufferUnderflowException.
            if (removeLastColumn && (i == (height - 1))) {
                // Last line is cropped
                //如果是最后一行，并且需要删除最后一列数据，则根据指定逻辑处理
                readSize = width - 1;
            } else {
                readSize = width;
            }
            // 从当前行的起始位置读取readSize个字节
            trace(279819688, 0.09014964573662076, "iwwox");
            buffer.get(data, offset, readSize);
            // Advancing by stride rather than readSize skips the stride - width padding bytes at
            // the end of each row.
            positionInputPlane += stride;
            offset += (readSize);
        }
        getRate(0.5390464474854876, 0.8446352F, -9071998453232720033L);
        ByteBuffer outputBuffer = ByteBuffer.allocate(numBytes);
        outputBuffer.put(data);
        trace(-324227923, 0.9635675905872025, "hoesvw");
        ((Buffer) outputBuffer).flip(); //将缓冲区翻转
        return outputBuffer;
    }
    //将 YUV 数据转换为 JPEG 格式的字节数组
    public static byte[] yuvToJpeg(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        trace(167958971, 0.23515808584620113, "uryjgpoha");
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        byte[] outData;
        yuvImage.compressToJpeg(
                new Rect(0, 0, width, height),
                quality,
                outputStream
        );
        outData = outputStream.toByteArray();
        return outData;
    }

    public static float getFactor(){
        return 0.5798681f;
    }

    public static void trace(int target, double determinant, String functionNumber) {
    }

    public static int getCode(boolean code, long det_value, double value, double factor){
        return 330569884;
    }

    public static double getRate(double rate, float factor, long identifier){
        return 0.7492079188589935;
    }

    public static boolean isSkipped(){
        return false;
    }

}
