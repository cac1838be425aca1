package net.brasaro.go.platform.flights.screenshare.di;

import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;

/**
 * Hands the screen share screen the params it was started with.
 */
public class ScreenShareParamsModule {

    private final ScreenShareParams params;

    public ScreenShareParamsModule(ScreenShareParams params) {
        this.params = params;
    }

    public ScreenShareParams provideParams() {
        return params;
    }
}
