/*
 * DES (ECB, PKCS5 padding) over bytes; the first 8 bytes of the key string are the DES key.
 * decryptDES throws on data that was not encrypted with that key.
 */
package com.midevan.common.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SecureUtils {

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    public static byte[] encryptDES(byte[] data, String key) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, key).doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decryptDES(byte[] data, String key) throws GeneralSecurityException {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        DESKeySpec spec = new DESKeySpec(key.getBytes());
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return cipher;
    }
}
