/*
 * One-shot UI actions sent by the view model: show the origin picker or a restriction's details,
 * open the subscription form, navigate to inspiration, or dismiss. Each carries only the data the
 * screen needs to act.
 */
package net.brasaro.canigo.injection.screen.factory

import net.brasaro.canigo.entity.Restriction
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam

sealed class RestrictionsEffect {
    /**
     * Null when no origin has been loaded yet, so the dialog has nothing to preselect.
     */
    data class ShowOriginSelectionDialog(val selectedId: String?) : RestrictionsEffect()
    data class ShowRestrictionDetails(
        val originCountryName: String,
        val restriction: Restriction,
        val withMapBottomPadding: Boolean
    ) : RestrictionsEffect()

    data class ShowSubscriptionForm(val originId: String, val selectedRestrictionId: String) :
        RestrictionsEffect()

    data class NavigateToInspiration(val navigationParam: InspirationNavigationParam) :
        RestrictionsEffect()

    object Dismiss : RestrictionsEffect()
}
