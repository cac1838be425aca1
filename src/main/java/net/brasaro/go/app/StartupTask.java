/*
 * Contract for one unit of startup work, which is run by calling execute.
 */
package net.brasaro.go.app;

public interface StartupTask {
    void execute();
}
