/*
 * Checks on a JUnit temporary folder that FileUtils2.deleteRecursively removes a folder holding
 * both a file and a non-empty subfolder.
 */
package app.util4;

import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileUtils2Test {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Deleting a folder removes its files, its subfolders and the folder itself. */
    @Test
    public void deleteRecursivelyRemovesAFullFolder() throws Exception {
        File root = temp.newFolder("root");
        // sub is created before sub/b.txt because createNewFile does not create missing parent
        // folders.
        new File(root, "sub").mkdir();
        new File(root, "sub/b.txt").createNewFile();
        new File(root, "a.txt").createNewFile();
        FileUtils2.deleteRecursively(root);
        assertFalse(root.exists());
    }
}
