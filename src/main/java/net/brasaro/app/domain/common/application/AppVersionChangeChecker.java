package net.brasaro.app.domain.common.application;

/**
 * Tells whether the app version differs from the one recorded on an earlier run.
 */
public interface AppVersionChangeChecker {
    boolean isVersionChanged();
}
