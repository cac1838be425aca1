/*
 * Declares login screen callbacks for field edits, password submission, and moves to password
 * recovery or registration.
 */
package net.brasaro.travellerid.core.presenters;

public interface AuthenticationLoginPresenter {

    void emailUpdated(String email);

    void passwordUpdated(String password);

    void submitWithPassword(String password);

    void forgottenPasswordSelected();

    void registerSelected();
}
