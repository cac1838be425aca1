/*
 * A startup task that calls the Stetho and Flipper initializers with the context. It installs the
 * view interceptor when the configured highlight type is anything but "None", then resets the
 * toggle defaults. The initializers are constructor parameters. The secondary constructor wires
 * the library factories and reads the highlight type from the ACG configuration string.
 */
package net.brasaro.app.application.viewpump

import android.content.Context
import net.brasaro.go.featuretoggle2.ToggleDefaults
import net.brasaro.shell.R
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.net.debug.flipperInitializerFactory
import net.brasaro.shell.net.debug.stethoInitializerFactory

class AppStartToolInstallationGateway(
    private val context: Context,
    private val stethoInitializer: (context: Context) -> Unit,
    private val flipperInitializer: (context: Context) -> Unit,
    private val bpkHighlightType: String,
    private val viewPumpInitializer: (String) -> Unit,
    private val leakCanaryProxy: ToggleDefaults = ToggleDefaults
) : StartupTask {
    constructor(context: Context, acgConfigurationRepository: ACGConfigurationRepository) : this(
        context = context,
        stethoInitializer = ::stethoInitializerFactory,
        flipperInitializer = ::flipperInitializerFactory,
        bpkHighlightType = acgConfigurationRepository.getString(R.string.bpk_debug),
        viewPumpInitializer = ::installInterceptor
    )

    override val name = "AppStartToolInstallationGateway"

    override fun execute() {
        stethoInitializer(context)
        flipperInitializer(context)
        // Install BPK ViewPump
        if (bpkHighlightType != "None") {
            viewPumpInitializer(bpkHighlightType)
        }
        leakCanaryProxy.reset()
    }
}
