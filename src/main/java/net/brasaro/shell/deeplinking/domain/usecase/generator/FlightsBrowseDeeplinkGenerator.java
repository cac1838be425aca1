package net.brasaro.shell.deeplinking.domain.usecase.generator;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface FlightsBrowseDeeplinkGenerator {
}
