/*
 * Extends the interceptor with editing. Overloads update one tweak by kind, getAllTweaks lists the
 * current values, and descriptors register which ids are tweakable. init prepares the manager.
 */
package net.brasaro.shell.acg.tweak

import net.brasaro.shell.acg.tweak.model.ACGBooleanTweak
import net.brasaro.shell.acg.tweak.model.ACGListTweak
import net.brasaro.shell.acg.tweak.model.ACGStringTweak
import net.brasaro.shell.acg.tweak.model.ACGTweak

interface ACGTweakManager : ACGConfigurationInterceptor {

    fun updateTweak(tweak: ACGBooleanTweak)
    fun updateTweak(tweak: ACGStringTweak)
    fun updateTweak(tweak: ACGListTweak)
    fun getAllTweaks(): List<ACGTweak<*>>
    fun addTweakDescription(id: Int, acgTweakDescriptor: ACGTweakDescriptor)
    fun clearAllTweaks()
    fun init()
}
