package net.brasaro.identity.nid.entity

import net.brasaro.identity.AuthState

/**
 * Represents user auth state: token utid and aut type.
 */
data class AuthInfo(
    val utid: String?,
    val authType: AuthState,
)
