package com.huawei.secure.android.common.a.c;

import android.annotation.SuppressLint;

/**
 * builds a key by joining three key parts, then derives it with SHA1 or SHA256
 */
public class a_2 {
    private static final String a = "";

    /**
     * exporter for key given by 3 factors, 16 bytes long
     *
     * @param skey0 1st rootkey factor
     * @param skey1 2nd rootkey factor
     * @param skey2 3rd rootkey factor
     * @param salt salt for derivation. byte length must be >= 16 bytes
     * @param useHighLevelDeviate derive key with SHA256 instead of SHA1
     * @return key
     */
    @SuppressLint("NewApi")
    public static byte[] a(String skey0, String skey1, String skey2, byte[] salt,
            boolean useHighLevelDeviate) {
        return a(skey0, skey1, skey2, salt, 16,
                useHighLevelDeviate);
    }

    /**
     * exporter for key given by 3 factors
     *
     * @param skey0 1st rootkey factor
     * @param skey1 2nd rootkey factor
     * @param skey2 3rd rootkey factor
     * @param salt salt for derivation. byte length must be >= 16 bytes
     * @param keyLength key Length in Byte demand
     * @param useHighLevelDeviate derive key with SHA256 instead of SHA1
     * @return key
     */
    @SuppressLint("NewApi")
    public static byte[] a(String skey0, String skey1, String skey2, byte[] salt, int keyLength,
            boolean useHighLevelDeviate) {
        byte[] key0 = c_2.a(skey0);
        byte[] key1 = c_2.a(skey1);
        byte[] key2 = c_2.a(skey2);
        int minLen = a(key0.length, key1.length, key2.length);
        if (!a(minLen, salt)) {
            throw new IllegalArgumentException("key length must be more than 128bit.");
        }
        // XOR the three parts into one key
        char[] key = new char[minLen];
        for (int i = 0; i < minLen; i++) {
            key[i] = (char) (key0[i] ^ key1[i] ^ key2[i]);
        }
        if (!useHighLevelDeviate) {
            f_2.a(a, "exportRootKey: sha1");
            return com.huawei.secure.android.common.a.b.a_2.a(key, salt, 10000, keyLength * 8);
        } else {
            f_2.a(a, "exportRootKey: sha256");
            return com.huawei.secure.android.common.a.b.a_2.b(key, salt, 10000, keyLength * 8);
        }
    }

    private static boolean a(int paramsLength, byte[] salt) {
        return a(paramsLength) & a(salt);
    }

    private static boolean a(byte[] salt) {
        return salt.length >= 16;
    }

    private static int a(int a, int b, int c) {
        return c < (b < a ? b : a) ? c : b < a ? b : a;
    }

    private static boolean a(int paramsLength) {
        return paramsLength >= 16;
    }
}
