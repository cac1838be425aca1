/*
 * Builder for the authenticated web view's injector, written by hand: create returns a fresh
 * Builder, presenterModule stores the module, and build returns an injector that sets the
 * activity's presenter from it.
 */
package net.brasaro.nid.activity

import net.brasaro.nid.presenter.PresenterModule
import net.brasaro.shell.di.ShellAppComponent

/**
 * Builds the authenticated web view's component, in the form of a Dagger component builder.
 */
object ComponentBuilderFactory {

    @JvmStatic
    fun create(): Builder = Builder()

    class Builder {
        private var presenterModule: PresenterModule? = null

        // Takes the app component only to fit the builder chain; it is neither checked nor stored.
        fun appComponent(appComponent: ShellAppComponent): Builder = this

        fun presenterModule(presenterModule: PresenterModule): Builder {
            this.presenterModule = presenterModule
            return this
        }

        fun build(): AuthenticatedWebViewActivity.ComponentInjector {
            // Throws IllegalStateException with this message when presenterModule was not set. The
            // injector captures the module, so each inject call asks it for a presenter.
            val module = checkNotNull(presenterModule) { "PresenterModule must be set" }
            return object : AuthenticatedWebViewActivity.ComponentInjector {
                override fun inject(target: AuthenticatedWebViewActivity) {
                    target.presenter = module.provideAuthPresenter()
                }
            }
        }
    }
}
