/*
 * A checked exception with a cause, which only this package can construct.
 */
package net.brasaro.nid.entity;

public class NIDEncryptionException extends Exception {

    NIDEncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
