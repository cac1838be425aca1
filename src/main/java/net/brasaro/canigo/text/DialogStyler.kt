package net.brasaro.canigo.text

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Window styling shared by the map screen and its full-screen dialogs: dark status bar icons in the
 * day theme, light ones at night.
 */
object DialogStyler {

    fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun isDarkTheme(context: Context): Boolean = isNightMode(context)

    @Suppress("DEPRECATION")
    fun applyDecorView(context: Context, window: Window) {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = if (isNightMode(context)) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun style(context: Context, window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        applyDecorView(context, window)
    }
}
