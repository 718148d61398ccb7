// Stand-in for Huawei secure library's hex codec (R8 a.c.c): hex string to bytes.
package com.huawei.secure.android.common.a.c;

public class c_2 {
    public static byte[] a(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
