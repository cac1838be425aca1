package net.brasaro.shell.startheme

import android.app.Application
import net.brasaro.shell.gateway.StartupTask

/**
 * Where possible, these should be limited and should apply to the theme prior to activity and fragments being displayed.
 */
class AppStartThemeGateway(private val application: Application) : StartupTask {
    private val gatewayName = "AppStartThemeGateway"
    override val name: String = gatewayName

    override fun execute() {
        val list = mutableListOf(
            StartThemeModifiers.backpackModifier,
            StartThemeModifiers.appThemeModifier
        )
        // Only activities created after this registration get the modifiers. appThemeModifier runs
        // last, after backpackModifier.
        application.registerActivityLifecycleCallbacks(ModifierLifecycleCallbacks(list))
    }
}
