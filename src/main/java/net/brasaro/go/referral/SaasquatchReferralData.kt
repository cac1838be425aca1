/*
 * Holds referral details as mutable strings that default to empty; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package net.brasaro.go.referral

import androidx.annotation.Keep

@Keep
data class SaasquatchReferralData(
    var sq_referralCode: String = "",
    var sq_id: String = "",
    var sq_accountId: String = "",
    var sq_firstName: String = "",
    var sq_lastName: String = "",
    var sq_imageUrl: String = "",
    var sq_unit: String = "",
    var sq_type: String = "",
    var sq_amount: String = ""
)
