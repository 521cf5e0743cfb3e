package cn.com.bravitia.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of short texts (QR payloads, upload signatures). The 128-bit key is the MD5
 * digest of the given key text; the cipher is AES/ECB/PKCS5Padding over the UTF-8 bytes, and the
 * result is Base64 without line breaks.
 */
public class QrContentEncoder {

    private QrContentEncoder() {
    }

    /**
     * The QR content for a text: the text encrypted with key.
     */
    public static String encode(String content, String key) {
        return encrypt(content, key);
    }

    public static String encrypt(String plain, String secret) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(secret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }
}
