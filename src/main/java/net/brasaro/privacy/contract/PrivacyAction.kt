/*
 * Names the privacy settings actions that get reported to analytics.
 */
package net.brasaro.privacy.contract

enum class PrivacyAction {
    BACK_PRESSED, SAVE_SETTING_PRESSED
}
