/*
 * Encrypts and decrypts strings with a key pair stored in a KeyStore under keyAlias. encrypt uses
 * the entry's certificate public key and returns Base64. decrypt decodes that Base64 and uses the
 * private key. Both first call ensureKeyPair, which loads the KeyStore on first use and calls
 * generateKeyPair when the alias is absent. A fresh Cipher is requested from the provider on each
 * call. An UnrecoverableKeyException during decrypt deletes the entry.
 */
package net.brasaro.securestore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.inject.Provider;

import net.brasaro.shell.util.string.Base64Codec;

public class KeyStoreEncryptor {

    private final String keyAlias;

    private KeyPairGenerator keyPairGenerator;
    /**
     * Stays null until the first ensureKeyPair call, after which the same loaded instance is
     * reused.
     */
    private KeyStore keyStore;
    private Provider<KeyStore> keyStoreProvider;
    private Provider<Cipher> cipherProvider;
    private Base64Codec codec;

    public KeyStoreEncryptor(
            KeyPairGenerator keyPairGenerator,
            Provider<KeyStore> keyStoreProvider,
            Provider<Cipher> cipherProvider,
            Base64Codec codec,
            String keyAlias) {
        this.keyPairGenerator = keyPairGenerator;
        this.keyStoreProvider = keyStoreProvider;
        this.cipherProvider = cipherProvider;
        this.codec = codec;
        this.keyAlias = keyAlias;
    }

    /**
     * iv holds the Base64 string returned by encrypt. A missing entry makes getEntry return null,
     * and a non-private-key entry fails the cast; decrypt reports both as DECRYPTION_FAILED.
     */
    private String decryptInternal(String iv) throws Exception {
        ensureKeyPair();
        byte[] initVector = codec.decodeBase64(iv);

        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);
        Cipher cipher = cipherProvider.get();
        cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());

        // The stream decrypts as it is read and finishes the cipher when the input runs out, so
        // reading until -1 yields the whole plaintext.
        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(initVector), cipher);
        ArrayList<Byte> decodedBytes = new ArrayList<>();

        int b;

        while ((b = cipherInputStream.read()) != -1) {
            decodedBytes.add((byte) b);
        }

        // Unboxes the collected bytes into a plain array for the String constructor.
        byte[] bytesArray = new byte[decodedBytes.size()];
        for (int i = 0; i < bytesArray.length; i++) {
            bytesArray[i] = decodedBytes.get(i);
        }

        // Uses the default charset, matching getBytes in encrypt.
        return new String(bytesArray);
    }

    private void deleteKey() throws EncryptionException {
        try {
            keyStore.deleteEntry(keyAlias);
        } catch (Exception e) {
            throw new EncryptionException(EncryptionException.FailureReason.KEY_DELETION_FAILED, e);
        }
    }

    private void ensureKeyPair() throws EncryptionException {
        try {
            if (keyStore == null) {
                keyStore = keyStoreProvider.get();
                // load(null) initializes the KeyStore before any other call; without it,
                // containsAlias throws KeyStoreException.
                keyStore.load(null);
            }

            if (!keyStore.containsAlias(keyAlias)) {
                // The returned pair is not kept; encrypt and decrypt read the entry back from the
                // KeyStore by keyAlias.
                keyPairGenerator.generateKeyPair();
            }
        } catch (Exception e) {
            throw new EncryptionException(EncryptionException.FailureReason.KEY_GENERATION_FAILED, e);
        }
    }

    public String encrypt(String toBeEncrypted) throws EncryptionException {
        try {
            ensureKeyPair();
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);
            Cipher cipher = cipherProvider.get();
            // Encrypting with the certificate's public key means only the private key of the same
            // alias can decrypt.
            cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            cipherOutputStream.write(toBeEncrypted.getBytes());
            // Closing runs the cipher's final step and flushes the last block, so it must come
            // before toByteArray.
            cipherOutputStream.close();
            byte[] encryptedBytes = outputStream.toByteArray();
            return codec.encodeBytesToBase64(encryptedBytes);
        } catch (Exception e) {
            throw new EncryptionException(EncryptionException.FailureReason.ENCRYPTION_FAILED, e);
        }
    }

    public String decrypt(String iv) throws EncryptionException {
        try {
            return decryptInternal(iv);
        } catch (UnrecoverableKeyException e) {
            // Delete the key that can no longer be recovered.
            deleteKey();
            throw new EncryptionException(EncryptionException.FailureReason.KEY_LOADING_FAILED, e);
        } catch (Exception e) {
            throw new EncryptionException(EncryptionException.FailureReason.DECRYPTION_FAILED, e);
        }
    }
}
