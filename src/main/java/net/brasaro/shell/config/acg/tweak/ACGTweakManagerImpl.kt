/*
 * Keeps per-feature override values for configuration, loaded from and saved to a repository, and
 * serves them to the configuration manager as an interceptor. Call init first: it copies the
 * stored string and boolean overrides into in-memory maps and registers this object with the
 * manager. The update, clear, query and listing calls all read or change those maps. Every change
 * writes the whole affected map back to the repository. getAllTweaks pairs configuration metadata
 * with registered descriptors and shows the override value where one exists, otherwise the
 * manager's own value.
 */
package net.brasaro.shell.config.acg.tweak

import android.content.Context
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.storage.ACGTweakRepository
import net.brasaro.shell.config.acg.tweak.model.ACGBooleanTweak
import net.brasaro.shell.config.acg.tweak.model.ACGListTweak
import net.brasaro.shell.config.acg.tweak.model.ACGStringTweak
import net.brasaro.shell.config.acg.tweak.model.ACGTweak

public class ACGTweakManagerImpl(
    public val context: Context,
    private val acgConfigurationManager: ACGConfigurationManager,
    private val acgTweakRepository: ACGTweakRepository
) : ACGTweakManager {

    /**
     * Descriptors keyed by feature id; only ids registered here show up in getAllTweaks.
     */
    private val tweakDescriptions: MutableMap<Int, ACGTweakDescriptor> = mutableMapOf()
    /**
     * Accessing this before init throws UninitializedPropertyAccessException, so every map-based
     * method needs init first.
     */
    private lateinit var stringTweaks: MutableMap<Int, String>
    private lateinit var booleanTweaks: MutableMap<Int, Boolean>


    override fun init() {
        stringTweaks = acgTweakRepository.stringTweaks.toMutableMap()
        booleanTweaks = acgTweakRepository.booleanTweaks.toMutableMap()

        // Registering comes after both maps are filled, so any query that reaches this interceptor
        // sees initialized maps.
        acgConfigurationManager.registerInterceptor(this)
    }

    override fun addTweakDescription(
        id: Int,
        acgTweakDescriptor: ACGTweakDescriptor
    ) {
        tweakDescriptions[id] = acgTweakDescriptor
    }

    override fun updateTweak(tweak: ACGBooleanTweak) {
        // An update with isTweaked false deletes the override, so the configuration manager's own
        // value applies again.
        if (tweak.isTweaked) {
            booleanTweaks[tweak.featureId] = tweak.featureValue
        } else {
            booleanTweaks.remove(tweak.featureId)
        }

        // The whole map is saved to the repository each time, not just the changed entry.
        acgTweakRepository.booleanTweaks = booleanTweaks
    }

    override fun updateTweak(tweak: ACGStringTweak) {
        if (tweak.isTweaked) {
            stringTweaks[tweak.featureId] = tweak.featureValue
        } else {
            stringTweaks.remove(tweak.featureId)
        }
        acgTweakRepository.stringTweaks = stringTweaks
    }

    /**
     * List tweaks share the string map with text-field tweaks, so both kinds are keyed by the same
     * feature ids.
     */
    override fun updateTweak(tweak: ACGListTweak) {
        if (tweak.isTweaked) {
            stringTweaks[tweak.featureId] = tweak.featureValue
        } else {
            stringTweaks.remove(tweak.featureId)
        }
        acgTweakRepository.stringTweaks = stringTweaks
    }

    override fun clearAllTweaks() {
        stringTweaks.clear()
        acgTweakRepository.stringTweaks = stringTweaks

        booleanTweaks.clear()
        acgTweakRepository.booleanTweaks = booleanTweaks
    }

    override fun getAllTweaks(): List<ACGTweak<*>> {

        val allTweaks = mutableListOf<ACGTweak<*>>()

        for (metaData in acgConfigurationManager.getAllConfigurationMetaData()) {
            // Metadata whose id has no registered descriptor is skipped, as is any descriptor
            // whose type matches none of the three branches.
            val acgTweakDescriptor: ACGTweakDescriptor = tweakDescriptions[metaData.id] ?: continue

            if (acgTweakDescriptor.type == ACGTweakType.TOGGLE) {
                var value = acgConfigurationManager.getBoolean(metaData.id)
                // Example: the manager returns false and the override map holds true for this id,
                // giving value true and isTweaked true; with no entry, the value stays false and
                // isTweaked is false.
                value = booleanTweaks[metaData.id] ?: value
                val isTweaked = booleanTweaks.containsKey(metaData.id)
                allTweaks.add(
                    ACGBooleanTweak(
                        metaData.id,
                        metaData.name,
                        value,
                        isTweaked,
                        acgTweakDescriptor
                    )
                )
            } else if (acgTweakDescriptor.type == ACGTweakType.TEXT_FIELD) {
                val value = acgConfigurationManager.getString(metaData.id)
                val valueTweak = stringTweaks[metaData.id] ?: value
                val isTweaked = stringTweaks.containsKey(metaData.id)
                allTweaks.add(
                    ACGStringTweak(
                        metaData.id,
                        metaData.name,
                        valueTweak,
                        isTweaked,
                        acgTweakDescriptor
                    )
                )
            } else if (acgTweakDescriptor.type == ACGTweakType.LIST) {
                val value: String = acgConfigurationManager.getString(metaData.id)
                val valueTweak = stringTweaks[metaData.id] ?: value
                val isTweaked = stringTweaks.containsKey(metaData.id)
                allTweaks.add(
                    ACGListTweak(
                        metaData.id,
                        metaData.name,
                        valueTweak,
                        isTweaked,
                        acgTweakDescriptor
                    )
                )
            }
        }
        return allTweaks
    }

    override fun getPriority(): Int = ACGConfigurationInterceptor.InterceptorPriority.TweakManagerPriority.priorityNumber

    override fun getStringConfiguration(id: Int): String {
        // Throws when no override exists for the id; hasStringConfiguration reports beforehand
        // whether this lookup will succeed.
        return stringTweaks[id] ?: throw RuntimeException("can't find stringTweaks config for tweaking")
    }

    override fun hasStringConfiguration(id: Int): Boolean {
        return stringTweaks.containsKey(id)
    }

    override fun getBoolConfiguration(id: Int): Boolean {
        // Same contract as the string lookup: pair it with hasBooleanConfiguration to avoid the
        // exception.
        return booleanTweaks[id] ?: throw RuntimeException("can't find boolean config for tweaking")
    }

    override fun hasBooleanConfiguration(id: Int): Boolean {
        return booleanTweaks.containsKey(id)
    }

    override fun <T> getObjectConfiguration(
        id: Int,
        clazz: Class<T>
    ): T? {
        // No object overrides are kept, so this always returns null and hasObjectConfiguration
        // always returns false.
        return null
    }

    override fun hasObjectConfiguration(id: Int): Boolean {
        return false
    }
    override fun setConfigNameMap(map: Map<Int, String>) {}
}
