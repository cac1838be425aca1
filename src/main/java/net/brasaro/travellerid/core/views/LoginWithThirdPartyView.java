/*
 * Screen callbacks for signing in through an external provider: its own busy indicator, success
 * with the account email, cancellation, an unavailable provider by name, one alert per failure
 * kind, and a free-text error.
 */
package net.brasaro.travellerid.core.views;

public interface LoginWithThirdPartyView {

    void showThirdPartyLoginActivityIndicator();
    void hideThirdPartyLoginActivityIndicator();

    void handleThirdPartyLoginSuccess(String email);
    void handleThirdPartyLoginCancellation();
    void handleProviderNotAvailable(String providerName);
    void showInvalidThirdPartyCredentialsErrorAlert();
    void showEmailNotYetVerifiedErrorAlert();
    void showInvalidThirdPartyEmailAlert();
    void showServerErrorAlert();
    void showNoConnectionErrorAlert();
    void showUnrecognisedErrorAlert();
    void showThirdPartyEmailConflictAlert();
    void showThirdPartyError(String message);

}
