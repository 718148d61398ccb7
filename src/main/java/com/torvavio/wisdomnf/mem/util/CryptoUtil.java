/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, using ciphers built
 * once in the static initializer from a fixed key and IV, and carries ciphertext as Base64 text.
 */
package com.torvavio.wisdomnf.mem.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
  private static String iv = "CYbOFksqv1mMNAO3";//CBC模式的初始向量
  private static Cipher encryptCipher;
  private static Cipher decryptCipher;
  private static Cipher keyDecryptCipher;

  static {
    // If setup throws, the exception is only printed and the cipher fields stay null, so later
    // calls fail.
    try {
      byte[] raw = "YOUR_AES_KEY_16B".getBytes();
      SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
      IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度

      encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

      decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

       byte[] raw2 = "YOUR_AES_KEY2_16".getBytes();
          SecretKeySpec skeySpec2 = new SecretKeySpec(raw2, "AES");
        IvParameterSpec ivSpec2 = new IvParameterSpec("encryptionIntVec".getBytes());//使用CBC模式

      keyDecryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      keyDecryptCipher.init(Cipher.DECRYPT_MODE, skeySpec2, ivSpec2);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Synchronized because the ciphers are shared static objects; doFinal returns each to its
   * initialized state, so every call starts again from the same IV.
   */
  public static synchronized String decrypt(String data) throws Exception {
    return new String(decryptCipher.doFinal(Base64.decode(data)), "utf-8");
  }

  public static synchronized String encrypt(String data) throws Exception {
    return Base64.encode(encryptCipher.doFinal(data.getBytes("utf-8")));
  }
}
