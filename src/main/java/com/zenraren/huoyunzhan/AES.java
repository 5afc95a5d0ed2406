/*
 * Encrypts bytes with AES using a fixed key and returns the result as one line of Base64. The key
 * spec is built once per instance, and a new Cipher is created on each call.
 */
package com.zenraren.huoyunzhan;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密(AES/ECB/PKCS5Padding), 结果为 Base64 文本; 用于找回密码请求的 crc 参数。
 * 密钥须与服务端一致; 这里的密钥是占位值。
 */
public class AES {
    private static final String KEY = "huoyunzhan000000";

    private final SecretKeySpec keySpec;

    public AES() {
        keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public String encrypt(byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // NO_WRAP keeps the output free of line breaks.
            return Base64.encodeToString(cipher.doFinal(content), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto errors are rethrown as unchecked, so callers never see a
            // GeneralSecurityException.
            throw new IllegalStateException(e);
        }
    }
}
