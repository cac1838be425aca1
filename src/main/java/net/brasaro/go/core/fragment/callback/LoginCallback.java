package net.brasaro.go.core.fragment.callback;

/**
 * Told when the user has logged in.
 */
public interface LoginCallback {
    void onLoggedIn();
}
