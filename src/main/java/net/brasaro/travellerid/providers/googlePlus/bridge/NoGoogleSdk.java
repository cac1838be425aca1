/*
 * Supplies a Google provider that does nothing but report itself unavailable. A credential request
 * at once calls handleProviderNotAvailable with the name "Google". Scope, logout and
 * activity-result calls are ignored. A background refresh returns the map it was given unchanged,
 * so stored credentials are kept.
 */
package net.brasaro.travellerid.providers.googlePlus.bridge;

import android.content.Intent;

import java.util.Map;

import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyCredentialsHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

class NoGoogleSdk implements GoogleSdk {

    @Override
    public ThirdPartyProvider getProvider() {
        // Each call builds a new anonymous provider, but it holds no state, so any instance
        // behaves the same as another.
        return new ThirdPartyProvider() {

            @Override
            public void credentialsForSkyscannerAsync(ThirdPartyCredentialsHandler credentialsHandler, LoginWithThirdPartyView view) {
                credentialsHandler.handleProviderNotAvailable(this.name());
            }

            @Override
            public void attachScope(ScopeHandler scopeHandler) {

            }

            @Override
            public void detachScope(ScopeHandler scopeHandler) {

            }

            @Override
            public void logout() {

            }

            @Override
            public void onActivityResult(ScopeHandler scopeHandler, int requestCode, int resultCode, Intent data) {

            }

            @Override
            public Map<String, String> refreshCredentialsInBackground(Map<String, String> existingCredentialsMap) {
                return existingCredentialsMap;
            }

            @Override
            public String name() {
                return "Google";
            }
        };
    }
}
