/*
 * Data holder for a referral code and its converted flag.
 */
package net.brasaro.go.referral

data class ReferredBy(val isConverted: Boolean, val code: String)
