/*
 * Turns an onboarding item into a country card item unless the user has dismissed it. Dismissal is
 * read as a boolean from shared preferences, keyed by the item's onboarding id, and a dismissed
 * item maps to null.
 */
package net.brasaro.app.data.inspirationfeeds.model.mappers

import android.content.SharedPreferences
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.inspiration.actions.CountryCardItem
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem

class DismissedItemFilterMapper(private val sharedPreferences: SharedPreferences)
    : Mapper<InspirationOnboardingItem, CountryCardItem?> {
    override fun map(from: InspirationOnboardingItem): CountryCardItem? =
            if (sharedPreferences.getBoolean(from.onboardingId, false)) {
                null
            } else {
                CountryCardItem(
                        from.title1,
                        from.detail1,
                        from.button1,
                        from.height,
                        from.fullSpan,
                        from.onboardingId
                )
            }
}
