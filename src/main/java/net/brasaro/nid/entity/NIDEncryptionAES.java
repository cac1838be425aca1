package net.brasaro.nid.entity;

import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts a given String using the AES-128 algorithm (PKCS7Padding, ECB Mode)
 * through the "BC" provider. Keys are handled as Base64 encoded Strings.
 */
public class NIDEncryptionAES {

    /**
     * A defined encryption method for converting the given String to its encrypted equivalent.
     *
     * @param aesKey String value of a symmetric key for the AES-128 algorithm
     * @param message String containing the payload to encrypt
     * @return The encrypted String
     * @throws NIDEncryptionException is thrown if the String could not be encrypted
     */
    public String encrypt(String aesKey, String message) throws NIDEncryptionException {
        try {
            Key key = convertKey(aesKey);

            // Specify the cipher algorithm, PKCS#7 pad, and ECB mode (AES input is one block at a time with no chaining)
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            // Encrypt uses getBytes() and decrypt uses new String(), both with the default
            // charset, so the text comes back unchanged only when both run with the same charset.
            byte[] cipherText = cipher.doFinal(message.getBytes());
            // Base64.DEFAULT wraps its output with line breaks; decrypt and convertKey read it
            // back with the same flag.
            return Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (Exception e) {
            throw new NIDEncryptionException("Failed to encrypt data", e);
        }
    }

    /**
     * A defined decryption method for converting an encrypted String to its non-encrypted equivalent.
     *
     * @param aesKey String value of a symmetric key for the AES-128 algorithm
     * @param encryptedMessage String containing the payload to decrypt
     * @return The decrypted String
     * @throws NIDEncryptionException is thrown if the String could not be decrypted
     */
    String decrypt(String aesKey, String encryptedMessage) throws NIDEncryptionException {
        try {
            Key key = convertKey(aesKey);

            // Recreate the array of bytes from the Base64 String
            byte[] cipherText = Base64.decode(encryptedMessage, Base64.DEFAULT);

            // Specify the cipher algorithm, PKCS#7 pad, and ECB mode (AES input is one block at a time with no chaining)
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, key);

            // A padding check that fails, typically because of a wrong key or cut-off data, throws
            // here and is wrapped as NIDEncryptionException.
            byte[] rawMessage = cipher.doFinal(cipherText);
            return new String(rawMessage);
        } catch (Exception e) {
            throw new NIDEncryptionException("Failed to decrypt data", e);
        }
    }

    /**
     * Method to generate a new random 128-bit AES key, returned as a Base64 encoded String.
     *
     * @return The newly generated String value of an AES key
     */
    String generateKey() {
        // 16 random bytes make a 128-bit key; in Base64 that is 24 characters, plus the line break
        // DEFAULT appends.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Base64.encodeToString(new SecretKeySpec(key, "AES").getEncoded(), Base64.DEFAULT);
    }

    /**
     * A defined method for converting a base64 encoded String back to its {@link java.security.Key}
     * instance for the AES algorithm.
     *
     * @param key The encoded base64 String
     * @return the {@link Key} object which can be used to decrypt a particular set of data if it was
     * encrypted with the equivalent encryption process.
     */
    private Key convertKey(String key) {
        byte[] keyAsBytes = Base64.decode(key, Base64.DEFAULT);
        // The key length is not checked here; a decoded key that is not 16, 24 or 32 bytes is
        // rejected by cipher.init.
        return new SecretKeySpec(keyAsBytes, "AES");
    }
}
