/*
 * Holds the help center URL; @Keep protects it from code shrinking.
 */
package net.brasaro.profile.helpcenterservice

import androidx.annotation.Keep

@Keep
data class HelpCenterUrlResponse(val url: String)
