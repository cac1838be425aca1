/*
 * Runs the tweak start step once with proxies for its collaborators, each recording the method it
 * receives into calls. The test then sends simulated accelerometer events through Robolectric's
 * sensor manager shadow and inspects the activity the application was asked to start. runGateway
 * must come first: it registers the accelerometer that shake looks up, and shake only reaches
 * listeners registered during execute. The recorded calls show the order in which the step starts
 * its parts, with the tweaks manager only initialised when tweaks are on.
 */
package net.brasaro.shell.config.startup

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import dagger.Lazy
import java.lang.reflect.Proxy
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.config.acg.tweak.ACGTweakManager
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor
import net.brasaro.shell.config.step.TweakManager
import net.brasaro.tweaks.injection.TweaksAppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The developer tweaks screen: with tweaks on, the tweak start step listens for a shake and opens
 * the feature toggle screen through the tweaks module's intent; with tweaks off a shake opens
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TweakGatewayTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Each entry is the proxied method name, prefixed so the three recording proxies can be told
     * apart; only the configuration manager also records its arguments, which is how "join
     * [en-GB]" appears.
     */
    private val calls = mutableListOf<String>()

    private fun runGateway(tweaksOn: Boolean) {
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Registers the accelerometer that shake fetches with getDefaultSensor; without it the !!
        // in shake throws.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // The enabled interactor answers tweaksOn to every call. The tweaks manager sits behind a
        // dagger Lazy, so it is only created if the step asks for it, and a "tweaks" entry appears
        // only if the step calls one of its methods.
        TweakGateway(
            proxy<ACGTweakEnabledInteractor> { _, _ -> tweaksOn },
            proxy<ACGConfigurationManager> { name, args -> calls += "$name ${args.toList()}"; null },
            Lazy { proxy<TweakManager> { name, _ -> calls += "tweaks $name"; null } },
            proxy<ACGTweakManager> { name, _ -> calls += "acg tweaks $name"; null },
            "en-GB",
            OverrideConfigFromDeeplinkAcgConfigurationInterceptor(),
            application,
            TweaksAppModule().provideFeatureToggleIntentProvider(application)
        ).execute()
    }

    private fun shake() {
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        // Eight readings of 30 on the z axis, with timestamps from 0 to 420 ms given in
        // nanoseconds, 60 ms apart.
        for (i in 0 until 8) {
            val event = SensorEventBuilder.newBuilder()
                .setSensor(accelerometer)
                .setValues(floatArrayOf(0f, 0f, 30f))
                .setTimestamp(i * 60_000_000L)
                .build()
            shadowOf(sensorManager).sendSensorEventToListeners(event)
        }
    }

    @Test
    fun shakeOpensTheFeatureToggleScreenWhenTweaksAreOn() {
        runGateway(tweaksOn = true)
        // join with the locale comes first, then the tweaks manager's init, then the ACG tweak
        // manager's init.
        assertEquals(listOf("join [en-GB]", "tweaks init", "acg tweaks init"), calls)

        shake()

        val started = shadowOf(application).nextStartedActivity
        // The intent from the tweaks module targets the feature toggle activity, and the package
        // manager can resolve it to a declared activity.
        assertEquals(FeatureToggleActivity::class.java.name, started.component!!.className)
        assertNotNull(application.packageManager.resolveActivity(started, 0))
    }

    @Test
    fun shakeOpensNothingWhenTweaksAreOff() {
        runGateway(tweaksOn = false)
        // With tweaks off the tweaks manager is never initialised, yet the ACG tweak manager still
        // is.
        assertEquals(listOf("join [en-GB]", "acg tweaks init"), calls)

        shake()

        // null means no activity start was requested at all.
        assertNull(shadowOf(application).nextStartedActivity)
    }

    /**
     * Object methods are answered here so the proxies can be hashed, compared or printed without
     * reaching answer; a no-argument call passes null args, which become an empty array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T
}
