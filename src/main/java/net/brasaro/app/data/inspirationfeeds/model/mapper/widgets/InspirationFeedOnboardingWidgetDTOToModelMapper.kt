package net.brasaro.app.data.inspirationfeeds.model.mapper.widgets

import android.content.SharedPreferences

import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemOnboarding
import net.brasaro.go.inspiration.model.inspirationfeed.viewmodel.InspirationFeedOnboardingViewModel

/**
 * Maps [InspirationFeedV2ItemOnboarding] to [InspirationFeedOnboardingViewModel]
 */
class InspirationFeedOnboardingWidgetDTOToModelMapper constructor(private val sharedPreferences: SharedPreferences) : Mapper<InspirationFeedV2ItemOnboarding, InspirationFeedOnboardingViewModel?> {
    override fun map(from: InspirationFeedV2ItemOnboarding): InspirationFeedOnboardingViewModel? {
        // The card is shown only until its onboardingId is stored as true in preferences. A
        // missing key counts as not yet seen. Null means no card is produced.
        if (!sharedPreferences.getBoolean(from.onboardingId, false)) {
            return InspirationFeedOnboardingViewModel(from.title1, from.detail1, from.button1, from.height, from.fullSpan, from.onboardingId)
        }
        return null
    }
}
