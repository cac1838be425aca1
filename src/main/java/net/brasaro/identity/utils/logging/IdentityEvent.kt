/*
 * Identity operations that can be logged, each tied to the string resource naming it.
 */
package net.brasaro.identity.utils.logging

import net.brasaro.shell.R

enum class IdentityEvent(val resourceId: Int) {
    GetToken(R.string.analytics_name_event_identity_get_token),
    RefreshToken(R.string.analytics_name_event_identity_refresh_token)
}
