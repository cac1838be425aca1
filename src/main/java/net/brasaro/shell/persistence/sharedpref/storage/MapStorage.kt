/*
 * Contract for reading, replacing and clearing a flat string-to-string map.
 */
package net.brasaro.shell.persistence.sharedpref.storage

interface MapStorage {
    fun getEntries(): Map<String, String>

    fun setEntries(entries: Map<String, String>?)

    fun clear()
}
