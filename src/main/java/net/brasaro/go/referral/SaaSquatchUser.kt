/*
 * Wraps a user's information under a single user property.
 */
package net.brasaro.go.referral

data class SaaSquatchUser(
        val user: UserInformation
)
