/*
 * Contract for persisting a whole string-to-string map: load, save and clear.
 */
package net.brasaro.go.datahandler.general

interface MapStorage {
    fun load(): Map<String, String>
    fun save(map: Map<String, String>)
    fun clear()
}
