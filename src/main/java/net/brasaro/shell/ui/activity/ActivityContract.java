package net.brasaro.shell.ui.activity;

/**
 * What a hosting activity offers its screens: moving the bottom navigation in and out. The flag
 * is handed on to the bottom navigation animator, which then starts with a delay.
 */
public interface ActivityContract {
    void hideBottomNav(boolean startDelayed);

    void showBottomNav(boolean startDelayed);
}
