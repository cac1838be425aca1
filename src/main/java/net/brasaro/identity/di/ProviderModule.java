/*
 * Builds an AuthStateNotifier from the registered LoginCallbacks set and the AuthInfo stream. Each
 * call constructs a new notifier.
 */
package net.brasaro.identity.di;

import io.reactivex.Observable;

import java.util.Set;

import net.brasaro.identity.LoginCallbacks;
import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.authstate.AuthStateNotifier;

public class ProviderModule {
    AuthStateNotifier provideSessionTracker(Set<LoginCallbacks> _loginCallbacks, Observable<AuthInfo> authInfo) {
        return new AuthStateNotifier(_loginCallbacks, authInfo);
    }
}
