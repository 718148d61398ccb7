package com.huawei.secure.android.common.a.c;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * holds a root key derived from three key parts and a salt
 */
public class d_2 {
    private static final String b = "";
    private byte[] a = null;

    private d_2() {
    }

    /**
     * get rootKey
     *
     * @return copy of rootKey
     */
    public byte[] a() {
        return a.clone();
    }

    /**
     * create an object given by 3 factors and a hex salt
     *
     * @param hexkey1 1st factor of rootkey
     * @param hexkey2 2nd factor of rootkey
     * @param hexkey3 3rd factor of rootkey
     * @param hexsalt salt for derivation, hex encoded
     * @return holder of the derived root key
     */
    public static d_2 b(String hexkey1, String hexkey2, String hexkey3, String hexsalt) {
        d_2 apk = new d_2();
        apk.a(hexkey1, hexkey2, hexkey3, hexsalt);
        return apk;
    }

    private void a(String hexkey1, String hexkey2, String hexkey3, String hexsalt) {
        a(hexkey1, hexkey2, hexkey3, c_2.a(hexsalt));
    }

    @SuppressLint("NewApi")
    private void a(String key1, String key2, String key3, byte[] salt) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            f_2.a(b, "initRootKey: sha1");
            a = a_2.a(key1, key2, key3, salt, false);
        } else {
            f_2.a(b, "initRootKey: sha256");
            a = a_2.a(key1, key2, key3, salt, true);
        }
    }

    /**
     * create an object given by 3 factors and a salt
     *
     * @param key1 1st factor of rootkey
     * @param key2 2nd factor of rootkey
     * @param key3 3rd factor of rootkey
     * @param salt salt for derivation
     * @return holder of the derived root key
     */
    public static d_2 b(String key1, String key2, String key3, byte[] salt) {
        d_2 apk = new d_2();
        apk.a(key1, key2, key3, salt);
        return apk;
    }
}
