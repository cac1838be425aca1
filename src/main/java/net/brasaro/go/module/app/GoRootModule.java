package net.brasaro.go.module.app;

import net.brasaro.go.application.GoConfiguration;

/**
 * The older app graph's root settings.
 */
public class GoRootModule {
    GoConfiguration provideGoConfiguration() {
        return new GoConfiguration();
    }
}
