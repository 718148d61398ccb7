/*
 * Writes and reads strings in the MMKV instance named by mmapID, opening it by ID on each call.
 */
package com.torvavio.wisdomnf.mem.util;

import com.tencent.mmkv.MMKV;

public class MmkvUtil {

  public static void putString(String mmapID, String key, String value) {
    MMKV kv = MMKV.mmkvWithID(mmapID);
    kv.encode(key, value);
  }

  public static String getString(String mmapID, String key) {
    MMKV kv = MMKV.mmkvWithID(mmapID);
    return kv.decodeString(key);
  }
}
