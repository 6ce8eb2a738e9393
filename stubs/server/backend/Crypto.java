// The app's ciphers, seen from the server: AES-128/CBC with key = IV = the 16-char key string's
// UTF-8 bytes (AppUtils.createAesCipher), RSA/ECB/PKCS1 under the X.509 public key the app sends
// in generateToken, lenient Base64 (android.util.Base64 skips quotes and line breaks), and the
// random tokens, keys and codes the server hands out.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALNUM = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private Crypto() {}

    /** Random [0-9A-Za-z] string; 16 of them make an AES key the app can use as key and IV. */
    static String randomKey(int length) {
        StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) b.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return b.toString();
    }

    static String sixDigits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /** Single-line Base64 (the app reads only the first line of a reply). */
    static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** Decodes standard or URL-safe Base64, ignoring quotes, whitespace and missing padding. */
    static byte[] unbase64(String text) {
        String s = text.replaceAll("[\"\\s=]", "").replace('-', '+').replace('_', '/');
        return Base64.getDecoder().decode(s);
    }

    static String encryptAes(String plain, String key) throws Exception {
        return base64(aes(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decryptAes(String base64, String key) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(unbase64(base64)), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Exception {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(bytes, "AES"), new IvParameterSpec(bytes));
        return cipher;
    }

    /** Encrypts for the app's RSA key pair; the plaintext must stay within 245 bytes. */
    static String encryptRsa(String plain, String publicKeyBase64) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(unbase64(publicKeyBase64)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return base64(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }
}
