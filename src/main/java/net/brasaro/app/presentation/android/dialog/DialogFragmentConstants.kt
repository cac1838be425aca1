/*
 * Bundle keys shared by the builder and any dialog reading its arguments. The two flags use plain
 * keys, while each text slot derives three keys from its base name.
 */
package net.brasaro.app.presentation.android.dialog

object DialogFragmentConstants {
    val CANCELABLE = "cancelable"
    val CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside"

    val POSITIVE_BUTTON = TextConstant("positive_button")
    val NEGATIVE_BUTTON = TextConstant("negative_button")
    val NEUTRAL_BUTTON = TextConstant("neutral_button")
    val ANALYTICS_NAME = TextConstant("analytics_name")
    val MESSAGE = TextConstant("message")
    val TITLE = TextConstant("title")
}
