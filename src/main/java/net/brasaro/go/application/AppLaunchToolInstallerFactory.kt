package net.brasaro.go.application

import android.app.Application
import net.brasaro.app.application.viewpump.installInterceptor
import net.brasaro.shell.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.net.debug.flipperInitializerFactory
import net.brasaro.shell.net.debug.stethoInitializerFactory

/**
 * Makes the installer of the development tools for the app start: the network inspectors, and the
 * backpack highlight interceptor that the remote configuration chooses ("None" installs none).
 */
class AppLaunchToolInstallerFactory(private val acgConfigurationRepository: ACGConfigurationRepository) {

    fun call(): AppLaunchToolInstaller {
        val bpkHighlightType = acgConfigurationRepository.getString(R.string.bpk_debug)
        return object : AppLaunchToolInstaller {
            override fun call(application: Application) {
                stethoInitializerFactory(application)
                flipperInitializerFactory(application)
                if (bpkHighlightType != "None") {
                    installInterceptor(bpkHighlightType)
                }
            }
        }
    }
}
