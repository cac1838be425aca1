package net.brasaro.go.platform.converter;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface PlaceModelConverter {
}
