/*
 * A tweak manager is also a configuration interceptor, so its stored overrides can answer
 * configuration lookups. It also takes descriptors and updates for each tweak kind, and can list
 * or clear its tweaks.
 */
package net.brasaro.shell.config.acg.tweak

import net.brasaro.shell.config.acg.tweak.model.ACGBooleanTweak
import net.brasaro.shell.config.acg.tweak.model.ACGListTweak
import net.brasaro.shell.config.acg.tweak.model.ACGStringTweak
import net.brasaro.shell.config.acg.tweak.model.ACGTweak

interface ACGTweakManager : ACGConfigurationInterceptor {

    fun init()

    fun updateTweak(tweak: ACGBooleanTweak)

    fun updateTweak(tweak: ACGStringTweak)

    fun updateTweak(tweak: ACGListTweak)

    fun getAllTweaks(): List<ACGTweak<*>>

    fun clearAllTweaks()

    fun addTweakDescription(id: Int, acgTweakDescriptor: ACGTweakDescriptor)
}
