/*
 * Callbacks the privacy policy presenter uses to open settings or close.
 */
package net.brasaro.privacy.view

interface PrivacyPolicyView {
    fun navigateToSettings(requestCode: Int)
    fun close()
}
