/*
 * Groups the values for registering a referral: the referrer identifiers, the deep link, client
 * identifiers, a timestamp and a key, all non-null.
 */
package net.brasaro.app.data.rails.referral.dto

class RailsReferralRegisterParameter(
        val firstReferringUtid: String,
        val firstReferringClientId: String,
        val deepLinkUrl: String,
        val skyscannerUtid: String,
        val ctripClientId: String,
        val timeStamp: String,
        val key: String)
