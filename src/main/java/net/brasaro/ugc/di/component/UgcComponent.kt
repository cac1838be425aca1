/*
 * Injection contract for the review-flow views, built from an ApplicationComponent.
 */
package net.brasaro.ugc.di.component

import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.ugc.presentation.view.UgcBottomPanelView
import net.brasaro.ugc.presentation.view.UgcCollectionTribeMultiSelectionView
import net.brasaro.ugc.presentation.view.UgcDiscardView
import net.brasaro.ugc.presentation.view.UgcNameInputView

/**
 * Injects the review-flow views of this package from the application graph.
 */
interface UgcComponent {
    /**
     * There is one overload per view type, and the argument's static type picks which one runs.
     */
    fun inject(view: UgcDiscardView)

    fun inject(view: UgcBottomPanelView)

    fun inject(view: UgcCollectionTribeMultiSelectionView)

    fun inject(view: UgcNameInputView)

    /**
     * appComponent must be called before build, or the build in DaggerUgcComponent throws.
     */
    interface Builder {
        fun appComponent(appComponent: ApplicationComponent): Builder

        fun build(): UgcComponent
    }

    companion object {
        /**
         * Delegates to DaggerUgcComponent, so both builder() calls give the same builder.
         */
        fun builder(): Builder = DaggerUgcComponent.builder()
    }
}
