package com.valdelin.app.Helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashing for the request hash codes and decryption of server addresses handed out encrypted.
 */
public class StringCryptor {

    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * MD5 of the UTF-8 text as 32 lowercase hex digits. The server computes the same digest to
     * check the request.
     */
    public static String makeHashCode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * text is the Base64 of an AES/CBC/PKCS5 cipher text. The UTF-8 bytes of salt are both the key
     * and the IV (its first 16 bytes), so salt must be 16, 24 or 32 bytes long. An address of 16
     * to 31 bytes encrypts to 32 bytes, which is 44 Base64 characters. Returns null when AES is
     * not available.
     */
    public static String Decrypt(String text, String salt) throws NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {
        byte[] keyBytes = salt.getBytes("UTF-8");
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(keyBytes, 0, 16);
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] plain = cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
        return new String(plain, "UTF-8");
    }
}
