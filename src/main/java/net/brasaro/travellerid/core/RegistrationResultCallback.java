/*
 * Receives the final outcome of an asynchronous registration request.
 */
package net.brasaro.travellerid.core;

public interface RegistrationResultCallback {

    void handleRegistrationResult(RegistrationResult result);

}
