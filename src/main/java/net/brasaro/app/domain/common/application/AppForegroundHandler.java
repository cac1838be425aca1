package net.brasaro.app.domain.common.application;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface AppForegroundHandler {
}
