/*
 * Measures and empties the app's internal and external cache directories. The size is summed
 * recursively over the files in both. Clearing deletes everything inside both directories but
 * keeps the directories themselves.
 */
package com.torvavio.wisdomnf.mem.util;

import android.app.Activity;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小、清理缓存（内部和外部缓存目录）
 */
public class CacheUtils {

    public static String getCacheSize(Activity activity) {
        long size = size(activity.getCacheDir()) + size(activity.getExternalCacheDir());
        // Below 1 MiB the size is shown in whole kilobytes rounded down, e.g. 1500 bytes gives
        // 1KB. From 1048576 bytes on it is shown in megabytes with two decimals, e.g. 1572864
        // bytes gives 1.50MB.
        if (size < 1024 * 1024) {
            return size / 1024 + "KB";
        }
        return String.format(Locale.ENGLISH, "%.2fMB", size / 1024f / 1024f);
    }

    public static void clearCache(Activity activity) {
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // The child's contents are deleted first because File.delete fails on a directory that
            // is not empty.
            delete(child);
            child.delete();
        }
    }
}
