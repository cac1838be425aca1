/*
 * Builds a UgcComponent over an ApplicationComponent and fills each review-flow view's members
 * from it. The private constructor leaves builder() as the only way in, and build() refuses to run
 * until appComponent has been given. Each inject call copies the app graph's current objects into
 * the view's fields, so it must run before the view uses them.
 */
package net.brasaro.ugc.di.component

import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.ugc.presentation.view.UgcBottomPanelView
import net.brasaro.ugc.presentation.view.UgcCollectionTribeMultiSelectionView
import net.brasaro.ugc.presentation.view.UgcDiscardView
import net.brasaro.ugc.presentation.view.UgcNameInputView

/**
 * UgcComponent over the application graph: each view gets the graph's localization manager.
 */
class DaggerUgcComponent private constructor(private val appComponent: ApplicationComponent) : UgcComponent {

    /**
     * This view's field is spelled localisationManager, while the bottom panel's is
     * localizationManager.
     */
    override fun inject(view: UgcDiscardView) {
        view.localisationManager = appComponent.localizationManager
    }

    override fun inject(view: UgcBottomPanelView) {
        view.localizationManager = appComponent.localizationManager
    }

    /**
     * The tribe selection view has no injected members.
     */
    override fun inject(view: UgcCollectionTribeMultiSelectionView) = Unit

    /**
     * Configuration repository, localisation manager and scheduler provider are each read from the
     * app graph when inject runs.
     */
    override fun inject(view: UgcNameInputView) {
        view.acgConfiguration = appComponent.getAcgConfigurationRepository()
        view.localisationManager = appComponent.localizationManager
        view.schedulers = appComponent.getSchedulerProvider()
    }

    /**
     * appComponent stays null until the appComponent call sets it.
     */
    private class Builder : UgcComponent.Builder {
        private var appComponent: ApplicationComponent? = null

        override fun appComponent(appComponent: ApplicationComponent): UgcComponent.Builder = apply { this.appComponent = appComponent }

        /**
         * checkNotNull throws IllegalStateException with this message when appComponent was never
         * called.
         */
        override fun build(): UgcComponent = DaggerUgcComponent(checkNotNull(appComponent) { "appComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): UgcComponent.Builder = Builder()
    }
}
