package net.brasaro.app.presentation.navigation;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface ScreenNavigator {
}
