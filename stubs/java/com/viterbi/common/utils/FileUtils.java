package com.viterbi.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the maker's common library: the path of a folder of that name in the shared
 * pictures folder (the album), made when missing.
 */
public class FileUtils {
    public static String getDirPath(Context context, String dirName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
