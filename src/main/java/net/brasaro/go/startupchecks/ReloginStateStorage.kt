/*
 * Implements SessionManager on a string Storage by using one fixed marker value. stop writes the
 * marker, start deletes it, and isActive is true only while the stored value equals the marker, so
 * the manager is active from a stop until the next start.
 */
package net.brasaro.go.startupchecks

import net.brasaro.identity.nid.entity.SessionManager
import net.brasaro.shell.persistence.sharedpref.storage.Storage

/**
 * Persists the pending relogin flag in storage.
 */
class ReloginStateStorage(
    private val initStringStorage: Storage<String>
) : SessionManager {
    override fun start() {
        initStringStorage.delete()
    }

    override fun stop() {
        initStringStorage.set(RELOGIN_KEY)
    }

    override fun isActive(): Boolean {
        // A missing value gives null, which never equals the marker, so isActive is false when
        // nothing is stored.
        return RELOGIN_KEY == initStringStorage.getOrDefault(null)
    }

    companion object {
        private const val RELOGIN_KEY = "relogin"
    }
}
