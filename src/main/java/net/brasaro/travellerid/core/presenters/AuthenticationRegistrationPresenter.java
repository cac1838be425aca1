/*
 * Declares registration screen callbacks: field edits, submission with email, password and a
 * checkbox flag, policy and terms links, and actions on the confirmation-email alert.
 */
package net.brasaro.travellerid.core.presenters;

public interface AuthenticationRegistrationPresenter {

    void emailUpdated(String email);

    void passwordUpdated(String password);

    void submitWithPassword(String email, String password, boolean tickedRowB);

    void privacyPolicySelected();

    void termsOfServiceSelected();

    void loginSelectedOnConfirmEmailAlert();

    void resendConfirmationEmailSelected();
}
