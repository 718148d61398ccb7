// Stand-in for MMKV (its native library can't load under Robolectric): string values kept in memory per id.
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Works without a prior initialize call; real MMKV throws IllegalStateException then.
     */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public synchronized String decodeString(String key) {
        return values.get(key);
    }
}
