/*
 * Declares account screen actions, with separate confirm calls for logging out and for deleting.
 */
package net.brasaro.travellerid.core.presenters;

public interface AuthenticationAccountPresenter {

    void logOut();

    void confirmLogOut();

    void manageAccount();

    void deleteAccount();

    void confirmDeleteAccount();
}
