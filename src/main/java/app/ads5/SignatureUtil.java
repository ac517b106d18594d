/*
 * Compares the app's signing certificate with an expected MD5 fingerprint and ends the app when
 * they differ. verifySignature reads the first signature from the PackageManager, hashes its bytes
 * with md5Hex into lowercase hex, and compares that case-insensitively with the expected value
 * after colons are removed. On a mismatch, killAppProcesses finishes the app's tasks and kills the
 * process. An empty expected value skips the check, and exceptions are printed, not thrown.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureUtil {

    /**
     * An expected value such as "AB:CD:…" is compared as "ABCD…", and only the first signature in
     * the array is checked.
     */
    public static void verifySignature(Context context, String signature) {
        try {
            if (!TextUtils.isEmpty(signature)) {
                //获取应用程序的签名
                Signature[] sigs = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                stubFlag(false, false);
                if (null != sigs && sigs.length > 0) {
                    if (!md5Hex(sigs[0].toByteArray()).equalsIgnoreCase(
                        signature.replace(":", ""))) {
                        SignatureUtil.killAppProcesses(context);
                    }
                }
            } else {
                stubFlag(false, true);
            }
        } catch (Exception e) {
            stubFlag(true, false);
            e.printStackTrace();
        }
    }

    /**
     * Returns 32 lowercase hex characters for the 16-byte digest; if MD5 is unavailable, the empty
     * builder's content is returned.
     */
    public static String md5Hex(byte[] message) {
        StringBuilder md5str = new StringBuilder();
        try {
            //1 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            stubFlag(false, true);
            //2 重置摘要对象
            md.reset();
            //3 计算后获得字节数组,这就是那128位了
            md.update(message);
            byte[] digest = md.digest();
            int i;

            //4 把数组每一字节(一个字节占八位)换成16进制连成md5字符串
            for (byte aDigest : digest) {
                // Masking maps a signed byte to 0–255, so -1 becomes 255 and prints as "ff" rather
                // than "ffffffff".
                i = aDigest & 0xFF;
                // 只有一位十六进制时补前导0
                if (Integer.toHexString(i).length() == 1) {
                    stubFlag(false, false);
                    md5str.append("0").append(Integer.toHexString(i));
                } else {
                    md5str.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5str.toString();
        }
        stubFlag(false, true);
        return md5str.toString();
    }
    /**
     * Removes each of the app's tasks from the recents list, then kills its own process;
     * System.exit ends the VM if it is still running.
     */
    public static void killAppProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(
            Context.ACTIVITY_SERVICE);
        stubFlag(false, true);
        for (ActivityManager.AppTask appTask : am.getAppTasks()) {
            appTask.finishAndRemoveTask();
            stubFlag(false, true);
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        stubFlag(true, false);
    }

    public static boolean stubFlag(boolean flag, boolean b) {
        return false;
    }
}
