package net.brasaro.app.presentation.rails.referral.model

import androidx.annotation.DrawableRes

/**
 * One page of the rails referral onboarding content: its icon, title and text, with the terms,
 * button and close labels shown under it and the ReferralPresenter state it stands for.
 */
data class ReferralContentModel(@DrawableRes val iconRes: Int, val title: String?, val content: String?,
                                val termsText: String? = null, val buttonText: String? = null,
                                val closeText: String? = null, val state: Int = 0)
