/*
 * Configuration launch step that joins the ACG configuration for the locale and then sets up
 * tweaks. When tweaks are enabled, the tweak manager is initialized and a shake gesture opens the
 * feature toggle screen. The ACG tweak manager is initialized in every case. The enabled flag is
 * read once, so both checks see the same value.
 */
package net.brasaro.app.application.launch.config

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import dagger.Lazy
import net.brasaro.app.presentation.common.util.activityLifeCycle
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.go.core.tweak.TweakManager
import net.brasaro.shell.acg.repository.ACGConfigurationManager
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.acg.tweak.ACGTweakManager

open class ConfigTweakGateway(private val acgTweakEnabledInteractor: ACGTweakEnabledInteractor,
                              private val acgConfigurationManager: ACGConfigurationManager,
                              private val tweakManager: Lazy<TweakManager>,
                              private val acgTweakManager: ACGTweakManager,
                              private val localeCode: String,
                              private val application: Application) : ConfigGateway {
    override fun execute() {
        acgConfigurationManager.join(localeCode)

        // Read after the join, so the join has already run by the time the flag is checked.
        val tweakEnabled = acgTweakEnabledInteractor.isTweakEnabled()
        if (tweakEnabled) {
            tweakManager.get().init()
        }

        // Runs after the tweak manager init and before the shake registration, regardless of the
        // flag.
        acgTweakManager.init()

        if (tweakEnabled) {
            registerShakeListener()
        }
    }

    /**
     * Open and protected, so a subclass can replace how the shake gesture is registered.
     */
    protected open fun registerShakeListener() {
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val shakeListener = ShakeDetector.Listener {
            application.startActivity(Intent(application, FeatureToggleActivity::class.java).apply {
                // Required because the activity is started from the Application context rather
                // than from an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        val shakeDetector = ShakeDetector(shakeListener)

        // Only listen to shake events when the app is in the foreground.
        if (shakeDetector.start(sensorManager)) {
            application.activityLifeCycle {
                onResumed {
                    shakeDetector.start(sensorManager)
                }
                onPaused {
                    shakeDetector.stop()
                }
            }
        }

    }
}
