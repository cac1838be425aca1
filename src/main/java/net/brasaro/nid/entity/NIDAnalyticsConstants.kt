/*
 * Maps each identity event type to the string resource that holds its analytics event name, so
 * callers resolve the name through a Context instead of hardcoding it.
 */
package net.brasaro.nid.entity

import net.brasaro.go.R

enum class NIDAnalyticsConstants(val resourceId: Int) {
    Register(R.string.analytics_name_event_identity_register),
    RefreshToken(R.string.analytics_name_event_identity_refresh_token),
    Login(R.string.analytics_name_event_identity_login),
    Logout(R.string.analytics_name_event_identity_logout),
    ParseToken(R.string.analytics_name_event_identity_parse_token),
    DeleteAccount(R.string.analytics_name_event_identity_account_deleted),
    Migration(R.string.analytics_name_event_identity_migration),
    AuthStateRepository(R.string.analytics_name_event_identity_auth_state)
}
