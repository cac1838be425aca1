/*
 * Contract for persisting and reloading integer-keyed boolean and string tweak maps.
 */
package net.brasaro.shell.acg.storage

interface ACGTweakStorage {
    fun saveBooleanTweaks(tweaks: Map<Int, Boolean>)
    fun loadAllBooleanTweaks(): Map<Int, Boolean>
    fun saveStringTweaks(tweaks: Map<Int, String>)
    fun loadAllStringTweaks(): Map<Int, String>
}
