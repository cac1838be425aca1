package net.brasaro.go.application

import android.app.Application

/**
 * Installs the app's development tools (chosen from the remote configuration) when the app starts.
 */
interface AppLaunchToolInstaller {
    fun call(application: Application)
}
