package net.brasaro.shell.config.acg.tweak

import android.content.SharedPreferences
import android.content.res.Resources

/**
 * Reads overrides once, at construction, from the "detox_prefs" string. The format is
 * "key:value,key:value", and each key is a string resource name resolved to its id.
 */
class ACGDetoxManagerImpl(detoxPrefs: SharedPreferences, packageName: String, resources: Resources) : ACGConfigurationInterceptor {

    private val booleanParameters: Map<Int, Boolean>
    private val stringParameters: Map<Int, String>

    override fun getPriority(): Int {
        return ACGConfigurationInterceptor.InterceptorPriority.DetoxManagerPriority.priorityNumber
    }

    override fun hasBooleanConfiguration(id: Int): Boolean {
        return booleanParameters.containsKey(id)
    }

    override fun getBoolConfiguration(id: Int): Boolean {
        // Call only after hasBooleanConfiguration is true for this id, because the cast throws on
        // a missing id.
        return booleanParameters[id] as Boolean
    }

    override fun hasStringConfiguration(id: Int): Boolean {
        return stringParameters.containsKey(id)
    }

    override fun getStringConfiguration(id: Int): String {
        // Call only after hasStringConfiguration is true for this id, because the cast throws on a
        // missing id.
        return stringParameters[id] as String
    }

    override fun <T> getObjectConfiguration(id: Int, clazz: Class<T>): T? {
        return null
    }

    override fun hasObjectConfiguration(id: Int): Boolean {
        return false
    }

    override fun setConfigNameMap(map: Map<Int, String>) {/*Do nothing*/
    }

    init {
        val booleanParametersAux: MutableMap<Int, Boolean> = mutableMapOf()
        val stringParametersAux: MutableMap<Int, String> = mutableMapOf()

        //1. Get the values from detoxPrefs
        val detoxPrefsString = detoxPrefs.getString("detox_prefs", null)
        // Overrides are consumed, not kept. clear() wipes every entry in detoxPrefs, so a later
        // instance finds none.
        if(detoxPrefsString != null) {
            //2. Remove the detoxPrefs after we consumed them
            detoxPrefs.edit().clear().apply()

            //3. Parse the values into key/value pairs
            detoxPrefsString.split(",") //Separate the ConfigProperties
                .map { it.split(":") } //Separate key and value on each ConfigProperty
                .filter { it.size == 2 } //Check ConfigProperties in case key or value are missing
                .map { (key, value) -> key to value } //Convert every ConfigProperty to a Pair object
                .forEach { (key, value) ->  //Adding every mapped ConfigProperty to a map
                    val resId = resources.getIdentifier(key, "string", packageName) //resId, or 0 if key doesn't match

                    //We don't care about if any parameter is wrong or its type cannot be matched with any type
                    //If any of these possibilities attempts to happen, won't be taken into account.
                    if(resId != 0) {
                        // Only exact lowercase "true" or "false" become booleans.
                        // "flag:true,title:Hi" gives flag=true (boolean) and title="Hi" (string).
                        // "True" stays a string, a value holding ':' is dropped, and a repeated
                        // key keeps its last value.
                        if(value in listOf("true", "false")) {
                            booleanParametersAux[resId] = value.toBoolean()
                        } else {
                            stringParametersAux[resId] = value
                        }
                    }
                }
        }

        // Read-only copies, so the maps cannot change after init.
        booleanParameters = booleanParametersAux.toMap()
        stringParameters = stringParametersAux.toMap()
    }
}
