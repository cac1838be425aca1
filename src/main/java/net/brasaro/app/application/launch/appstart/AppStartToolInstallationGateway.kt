/*
 * Launch step that hands the Application to the launch tool installer's call method when executed.
 */
package net.brasaro.app.application.launch.appstart

import android.app.Application
import net.brasaro.go.application.AppLaunchToolInstaller

class AppStartToolInstallationGateway(private val appLaunchToolInstaller: AppLaunchToolInstaller,
                                      private val application: Application) : AppStartGateway {
    override fun execute() {
        appLaunchToolInstaller.call(application)
    }
}
