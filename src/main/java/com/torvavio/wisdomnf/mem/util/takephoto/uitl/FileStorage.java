/*
 * Reports whether shared external storage is mounted with read and write access.
 */
package com.torvavio.wisdomnf.mem.util.takephoto.uitl;

import android.os.Environment;

public class FileStorage {

    public static boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
