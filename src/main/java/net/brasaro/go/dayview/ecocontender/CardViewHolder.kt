/*
 * Holds a card cell whose root view must be a GoBpkCardView. It lazily resolves the culture
 * preferences repository and resource locale provider from the app graph reached through
 * ShellContract.fromView.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.View
import androidx.leanback.widget.Presenter
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.ui.view.GoBpkCardView

open class CardViewHolder(view: View) : Presenter.ViewHolder(view) {
    /**
     * The cast throws if the inflated root is not a GoBpkCardView; the property is open so
     * subclasses may supply a different card.
     */
    open val cardView: GoBpkCardView = view as GoBpkCardView

    /**
     * The lazy lookups run on first access, not during construction, so an overridden cardView is
     * already initialized by then. Each value is resolved once per holder, and the cast fails if
     * the app graph is not DayViewDependencies.
     */
    private val culturePreferencesLazy = lazy { (ShellContract.fromView(cardView).appGraph as DayViewDependencies).culturePreferencesRepository() }
    private val resourceLocaleLazy = lazy { (ShellContract.fromView(cardView).appGraph as DayViewDependencies).resourceLocaleProvider() }

    val culturePreferences: CulturePreferencesRepository
        get() = culturePreferencesLazy.value

    val resourceLocaleProvider: ResourceLocaleProvider
        get() = resourceLocaleLazy.value
}
