package net.brasaro.travellerid.core.thirdparty;

import java.util.Map;

/**
 * Receives the outcome of signing in with a third-party provider: its credentials on success,
 * or why there are none.
 */
public interface ThirdPartyCredentialsHandler {
    void handleSuccess(Map<String, String> credentials, String token);

    void handleFailure(String email, String error);

    void handleCancellation();

    void handleProviderNotAvailable(String providerName);
}
