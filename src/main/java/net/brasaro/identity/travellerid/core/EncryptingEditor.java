/*
 * Edits a SharedPreferences so that strings are stored enciphered and then Base64-encoded, while
 * booleans, removals and clearing go straight to the underlying editor. The underlying editor is
 * taken once, at construction, so changes made through this object are saved together by its
 * commit or apply.
 */
package net.brasaro.identity.travellerid.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import net.brasaro.shell.util.string.Base64Codec;

import java.util.Set;

class EncryptingEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor delegate;
    private final StringCipher cipher;

    /**
     * EncryptingSharedPreferences.edit builds each editor through this factory.
     */
    interface EditorFactory {
        EncryptingEditor create(SharedPreferences preferences, StringCipher cipher);
    }

    @SuppressLint("CommitPrefEdits")
    public EncryptingEditor(SharedPreferences preferences, StringCipher cipher) {
        this.cipher = cipher;
        // All edits collect on this single underlying editor until commit or apply is called.
        delegate = preferences.edit();
    }

    @Override
    public SharedPreferences.Editor putString(String k, String v) {
        // Enciphers first and then Base64-encodes, so the stored value is plain text;
        // EncryptingSharedPreferences.getString undoes these steps in reverse order.
        String transformedString = cipher.transform(v);
        String encodedString = Base64Codec.INSTANCE.encodeToBase64(transformedString);
        delegate.putString(k, encodedString);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String k, Set<String> v) {
        return null;
    }

    @Override
    public SharedPreferences.Editor putInt(String k, int v) {
        return null;
    }

    @Override
    public SharedPreferences.Editor putLong(String k, long v) {
        return null;
    }

    @Override
    public SharedPreferences.Editor putFloat(String k, float v) {
        return null;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String k, boolean v) {
        // Booleans are stored unenciphered, matching getBoolean on the reading side, which returns
        // them as-is.
        delegate.putBoolean(k, v);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String k) {
        delegate.remove(k);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        delegate.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // Returns the underlying editor's success flag unchanged.
        return delegate.commit();
    }

    @Override
    public void apply() {
        delegate.apply();
    }
}
