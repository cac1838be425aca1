package net.brasaro.app.di.ugc.view

import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.presentation.ugc.view.UgcV2NameInputView
import net.brasaro.shell.threading.rx.RxSchedulers

/**
 * Injects the name input view from the application graph: its config repository and localization
 * manager, and the RxJava 1 schedulers its text events are observed on.
 */
class DaggerUgcV2NameInputViewComponent private constructor(private val appComponent: ApplicationComponent) {

    fun inject(view: UgcV2NameInputView) {
        view.schedulers = RxSchedulers.instance
        view.acgConfiguration = appComponent.getAcgConfigurationRepository()
        view.localisationManager = appComponent.localizationManager
    }

    class Builder {
        private var appComponent: ApplicationComponent? = null

        fun appComponent(appComponent: ApplicationComponent) = apply { this.appComponent = appComponent }

        fun build() = DaggerUgcV2NameInputViewComponent(checkNotNull(appComponent) { "appComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
