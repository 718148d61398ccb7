/*
 * Derives key bytes from a password, salt and iteration count through a SecretKeyFactory and a
 * PBEKeySpec, where keyLen is in bits. Both public entry points feed the private a, whose flag
 * picks one of two factory lookups, and b first requires API 26. Each handled failure returns an
 * empty array instead of throwing, so callers must check the length.
 */
package com.huawei.secure.android.common.a.b;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.huawei.secure.android.common.rootkey.f_2;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * PBKDF2 key derivation, SHA1 or SHA256 based
 */
public abstract class a_2 {
    /**
     * Tag passed to f_2.b with each failure message.
     */
    private static final String a = "";

    /**
     * derive key with SHA1
     */
    public static byte[] a(char[] password, byte[] salt, int iteration, int keyLen) {
        return a(password, salt, iteration, keyLen, false);
    }

    /**
     * derive key with SHA256, returns an empty array below API 26
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static byte[] b(char[] password, byte[] salt, int iteration, int keyLen) {
        final byte[] result = new byte[]{};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            f_2.b(a, "system version not high than 26");
            return result;
        }
        return a(password, salt, iteration, keyLen, true);
    }

    /**
     * PBEKeySpec itself throws on a null or empty salt or a non-positive count or length, and
     * those runtime exceptions are not caught here.
     */
    private static byte[] a(char[] para, byte[] salt, int iteration, int keyLen, boolean isSha256) {
        try {
            PBEKeySpec pbeSpec = new PBEKeySpec(para, salt, iteration, keyLen);
            SecretKeyFactory deriveFactory;
            if (isSha256) {
                deriveFactory = SecretKeyFactory.getInstance("");
            } else {
                deriveFactory = SecretKeyFactory.getInstance("");
            }
            return deriveFactory.generateSecret(pbeSpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
            f_2.b(a, "pbkdf exception : " + exception.getMessage());
            return new byte[0];
        }
    }
}
