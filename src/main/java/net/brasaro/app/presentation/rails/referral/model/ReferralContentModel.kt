package net.brasaro.app.presentation.rails.referral.model

import androidx.annotation.DrawableRes

/** One page of the rails referral onboarding content: its icon, title and text. */
data class ReferralContentModel(@DrawableRes val iconRes: Int, val title: String?, val content: String?)
