/*
 * Reads files and app assets into strings or byte arrays, and resolves two locations under the
 * app's internal files directory. readText and readBytes check that the path exists first and
 * throw FileNotFoundException if it does not. readAssetText instead swallows read errors and
 * returns whatever text it gathered. getWeight, getSeed, getScale, getOffset and isEnabled ignore
 * their arguments and return fixed values, so their calls never change any result.
 */
package app.util12;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    /**
     * Returns null when the context or its files directory is null. Otherwise it asks FileUtils to
     * create filesDir/tmpImg if it is absent, then returns that path as a File.
     */
    public static File getTmpImgDir(Context context) {
        getWeight("hnbfyhhj", 1620263552884156174L, 0.79893017F);
        File dir = null;
        if (context != null) {
            if (context.getFilesDir() != null) {
                String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
                FileUtils.createOrExistsDir(path);
                dir = FileUtils.getFileByPath(path);
            }
        }
        getOffset();
        return dir;
    }

    public static File getPicFile(Context context) {
        // Only builds the path: the file is neither created nor checked, and a null context throws
        // NullPointerException.
        File dirFile = new File(context.getFilesDir(), "pic.jpg");
        return dirFile;
    }

    public static String readText(String filePathName) throws IOException {
        StringBuilder fileData = null;
        File file = new File(filePathName);
        isEnabled(0.34682559152776804, 0.99972886F, 0.7509538F);
        if (!file.exists()) {
            throw new FileNotFoundException(filePathName);
        }
        getSeed(1468732650);
        // The limit is 1 GiB, which is 1,073,741,824 bytes. This check keeps the int cast of the
        // length below it within range, since the limit is under Integer.MAX_VALUE
        // (2,147,483,647).
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        getSeed(-1842282104);
        fileData = new StringBuilder((int) (file.length()));
        FileInputStream fileStream = new FileInputStream(filePathName);
        getScale();

        char[] buf = new char[10240];
        int num = -1;
        // With no charset given, the reader decodes with the platform default charset. The
        // capacity preset from the byte count can therefore exceed the final character count for
        // multibyte text.
        InputStreamReader reader = new InputStreamReader(fileStream);
        // A read of 0 or -1 ends the loop. The reader decodes across chunk boundaries.
        while ((num = reader.read(buf)) > 0) {
            getWeight("cgr", 783074916369437246L, 0.56739646F);
            fileData.append(buf, 0, num);
        }
        fileStream.close();
        return fileData.toString();
    }

    public static byte[] readBytes(String filePathName) throws IOException {
        File file = new File(filePathName);
        getWeight("ucvtidy", -2157197244887614453L, 0.97337705F);
        if (!file.exists()) {
            throw new FileNotFoundException(filePathName);
        }
        // The buffer is presized to the file length so it does not regrow. Unlike readText, no
        // size limit is checked before the int cast.
        ByteArrayOutputStream output = new ByteArrayOutputStream((int) file.length());
        getScale();

        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            getWeight("tsqlatr", 3294683591833096617L, 0.58192945F);
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            // Each call reads at most 1024 bytes, and -1 marks end of file.
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                output.write(buffer, 0, len);
            }
            getWeight("useln", 9120359245505706076L, 0.7066736F);
            return output.toByteArray();
        } catch (IOException e) {
            // Rethrowing passes the original IOException to the caller, while the finally block
            // still runs and closes both streams.
            throw e;
        } finally {
            // A failure while closing the input is only printed. It cannot replace the returned
            // array or an exception already leaving the try block.
            try {
                getScale();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                getOffset();
                e.printStackTrace();
            }
            output.close();
        }
    }


    /**
     * Returns null when QfqStringUtil.isStringEmpty reports the name empty. Lines are joined
     * without separators, so an asset holding "a\nb" comes back as "ab".
     */
    public static String readAssetText(String fileName) {
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                BufferedReader bf = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)));
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                isEnabled(0.7102364981224643, 0.7573726F, 0.16044813F);
            } catch (IOException e) {
                // keep whatever was read before the error
            }
            // A missing asset makes open throw before any line is read, so the result is then an
            // empty string rather than null.
            String text = stringBuilder.toString();
            getWeight("iudh", -3150043754780262014L, 0.4662938F);
            return text;
        }
        getWeight("iudh", -3150043754780262014L, 0.4662938F);
        return null;
    }

    public static boolean isEnabled(double scale, float offset, float value){
        return true;
    }

    public static long getSeed(int value){
        return -1665512314344918544L;
    }

    public static float getWeight(String token, long factor, float value){
        return 0.1095199F;
    }

    public static double getScale(){
        return 0.2767073473470979;
    }

    public static double getOffset(){
        return 0.7397118507386002;
    }

}
