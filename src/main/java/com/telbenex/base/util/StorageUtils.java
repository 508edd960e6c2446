/*
 * Answers questions about external storage: whether a volume is mounted, the primary and secondary
 * volume paths, and an app cache subdirectory created on demand. On Ice Cream Sandwich and later
 * it queries StorageManager through ReflectionHelper, while older releases fall back to
 * Environment's single external storage. It also keeps a process-wide random UUID that stays null
 * until createInstanceId runs.
 */
package com.telbenex.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageUtils {

	private static final String LAUNCHER_APK_NAME = "launcher.apk";
	private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";

	private static UUID instanceId;

	public static String getLauncherApkName() {
		return LAUNCHER_APK_NAME;
	}

	public static boolean isStorageMounted(Context context, String strVolPath) {
		if (strVolPath == null) {
			// A null path counts as unmounted without touching StorageManager.
			return false;
		}

		if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			StorageManager storageManager = (StorageManager) context
					.getSystemService(Context.STORAGE_SERVICE);
			try {
				// Calls getVolumeState by name through reflection and compares the result with
				// MEDIA_MOUNTED; any other state returns false.
				String result = (String) ReflectionHelper
						.invokeMethod(
								"getVolumeState",
								storageManager,
								String.class,
								new Class[] { String.class },
								new Object[] { strVolPath });
				if (Environment.MEDIA_MOUNTED.equals(result)) {
					return true;
				}
			} catch (IllegalArgumentException e) {
				// treated as not mounted
			}
		} else {
			// Before Ice Cream Sandwich the path argument is ignored and only the primary external
			// storage state is checked.
			String extState = Environment.getExternalStorageState();
			if (extState.equals(Environment.MEDIA_MOUNTED)) {
				return true;
			}
		}

		return false;
	}

	public static String getDownloadDirName() {
		return DOWNLOAD_DIR_NAME;
	}

	public static File getCacheDir(Context context, String subPath) {
		if (context == null
				|| !Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			return null;
		}
		File externalCacheDir = context.getExternalCacheDir();
		String cachePath = externalCacheDir == null ? null : externalCacheDir.getAbsolutePath();
		if (TextUtils.isEmpty(cachePath)) {
			return null;
		}
		// subPath is appended with no separator, so it must start with a slash: "/apk" under
		// /x/cache gives /x/cache/apk, while "apk" gives /x/cacheapk.
		File cacheFile = new File(cachePath + subPath);
		if (!cacheFile.exists()) {
			// The mkdirs result is ignored; the exists check below decides whether a directory is
			// returned.
			cacheFile.mkdirs();
		}
		if (cacheFile.exists()) {
			return cacheFile;
		}
		return null;
	}

	public static String getInstanceId() {
		if (instanceId != null) {
			return instanceId.toString();
		}
		return null;
	}

	public static String getSecondaryStoragePath(Context context) {
		if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			StorageManager storageManager = (StorageManager) context
					.getSystemService(Context.STORAGE_SERVICE);
			String[] paths = (String[]) ReflectionHelper.invokeMethod(
					"getVolumePaths", storageManager, String[].class, null,
					null);
			if (paths != null) {
				// The secondary volume is the second entry from getVolumePaths, returned only when
				// at least two entries exist and it is mounted.
				if (paths.length >= 2
						&& isStorageMounted(context, paths[1])) {
					return paths[1];
				}
			}
		} else {
			// Older releases return the primary external directory here, the same path
			// getPrimaryStoragePath gives.
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return null;
	}

	public static String getPrimaryStoragePath(Context context) {
		if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			StorageManager storageManager = (StorageManager) context
					.getSystemService(Context.STORAGE_SERVICE);
			String[] paths = (String[]) ReflectionHelper.invokeMethod(
					"getVolumePaths", storageManager, String[].class, null,
					null);
			if (paths != null) {
				if (paths.length >= 1
						&& isStorageMounted(context, paths[0])) {
					return paths[0];
				}
			}
		} else {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return null;
	}

	public static void createInstanceId() {
		// Each call replaces the previous identifier.
		instanceId = UUID.randomUUID();
	}

	public static boolean isApkDownloaded(Context context, String filePath) {
		// The check also creates the cache subdirectory, as a side effect of getCacheDir.
		File dir = StorageUtils.getCacheDir(context, filePath);
		File apk = new File(dir, StorageUtils.getLauncherApkName());
		return apk.exists();
	}

	private static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
