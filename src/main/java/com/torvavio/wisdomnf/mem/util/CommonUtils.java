package com.torvavio.wisdomnf.mem.util;

import android.content.Context;

import com.torvavio.wisdomnf.mem.sys.PublicDefine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    public static boolean isNetworkAvailable(Context context) {
        return PublicDefine.isNetworkAvailable();
    }
}
