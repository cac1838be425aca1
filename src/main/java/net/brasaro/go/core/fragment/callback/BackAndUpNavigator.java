package net.brasaro.go.core.fragment.callback;

/**
 * A screen that may handle the back and up navigation itself; true means it did and the host
 * does nothing more.
 */
public interface BackAndUpNavigator {

    boolean onBackNavigation();

    boolean onUpNavigation();
}
