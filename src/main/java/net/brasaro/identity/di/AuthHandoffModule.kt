/*
 * Dagger module that passes the URL given at construction, together with the graph's
 * IdentityManager, to each AuthHandoffWebViewPresenter it provides.
 */
package net.brasaro.identity.di

import dagger.Module
import dagger.Provides
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.presenter.AuthHandoffWebViewPresenter

@Module
class AuthHandoffModule(private val url: String) {

    @Provides
    fun provideAuthHandoffWebViewPresenter(identityManager: IdentityManager): AuthHandoffWebViewPresenter =
        AuthHandoffWebViewPresenter(identityManager, url)
}
