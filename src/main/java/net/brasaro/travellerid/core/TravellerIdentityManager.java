package net.brasaro.travellerid.core;

/** Exposed by go.platform.dagger.PlatformComponent; no caller uses a member of it yet, so it declares none. */
public interface TravellerIdentityManager {
}
