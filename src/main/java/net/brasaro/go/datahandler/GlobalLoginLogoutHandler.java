package net.brasaro.go.datahandler;

/**
 * Brings the app's user-bound parts in line after the user logs in or out.
 */
public interface GlobalLoginLogoutHandler {

    void onLogin();

    void onLogout();
}
