/*
 * Lists identity events, each tied to a string resource naming it for analytics; callers read that
 * id through resourceId, not the private constructor field.
 */
package net.brasaro.identity.nid.entity

import androidx.annotation.StringRes
import net.brasaro.shell.R

enum class IdentityEvent(@StringRes private val analyticsNameResId: Int) {
    Register(R.string.analytics_name_event_identity_register),
    RefreshToken(R.string.analytics_name_event_identity_refresh_token),
    Login(R.string.analytics_name_event_identity_login),
    Logout(R.string.analytics_name_event_identity_logout),
    DeleteAccount(R.string.analytics_name_event_identity_account_deleted);

    @get:StringRes
    val resourceId: Int
        get() = analyticsNameResId
}
