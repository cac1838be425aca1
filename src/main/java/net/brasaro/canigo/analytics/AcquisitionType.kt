/*
 * Lists two ways of arriving, deep link or navigation, and converts each one to the matching
 * schema acquisition value.
 */
package net.brasaro.canigo.analytics

import net.brasaro.schemas.CanIGoApp

enum class AcquisitionType {
    DEEPLINK,
    NAVIGATION;

    internal fun toAcquisition(): CanIGoApp.Acquisition {
        return when (this) {
            DEEPLINK -> CanIGoApp.Acquisition.DEEPLINK
            NAVIGATION -> CanIGoApp.Acquisition.NAVIGATION
        }
    }
}
