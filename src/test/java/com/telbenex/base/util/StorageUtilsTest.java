/*
 * Tests StorageUtils against storage volumes registered in Robolectric's shadow StorageManager.
 * The tests expect the first volume added to give the primary path and the second the secondary
 * path, and a volume that is not mounted to give null. Before each test, setUp clears the volume
 * list and marks external storage as mounted, so volumes from addVolume build up in order within
 * one test only. Other tests cover the cache folder that decides whether the launcher APK counts
 * as downloaded, which follows the external storage state, and the instance id, which is null
 * until it is created.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStorageManager;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowStorageManager storage;

    @Before
    public void setUp() {
        storage = Shadows.shadowOf(app.getSystemService(StorageManager.class));
        // Empties the volume list so that the first addVolume in a test is the volume StorageUtils
        // takes as primary.
        storage.resetStorageVolumeList();
        // Mounted is the default state here; theApkCountsAsDownloadedOnceItIsInTheCacheFolder
        // switches it to removed to get a null cache folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Builds a volume rooted at folder/name, using the name both as the first builder argument and
     * as the third, and returns the path string that StorageUtils results are compared with.
     */
    private String addVolume(String name, String state) {
        File path = new File(folder.getRoot(), name);
        storage.addStorageVolume(new StorageVolumeBuilder(name, path, name, Process.myUserHandle(), state).build());
        return path.getPath();
    }

    @Test
    public void storagePathsFollowTheVolumes() {
        String primary = addVolume("internal", Environment.MEDIA_MOUNTED);
        assertEquals(primary, StorageUtils.getPrimaryStoragePath(app));
        // With one volume there is nothing to give as the secondary path.
        assertNull(StorageUtils.getSecondaryStoragePath(app));

        String secondary = addVolume("sdcard", Environment.MEDIA_MOUNTED);
        assertEquals(secondary, StorageUtils.getSecondaryStoragePath(app));
        assertTrue(StorageUtils.isStorageMounted(app, secondary));
    }

    @Test
    public void anUnmountedVolumeHasNoPath() {
        addVolume("internal", Environment.MEDIA_UNMOUNTED);
        String secondary = addVolume("sdcard", Environment.MEDIA_REMOVED);
        // Both volumes exist but neither is mounted, so neither path is given.
        assertNull(StorageUtils.getPrimaryStoragePath(app));
        assertNull(StorageUtils.getSecondaryStoragePath(app));
        assertFalse(StorageUtils.isStorageMounted(app, secondary));
        // A null path gives false rather than an exception.
        assertFalse(StorageUtils.isStorageMounted(app, null));
    }

    @Test
    public void theApkCountsAsDownloadedOnceItIsInTheCacheFolder() throws Exception {
        // No file is in the cache folder yet, so the APK does not count as downloaded.
        assertFalse(StorageUtils.isApkDownloaded(app, "/apk"));
        File dir = StorageUtils.getCacheDir(app, "/apk");
        assertTrue(dir.isDirectory());
        // An empty file named by getLauncherApkName is enough; only its presence in the folder
        // counts.
        assertTrue(new File(dir, StorageUtils.getLauncherApkName()).createNewFile());
        assertTrue(StorageUtils.isApkDownloaded(app, "/apk"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Once external storage is removed, the cache folder is null even though the folder made
        // above still exists on disk.
        assertNull(StorageUtils.getCacheDir(app, "/apk"));
    }

    @Test
    public void theInstanceIdIsNullUntilCreatedAndChangesOnEachCreate() {
        assertNull(StorageUtils.getInstanceId());
        StorageUtils.createInstanceId();
        String first = StorageUtils.getInstanceId();
        StorageUtils.createInstanceId();
        // A second create must give a different id, not keep the first one.
        assertNotEquals(first, StorageUtils.getInstanceId());
    }
}
