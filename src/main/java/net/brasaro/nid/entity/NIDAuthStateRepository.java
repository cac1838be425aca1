/*
 * Stores an auth state in SharedPreferences under two layers of encryption. The object is turned
 * into JSON with Jackson and encrypted with a new random AES key. That AES key is then encrypted
 * with an RSA key held in the Keystore. Loading runs the chain in reverse: RSA-decrypt the AES
 * key, AES-decrypt the JSON, then turn it back into an object. The decoded state stays cached
 * until the next save. Both methods are synchronized, so the cache and the paired preference
 * writes never interleave across threads.
 */
package net.brasaro.nid.entity;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public class NIDAuthStateRepository {

    /**
     * The fully qualified class name, used as both the component and the source of logged errors.
     */
    public static final String COMPONENT_NAME = NIDAuthStateRepository.class.getName();

    private SharedPreferences sharedPreferences;
    private ObjectMapper objectMapper;
    private NIDEncryptionAES aesProvider;
    private NIDEncryptionKeystoreRSA keystoreProvider;
    /**
     * Cleared by saveAuthState and set by a successful loadAuthState, so each save is decoded at
     * most once.
     */
    private NIDAuthState cachedAuthState;
    private Logger logger;
    private StringResources stringResources;

    public NIDAuthStateRepository(SharedPreferences sharedPreferences, NIDEncryptionAES aesProvider,
                                  NIDEncryptionKeystoreRSA keystoreProvider, ObjectMapper objectMapper,
                                  Logger logger,
                                  StringResources stringResources) {
        this.objectMapper = objectMapper;
        this.sharedPreferences = sharedPreferences;
        this.aesProvider = aesProvider;
        this.keystoreProvider = keystoreProvider;
        this.logger = logger;
        this.stringResources = stringResources;
    }

    public synchronized void saveAuthState(NIDAuthState authState) throws JsonProcessingException, NIDEncryptionException {
        // Remove this as it must be recreated from JSON before being returned again
        cachedAuthState = null;

        // Generate a random AES key to use encrypting + decrypting the auth state
        String aesKey = aesProvider.generateKey();

        String authStateJSON = objectMapper.writeValueAsString(authState);
        String encryptedAESKey = keystoreProvider.encrypt(aesKey);
        // Each save uses a new AES key, so the stored JSON ciphertext is only readable with the
        // wrapped key written beside it.
        String encryptedAuthStateJSON = aesProvider.encrypt(aesKey, authStateJSON);

        // Both entries are replaced in one editor commit. If serializing or either encryption
        // above throws, nothing is written and the cache stays cleared.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("NIDAuthState_JSON", encryptedAuthStateJSON);
        editor.putString("NIDAuthState_AESKey", encryptedAESKey);
        editor.apply();
    }

    public synchronized NIDAuthState loadAuthState() {
        if (cachedAuthState != null) {
            return cachedAuthState;
        }

        String authStateJSON = sharedPreferences.getString("NIDAuthState_JSON", null);
        String aesKey = sharedPreferences.getString("NIDAuthState_AESKey", null);

        // If either entry is missing, for example before the first save, EMPTY is returned and
        // nothing is logged.
        if (authStateJSON != null && aesKey != null) {
            try {
                aesKey = keystoreProvider.decrypt(aesKey);
                authStateJSON = aesProvider.decrypt(aesKey, authStateJSON);
                cachedAuthState = objectMapper.readValue(authStateJSON, NIDAuthState.class);
                return cachedAuthState;
            } catch (NIDEncryptionException | IOException e) {
                // A failure in key unwrapping, decryption or JSON parsing is logged with high
                // severity and returns EMPTY. The cache stays null, so every later load tries the
                // decode again.
                logger.e(new ErrorItem(COMPONENT_NAME, e.toString(), e, COMPONENT_NAME,
                        ErrorSeverity.High, AppErrorType.IdentityError,
                        stringResources.getString(NIDAnalyticsConstants.AuthStateRepository.getResourceId())));
                return NIDAuthState.EMPTY;
            }
        }

        return NIDAuthState.EMPTY;
    }
}
