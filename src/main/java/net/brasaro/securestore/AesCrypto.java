/*
 * Encrypts and decrypts strings with AES, taking Base64-encoded keys and producing Base64 text.
 * encrypt uses GCM with a fresh 12-byte IV and writes a 4-byte IV length, then the IV, then the
 * ciphertext with its tag. decrypt parses that layout first; if any step fails, it retries the
 * whole decoded input as ECB with PKCS7 padding. Below Android P every cipher is requested from
 * the BC provider. All failures surface as EncryptionException with an encryption or decryption
 * reason.
 */
package net.brasaro.securestore;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    private Key decodeKey(String keyString) {
        // The decoded byte count picks the AES variant: 16, 24 or 32 bytes are accepted at cipher
        // init, and any other length fails there with InvalidKeyException.
        byte[] keyBytes = Base64.decode(keyString, Base64.DEFAULT);
        return new SecretKeySpec(keyBytes, "AES");
    }

    @SuppressLint("GetInstance")
    private byte[] decryptEcb(Key key, byte[] ciphertext)
            throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        Cipher cipher;
        // From Android P on, the default provider lookup is used; on older versions the BC
        // provider is named explicitly. encrypt and decryptGcm make the same choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        } else {
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        }
        // ECB takes no IV, so init needs only the key. doFinal removes the padding and throws
        // BadPaddingException when the padding does not match.
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(ciphertext);
    }

    @SuppressLint("GetInstance")
    private byte[] decryptGcm(Key key, byte[] data)
            throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {

        // pull out the ivLength from the data
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // ByteBuffer reads big-endian by default, matching putInt in encrypt. Input shorter than 4
        // bytes throws BufferUnderflowException, which sends decrypt on to ECB.
        int ivLength = buffer.getInt();

        // make sure it makes sense
        if (ivLength < 12 || ivLength >= 16) {
            throw new IllegalArgumentException("invalid iv length");
        }

        // pull out the iv
        byte[] iv = new byte[ivLength];
        // Throws BufferUnderflowException if fewer than ivLength bytes remain after the length
        // prefix.
        buffer.get(iv);

        // pull out the data
        byte[] ciphertext = new byte[buffer.remaining()];
        buffer.get(ciphertext);

        // get our cipher, and use the spec and iv
        Cipher cipher;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
        } else {
            cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC");
        }
        // The 128-bit tag length must match encrypt. doFinal checks the tag and throws
        // AEADBadTagException on a wrong key or altered data.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        return cipher.doFinal(ciphertext);
    }

    public String decrypt(String key, String ciphertextBase64) throws EncryptionException {
        try {
            Key aesKey = decodeKey(key);
            byte[] ciphertext = Base64.decode(ciphertextBase64, Base64.DEFAULT);
            byte[] plaintext;
            try {
                // The GCM layout that encrypt writes is tried first, as its tag check proves the key
                // and data; any exception from it falls through to the older ECB form.
                plaintext = decryptGcm(aesKey, ciphertext);
            } catch (Exception e2) {
                // If ECB also fails, the ECB exception, not the GCM one, becomes the cause of the
                // DECRYPTION_FAILED exception.
                plaintext = decryptEcb(aesKey, ciphertext);
            }
            // Both this and getBytes in encrypt use the platform default charset, so text
            // round-trips only while that charset stays the same.
            return new String(plaintext);
        } catch (Exception exception) {
            throw new EncryptionException(EncryptionException.FailureReason.DECRYPTION_FAILED, exception);
        }
    }

    public String encrypt(String key, String plaintext) throws EncryptionException {
        try {
            // first decode the key
            Key aesKey = decodeKey(key);

            Cipher cipher;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
            } else {
                cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC");
            }

            // A new random IV on each call makes the same plaintext encrypt to different output
            // every time.
            byte[] iv = generateIv();
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
            // GCM output is the plaintext length plus the 16-byte tag. For example, a 5-byte
            // plaintext gives 21 bytes, the buffer holds 4 + 12 + 21 = 37 bytes, and that encodes
            // to 52 Base64 characters.
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes());

            // store all the data with the iv as prefix
            ByteBuffer buffer = ByteBuffer.allocate(4 + iv.length + ciphertext.length);
            // pack the iv length and the iv with the ciphertext
            buffer.putInt(iv.length);
            buffer.put(iv);
            // store the ciphertext
            buffer.put(ciphertext);

            // The allocation equals the sum of the three parts, so the backing array is exactly
            // filled. Base64.DEFAULT adds line breaks, which Base64.decode in decrypt accepts.
            return Base64.encodeToString(buffer.array(), Base64.DEFAULT);
        } catch (Exception exception) {
            throw new EncryptionException(EncryptionException.FailureReason.ENCRYPTION_FAILED, exception);
        }
    }

    public byte[] generateIv() {
        // Twelve bytes lies inside the 12 to 15 range that decryptGcm accepts.
        byte[] iv = new byte[12];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    public String generateKey() {
        // 256-bit AES key
        byte[] keyBytes = new byte[256 / 8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(keyBytes);
        Key aesKey = new SecretKeySpec(keyBytes, "AES");
        // The result is in the Base64 form that decodeKey expects, so it can be passed straight to
        // encrypt and decrypt.
        return Base64.encodeToString(aesKey.getEncoded(), Base64.DEFAULT);
    }
}
