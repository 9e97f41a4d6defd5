/*
 * getTotalCacheSize sums both cache directories recursively and formats the total; clearAllCache
 * empties them depth-first while keeping the directories themselves.
 */
package com.ixrotra.love2.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's caches (internal and external), and their clearing.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        double kb = size / 1024.0;
        // Under 1 MB the size prints in whole KB, e.g. 2048 bytes gives 2KB; 5242880 bytes gives
        // 5120 KB, so it goes on to print 5.00MB.
        if (kb < 1024) {
            return String.format(Locale.US, "%.0fKB", kb);
        }
        double mb = kb / 1024;
        return mb < 1024 ? String.format(Locale.US, "%.2fMB", mb) : String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.isDirectory()) {
            // A null directory counts as 0; a plain file counts its length.
            return file == null ? 0 : file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first so each directory is empty when it is deleted.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
