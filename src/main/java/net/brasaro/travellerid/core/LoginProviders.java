package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;

/**
 * Looks up the third party login providers (by name) that are registered for login.
 */
public interface LoginProviders {
    ThirdPartyProvider providerFor(String providerName);
}
