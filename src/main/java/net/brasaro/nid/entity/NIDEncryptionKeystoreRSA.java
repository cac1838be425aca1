package net.brasaro.nid.entity;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

/**
 * Encrypts and decrypts a given String using an RSA key pair that is stored inside the
 * Android Keystore.
 */
public class NIDEncryptionKeystoreRSA {

    private Context context;
    private KeyStore keyStore;

    /**
     * Main constructor for the encryption class, it injects the app {@link Context} which is required
     * to generate keys in the {@link KeyStore}. The {@link KeyStore} itself is loaded lazily.
     */
    public NIDEncryptionKeystoreRSA(Context context) {
        this.context = context;
        // Null marks the Keystore as not yet loaded; initialize() tests for this.
        this.keyStore = null;
    }

    /**
     * A defined decryption method for converting an encrypted String to its non-encrypted equivalent.
     *
     * @param encryptedMessage String containing the base64 encoded encrypted byte payload to decrypt
     * @return The decrypted String
     * @throws NIDEncryptionException is thrown if the String could not be decrypted
     */
    String decrypt(String encryptedMessage) throws NIDEncryptionException {
        try {
            initialize();

            // Recreate the array of bytes from the Base64 String
            byte[] cipherText = Base64.decode(encryptedMessage, Base64.DEFAULT);

            // Get the RSA key from the keystore, then the private key
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("NIDAuthState_RSAKey", null);

            // Specify the cipher algorithm and padding
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

            // Read decrypted bytes
            CipherInputStream inputStream = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
            // The list grows as bytes arrive because the plaintext length is not known before the
            // stream ends.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;

            while ((nextByte = inputStream.read()) != -1) {
                values.add((byte) nextByte);
            }

            // Convert byte list back to primitive byte array
            byte[] bytes = new byte[values.size()];

            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            return new String(bytes);

        } catch (Exception e) {
            throw new NIDEncryptionException("Failed to decrypt data", e);
        }
    }

    /**
     * A defined encryption method for converting the given String to its encrypted equivalent.
     *
     * @param message String containing the payload to encrypt
     * @return The base64 encoded encrypted equivalent String of the payload
     * @throws NIDEncryptionException is thrown if the String could not be encrypted
     */
    public String encrypt(String message) throws NIDEncryptionException {
        try {
            initialize();

            // Get the key entry; its certificate holds the public key used to encrypt,
            // the matching private key stays in the Keystore to decrypt
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("NIDAuthState_RSAKey", null);

            // Specify the cipher algorithm to use for encryption
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

            // Create a cipher output stream to pipe the message data through the encryption cipher
            ByteArrayOutputStream passthruStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(passthruStream, cipher);
            // PKCS#1 v1.5 padding takes 11 bytes of each RSA block. With a 2048-bit key that
            // leaves 256 − 11 = 245 bytes, and the Base64 AES key is 25 bytes.
            cipherOutputStream.write(message.getBytes());
            // close() runs the cipher's final step; the ciphertext in passthruStream is complete
            // only after this call.
            cipherOutputStream.close();

            byte[] cipherText = passthruStream.toByteArray();
            return Base64.encodeToString(cipherText, Base64.DEFAULT);

        } catch (Exception e) {
            throw new NIDEncryptionException("Failed to encrypt data", e);
        }
    }

    /**
     * Generates an RSA key pair in the Android Keystore under the fixed alias, valid for 30 years
     * from now.
     */
    private void generateKey() throws NIDEncryptionException {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate is valid from now until 30 years from now.
            end.add(Calendar.YEAR, 30);

            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("NIDAuthState_RSAKey")
                    .setSubject(new X500Principal("CN=NIDAuthState_RSAKey"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();

            // Generating with the "AndroidKeyStore" provider stores the pair under the alias, so
            // the returned pair is not kept.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(spec);
            keyPairGenerator.generateKeyPair();

        } catch (Exception e) {
            throw new NIDEncryptionException("Failed to encrypt data", e);
        }
    }

    /**
     * Method that should be called prior to using any class functionality. It loads the
     * instance-level {@link KeyStore} only once and generates the key pair if the alias is missing.
     */
    private void initialize() throws Exception {

        // The alias check runs only on the first load for this instance.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore takes no input stream or password, hence load(null).
            keyStore.load(null);

            if (!keyStore.containsAlias("NIDAuthState_RSAKey")) {
                generateKey();
            }
        }
    }
}
