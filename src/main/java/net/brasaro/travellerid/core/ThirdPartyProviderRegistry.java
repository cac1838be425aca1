/*
 * Holds third-party providers keyed by their own name() and looks them up by that name, returning
 * null for a name never added.
 */
package net.brasaro.travellerid.core;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;

public class ThirdPartyProviderRegistry implements LoginProviders {

    private final Map<String, ThirdPartyProvider> thirdParties = new HashMap<String, ThirdPartyProvider>();

    @Override
    public ThirdPartyProvider providerFor(String providerName) {
        return thirdParties.get(providerName);
    }

    public void addProvider(ThirdPartyProvider provider) {
        // A second provider with the same name replaces the earlier one.
        thirdParties.put(provider.name(), provider);
    }

    public boolean providerExists(String providerName) {
        return thirdParties.containsKey(providerName);
    }

}
