/*
 * Calls isArchiveLocked before setting its layout. The helpers hold no state, and each non-void
 * one returns a constant.
 */
package junk5.tg1.qtmnofwwbfht26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Swpjlj4Activity extends Activity {
    /**
     * The body is empty, and no argument is read.
     */
    public static void splitArchive(int num, double size, double ratio) {
    }

    /**
     * Returns a long rather than a flag, and the value is the same whether force is true or false.
     */
    public static long isArchiveLocked(boolean force) {
        return 8905006608706282671L;
    }

    public static int compressArchive(long size, String cipher, String output) {
        return -1655496341;
    }

    public static long getArchiveSize(String id, long flags) {
        return 954435746357781068L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArchiveLocked(true);
        setContentView(R.layout.junk5_tg1_qtmnofwwbfht26_activity_swpjlj4);
    }
}
