/*
 * Fallback provider source. Its provider ignores lifecycle and logout calls, returns credentials
 * unchanged on refresh, and reports every sign-in attempt as provider-not-available under the name
 * Facebook.
 */
package net.brasaro.travellerid.providers.facebook.bridge;

import android.content.Intent;

import java.util.Map;

import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyCredentialsHandler;
import net.brasaro.travellerid.core.thirdparty.ThirdPartyProvider;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

class NoFacebookSdk implements FacebookSdkLibInterface {


    @Override
    public ThirdPartyProvider getProvider() {


        // A new anonymous provider is built on each getProvider call; it holds no state, so
        // separate instances behave the same.
        ThirdPartyProvider provider = new ThirdPartyProvider() {
            @Override
            public void logout() {

            }

            @Override
            public Map<String, String> refreshCredentialsInBackground(Map<String, String> previousCredentials) {
                // Hands back the caller's map as it is, so a refresh never fails and never changes
                // the credentials.
                return previousCredentials;
            }

            @Override
            public void credentialsForSkyscannerAsync(ThirdPartyCredentialsHandler handler, LoginWithThirdPartyView loginWithThirdPartyView) {
                // Reports synchronously, before the method returns; the view argument is not used.
                handler.handleProviderNotAvailable(name());
            }

            @Override
            public String name() {
                return "Facebook";
            }

            @Override
            public void attachScope(ScopeHandler scope) {

            }

            @Override
            public void detachScope(ScopeHandler scope) {

            }

            @Override
            public void onActivityResult(ScopeHandler scope, int requestCode, int resultCode, Intent data) {

            }
        };


        return provider;
    }
}
