/*
 * Keeps boolean and string configuration overrides in memory, persists them through
 * ACGTweakStorage, and answers interceptor lookups from them. init must run first: it loads both
 * maps from storage, which the lateinit fields require, and then registers this instance with the
 * configuration manager. Each updateTweak overload writes or removes one entry and then saves the
 * whole map. List tweaks share the string map with text tweaks. getAllTweaks pairs the manager's
 * configuration metadata with registered descriptors to build the editable tweak list.
 */
package net.brasaro.shell.acg.tweak

import android.content.Context
import net.brasaro.shell.acg.repository.ACGConfigurationManager
import net.brasaro.shell.acg.storage.ACGTweakStorage
import net.brasaro.shell.acg.tweak.model.ACGBooleanTweak
import net.brasaro.shell.acg.tweak.model.ACGListTweak
import net.brasaro.shell.acg.tweak.model.ACGStringTweak
import net.brasaro.shell.acg.tweak.model.ACGTweak

internal class ACGTweakManagerImpl(val context: Context,
                                   private val acgConfigurationManager: ACGConfigurationManager,
                                   private val acgTweakStorage: ACGTweakStorage) : ACGTweakManager {

    /**
     * Both maps are assigned only in init; any method that reads them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stringTweaks: MutableMap<Int, String>
    private lateinit var booleanTweaks: MutableMap<Int, Boolean>
    /**
     * Only ids registered here appear in getAllTweaks; clearAllTweaks leaves these descriptors in
     * place.
     */
    private val tweakDescriptions: MutableMap<Int, ACGTweakDescriptor> = mutableMapOf()

    override fun getPriority(): Int = ACGConfigurationInterceptor.InterceptorPriority.TweakManagerPriority.priorityNumber

    override fun init() {
        stringTweaks = acgTweakStorage.loadAllStringTweaks().toMutableMap()
        booleanTweaks = acgTweakStorage.loadAllBooleanTweaks().toMutableMap()

        // Registration happens after both maps are loaded, because every interceptor lookup reads
        // them.
        acgConfigurationManager.registerInterceptor(this)
    }

    override fun updateTweak(tweak: ACGBooleanTweak) {
        // An untweaked value removes the override, so hasBooleanConfiguration then returns false
        // for that id. The full map is saved, not just the changed entry.
        if (tweak.isTweaked) {
            booleanTweaks[tweak.featureId] = tweak.featureValue
        } else {
            booleanTweaks.remove(tweak.featureId)
        }
        acgTweakStorage.saveBooleanTweaks(booleanTweaks)
    }

    override fun updateTweak(tweak: ACGStringTweak) {
        if (tweak.isTweaked) {
            stringTweaks[tweak.featureId] = tweak.featureValue
        } else {
            stringTweaks.remove(tweak.featureId)
        }
        acgTweakStorage.saveStringTweaks(stringTweaks)
    }

    /**
     * A list tweak stores its chosen value in the same string map as text tweaks, so one id holds
     * at most one string override.
     */
    override fun updateTweak(tweak: ACGListTweak) {
        if (tweak.isTweaked) {
            stringTweaks[tweak.featureId] = tweak.featureValue
        } else {
            stringTweaks.remove(tweak.featureId)
        }
        acgTweakStorage.saveStringTweaks(stringTweaks)
    }

    override fun getAllTweaks(): List<ACGTweak<*>> {
        val list: MutableList<ACGTweak<*>> = mutableListOf()
        for (configurationMetaData in acgConfigurationManager.getAllConfigurationMetaData()) {
            // Metadata ids without a registered descriptor are skipped entirely.
            val descriptor = tweakDescriptions[configurationMetaData.id]
            if (descriptor != null) {
                if (descriptor.type == ACGTweakType.TOGGLE) {
                    assert(configurationMetaData.clazz == java.lang.Boolean.TYPE)
                    var featureValue = acgConfigurationManager.getBoolean(configurationMetaData.id)
                    // A stored override replaces the manager's value. For example, if the manager
                    // reports false and booleanTweaks holds true, the tweak shows true with
                    // isTweaked set.
                    booleanTweaks[configurationMetaData.id]?.let {
                        featureValue = it
                    }
                    val isTweaked = booleanTweaks.containsKey(configurationMetaData.id)
                    list.add(ACGBooleanTweak(configurationMetaData.id, configurationMetaData.name, featureValue, isTweaked, descriptor))
                } else if (descriptor.type == ACGTweakType.TEXT_FIELD) {
                    assert(configurationMetaData.clazz == String::class.java)
                    var featureDefaultValue = acgConfigurationManager.getString(configurationMetaData.id)
                    // With no override, the manager's string is shown and isTweaked is false.
                    var featureValue = stringTweaks[configurationMetaData.id] ?: featureDefaultValue
                    val isTweaked = stringTweaks.containsKey(configurationMetaData.id)
                    list.add(ACGStringTweak(configurationMetaData.id, configurationMetaData.name, featureValue, isTweaked, descriptor))
                } else if (descriptor.type == ACGTweakType.LIST) {
                    assert(configurationMetaData.clazz == String::class.java) { "List tweaks are only supported for String typed configs" }
                    var featureDefaultValue = acgConfigurationManager.getString(configurationMetaData.id)
                    var featureValue = stringTweaks[configurationMetaData.id] ?: featureDefaultValue
                    val isTweaked = stringTweaks.containsKey(configurationMetaData.id)
                    list.add(ACGListTweak(configurationMetaData.id, configurationMetaData.name, featureValue, isTweaked, descriptor))
                } else {
                    assert(false) { "unknown tweak type: ${configurationMetaData.clazz}" }
                }
            }
        }

        return list
    }

    override fun clearAllTweaks() {
        // Each map is saved right after it is cleared, so storage ends up holding two empty maps.
        stringTweaks.clear()
        acgTweakStorage.saveStringTweaks(stringTweaks)
        booleanTweaks.clear()
        acgTweakStorage.saveBooleanTweaks(booleanTweaks)
    }

    override fun hasBooleanConfiguration(id: Int): Boolean {
        return booleanTweaks.containsKey(id)
    }

    override fun hasStringConfiguration(id: Int): Boolean {
        return stringTweaks.containsKey(id)
    }

    override fun getBoolConfiguration(id: Int): Boolean {
        // Callers should check hasBooleanConfiguration first, because a missing id throws instead
        // of falling back to a default.
        return booleanTweaks[id] ?: throw RuntimeException("can't find boolean config for tweaking")
    }

    override fun getStringConfiguration(id: Int): String {
        // As with booleans, a missing id throws, so check hasStringConfiguration first.
        return stringTweaks[id] ?: throw RuntimeException("can't find stringTweaks config for tweaking")
    }

    override fun addTweakDescription(id: Int, acgTweakDescriptor: ACGTweakDescriptor) {
        tweakDescriptions[id] = acgTweakDescriptor
    }

    /**
     * The name map is ignored by this implementation.
     */
    override fun setConfigNameMap(configNameMap: Map<Int, String>) {
    }
}
