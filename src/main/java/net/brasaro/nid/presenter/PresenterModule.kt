/*
 * Dagger module that builds each AuthPresenter over the module's url.
 */
package net.brasaro.nid.presenter

import dagger.Module
import dagger.Provides

@Module
class PresenterModule(private val url: String) {

    @Provides
    fun provideAuthPresenter(): AuthPresenter = AuthPresenter(url)
}
