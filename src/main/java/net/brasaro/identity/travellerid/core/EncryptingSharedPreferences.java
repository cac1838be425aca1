/*
 * Reads the strings written by EncryptingEditor by Base64-decoding them and passing them through
 * the same cipher used for writing. Booleans and key checks go straight to the wrapped
 * preferences. edit hands out an EncryptingEditor bound to the same delegate and cipher, so values
 * written through it read back through getString here.
 */
package net.brasaro.identity.travellerid.core;

import android.content.SharedPreferences;

import net.brasaro.shell.util.string.Base64Codec;

import java.util.Map;
import java.util.Set;

class EncryptingSharedPreferences implements SharedPreferences {

    private final StringCipher cipher;
    private final EncryptingEditor.EditorFactory editorFactory;
    private final SharedPreferences delegate;

    public EncryptingSharedPreferences(SharedPreferences delegate, StringCipher cipher) {
        this.delegate = delegate;
        this.cipher = cipher;
        // Each call to edit creates a new EncryptingEditor from this factory.
        editorFactory = new EncryptingEditor.EditorFactory() {
            @Override
            public EncryptingEditor create(SharedPreferences preferences, StringCipher cipher) {
                return new EncryptingEditor(preferences, cipher);
            }
        };
    }

    @Override
    public Map<String, ?> getAll() {
        return null;
    }

    @Override
    public String getString(String k, String defaultV) {
        // The default is looked up raw, so a non-null default is also decoded and deciphered, as
        // if it had been stored.
        String encodedValue = delegate.getString(k, defaultV);
        // A missing key with a null default returns null without touching the codec or the cipher.
        if (encodedValue == null) return null;
        String encryptedValue = Base64Codec.INSTANCE.decodeBase64ToString(encodedValue);
        // Uses the same transform as writing. With the cipher supplied by
        // EncryptedPreferencesFactory, which XORs each character against a repeating table, a
        // second application restores the original text.
        return cipher.transform(encryptedValue);
    }

    @Override
    public Set<String> getStringSet(String k, Set<String> defaultV) {
        return null;
    }

    @Override
    public int getInt(String k, int defaultV) {
        return 0;
    }

    @Override
    public long getLong(String k, long defaultV) {
        return 0;
    }

    @Override
    public float getFloat(String k, float defaultV) {
        return 0;
    }

    @Override
    public boolean getBoolean(String k, boolean defaultV) {
        return delegate.getBoolean(k, defaultV);
    }

    @Override
    public boolean contains(String k) {
        return delegate.contains(k);
    }

    @Override
    public Editor edit() {
        return editorFactory.create(delegate, cipher);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

    }

}
