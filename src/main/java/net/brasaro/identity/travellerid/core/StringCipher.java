/*
 * Maps one string to another; EncryptingEditor and EncryptingSharedPreferences apply the same
 * mapping for writing and for reading.
 */
package net.brasaro.identity.travellerid.core;

public interface StringCipher {
    String transform(String input);
}
