package net.brasaro.app.application.startup.viewpump;

import net.brasaro.shell.gateway.StartupTask;

/**
 * A startup task that go/di2's AppModule binds into the set of startup tasks. No file says what
 * it runs, and no caller reads a member of its own, so it declares none.
 */
public interface DeeplinkAction extends StartupTask {
}
