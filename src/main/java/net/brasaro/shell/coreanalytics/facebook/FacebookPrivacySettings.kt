package net.brasaro.shell.coreanalytics.facebook

/**
 * Privacy gate checked before each Facebook event is logged.
 */
interface FacebookPrivacySettings {
    /**
     *   Can logs to the Facebook Software Development Kit, taking into consideration the current privacy settings.
     */
    fun canLogToFacebook(): Boolean
}
