/*
 * Declares the operations a third-party sign-in provider supplies: fetching credentials
 * asynchronously into a handler together with a login view, logging out, reporting a name,
 * attaching and detaching a scope handler, receiving activity results, and synchronously turning
 * one string credential map into another.
 */
package net.brasaro.travellerid.core.thirdparty;

import android.content.Intent;

import java.util.Map;

import net.brasaro.travellerid.core.presenters.ScopeHandler;
import net.brasaro.travellerid.core.views.LoginWithThirdPartyView;

public interface ThirdPartyProvider {
    void credentialsForSkyscannerAsync(ThirdPartyCredentialsHandler credentialsHandler, LoginWithThirdPartyView loginView);

    void logout();

    String name();

    void attachScope(ScopeHandler scopeHandler);

    void detachScope(ScopeHandler scopeHandler);

    void onActivityResult(ScopeHandler scopeHandler, int requestCode, int resultCode, Intent intent);

    Map<String, String> refreshCredentialsInBackground(Map<String, String> tpCredentials);
}
