/*
 * Declares a third-party login flow tied to a ScopeHandler that is attached, detached and handed
 * activity results.
 */
package net.brasaro.travellerid.core.presenters;

import android.content.Intent;

public interface LoginWithThirdPartyPresenter {

    void logIn();

    void attachScope(ScopeHandler scopeHandler);

    void detachScope(ScopeHandler scopeHandler);

    void onActivityResult(ScopeHandler scopeHandler, int requestCode, int resultCode, Intent data);
}
