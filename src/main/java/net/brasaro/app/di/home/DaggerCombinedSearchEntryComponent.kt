/*
 * Builds a CombinedSearchEntryComponent from one ShellNavigationHelper: builder() returns a
 * Builder, shellConfig must be called before build, and inject then sets that helper on each view
 * passed in.
 */
package net.brasaro.app.di.home

import dagger.internal.Preconditions
import net.brasaro.app.presentation.home.view.CombinedSearchEntryView
import net.brasaro.shell.navigation.ShellNavigationHelper

/**
 * CombinedSearchEntryComponent in the form of the generated components: the view's navigation
 * helper is the one its builder was handed.
 */
class DaggerCombinedSearchEntryComponent private constructor(
    private val shellConfig: ShellNavigationHelper
) : CombinedSearchEntryComponent {

    override fun inject(view: CombinedSearchEntryView) {
        // Each view gets the same helper instance.
        view.shellNavigationHelper = shellConfig
    }

    class Builder internal constructor() {
        private var shellConfig: ShellNavigationHelper? = null

        fun shellConfig(shellConfig: ShellNavigationHelper): Builder {
            // Rejects null at once with a NullPointerException.
            this.shellConfig = Preconditions.checkNotNull(shellConfig)
            return this
        }

        fun build(): CombinedSearchEntryComponent {
            // Throws an IllegalStateException naming ShellNavigationHelper if shellConfig was
            // never called, so the !! below cannot fail.
            Preconditions.checkBuilderRequirement(shellConfig, ShellNavigationHelper::class.java)
            return DaggerCombinedSearchEntryComponent(shellConfig!!)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
