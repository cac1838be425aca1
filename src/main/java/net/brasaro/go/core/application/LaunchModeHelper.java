/*
 * Contract for marking an app launch as begun with start and as completed with finish.
 */
package net.brasaro.go.core.application;

public interface LaunchModeHelper {

    int start();

    void finish();
}
