package com.evtetec.cityorchard.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the key string's bytes as the key; cipher text is Base64 without line breaks.
 */
public class AesUtil {
    /**
     * The user's own key, decrypted from the login's encryptKey. It signs requests and goes to the H5 pages
     * as "dtree"; blank until a login is read.
     */
    public static String ENCRYPT_KEY = "";

    /**
     * Returns "" when data can't be encrypted.
     */
    public static String encrypt(String key, String data) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns "" when data is missing or isn't cipher text of this key.
     */
    public static String decrypt(String key, String data) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
