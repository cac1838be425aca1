/*
 * Turns an onboarding feed item into a view model only while that onboarding has no flag set in
 * shared preferences, and drops it otherwise.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import android.content.SharedPreferences

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationOnboardingItem
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel

/**
 * Maps [InspirationOnboardingItem] to [InspirationFeedOnboardingViewModel]
 */
class InspirationFeedOnboardingWidgetDTOToModelMapper constructor(private val sharedPreferences: SharedPreferences) : Mapper<InspirationOnboardingItem, InspirationFeedOnboardingViewModel?> {
    override fun map(from: InspirationOnboardingItem): InspirationFeedOnboardingViewModel? {
        // The item's onboardingId is the preference key, and a missing key reads as false. The
        // card is therefore returned until true is stored under that id, after which map returns
        // null.
        if (!sharedPreferences.getBoolean(from.onboardingId, false)) {
            return InspirationFeedOnboardingViewModel(from.title1, from.detail1, from.button1, from.height, from.fullSpan, from.onboardingId)
        }
        return null
    }
}
