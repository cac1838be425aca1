package net.brasaro.go.platform.appconfig;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface AppConfigProvider {
}
