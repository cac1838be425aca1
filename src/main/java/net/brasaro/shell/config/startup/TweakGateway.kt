package net.brasaro.shell.config.startup

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import dagger.Lazy
import com.squareup.seismic.ShakeDetector
import net.brasaro.shell.android.application.lifecycle.registerLifecycleCallbacks
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.config.acg.tweak.ACGTweakManager
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.registerAsInterceptorWith
import net.brasaro.shell.config.step.TweakManager
import net.brasaro.shell.gateway.DeferredTask

open class TweakGateway(
    private val acgTweakEnabledInteractor: ACGTweakEnabledInteractor,
    private val acgConfigurationManager: ACGConfigurationManager,
    private val tweakManager: Lazy<TweakManager>,
    private val acgTweakManager: ACGTweakManager,
    private val localeCode: String,
    private val overrideConfigFromDeeplinkAcgConfigurationInterceptor: OverrideConfigFromDeeplinkAcgConfigurationInterceptor,
    private val application: Application,
    private val featureToggleActivityIntentFactory: () -> Intent
) : DeferredTask {

    override val name = "ConfigTweakGateway"

    override fun execute() {
        // Joins first, before the tweak-enabled check and before any tweak manager is initialised.
        acgConfigurationManager.join(localeCode)
        val tweakEnabled = acgTweakEnabledInteractor.isTweakEnabled()

        if (tweakEnabled) {
            // tweakManager is a Dagger Lazy, so it is only created when tweaks are enabled.
            tweakManager.get().init()
        }
        // This runs whether or not tweaks are enabled, after the optional tweakManager init.
        acgTweakManager.init()

        if (tweakEnabled) {
            registerShakeListener()
        }

        // The deeplink override interceptor is registered last, on every run, whatever the tweak
        // state.
        overrideConfigFromDeeplinkAcgConfigurationInterceptor.registerAsInterceptorWith(acgConfigurationManager)
    }

    /**
     * Open, so subclasses can replace how shake handling is registered.
     */
    protected open fun registerShakeListener() {
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Each callback builds a new Intent from the factory and starts that activity from the
        // application context.
        val shakeDetector = ShakeDetector(object : ShakeDetector.Listener {
            override fun hearShake() {
                application.startActivity(featureToggleActivityIntentFactory())
            }
        })

        // Lifecycle callbacks are added only if this first call returns true. After that, start is
        // called again on every resume and stop on every pause.
        if (shakeDetector.start(sensorManager)) {
            application.registerLifecycleCallbacks {
                resumedCallback = { shakeDetector.start(sensorManager) }
                pausedCallback = { shakeDetector.stop() }
            }
        }
    }
}
