/*
 * Lets callers withdraw stored privacy-policy consent or its recorded version.
 */
package net.brasaro.privacy.repository

interface PrivacyPolicyReset {

    fun resetConsentVersion()
    fun revokeAcceptance()

}
