/*
 * Maps a ProfileAction to its localized title or selling-point text by looking up string resources
 * through the given context. Both methods cover the same three actions and return an empty string
 * for any other action.
 */
package net.brasaro.profile.presentation.profilecompletion

import android.content.Context
import net.brasaro.go.translations.R
import net.brasaro.profile.contract.ProfileAction

class CompletionStringMapper(context: Context) {
    private val appContext: Context = context

    fun getTitleText(action: ProfileAction): String = when (action) {
        ProfileAction.MARKETING_OPT_IN -> appContext.getString(R.string.key_pns_set_up_latest_deals_title)
        ProfileAction.ADD_TRAVELLER_DETAILS -> appContext.getString(R.string.key_pns_set_up_save_traveller_title)
        ProfileAction.ADD_TRAVEL_PARTNER -> appContext.getString(R.string.key_pns_set_up_travel_partner_title)
        else -> ""
    }

    /**
     * Mirrors getTitleText key for key, so an action added to one mapping needs a matching entry
     * here to avoid an empty line.
     */
    fun getUspText(action: ProfileAction): String = when (action) {
        ProfileAction.MARKETING_OPT_IN -> appContext.getString(R.string.key_pns_set_up_latest_deals_usp)
        ProfileAction.ADD_TRAVELLER_DETAILS -> appContext.getString(R.string.key_pns_set_up_save_traveller_usp)
        ProfileAction.ADD_TRAVEL_PARTNER -> appContext.getString(R.string.key_pns_set_up_travel_partner_usp)
        else -> ""
    }
}
