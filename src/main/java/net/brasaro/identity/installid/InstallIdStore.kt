/*
 * Keeps a per-install identifier in shared preferences and generates and saves a new UUID the
 * first time none is stored, after first adopting a stored legacy UTID value.
 */
package net.brasaro.identity.installid

import android.content.SharedPreferences
import androidx.core.content.edit
import net.brasaro.identity.nid.entity.UuidGenerator

class InstallIdStore(
        private val sharedPreferences: SharedPreferences,
        private val installIdGenerator: UuidGenerator = UuidGenerator()) : InstallIdProvider {
    companion object {
        private const val INSTALL_ID_KEY = "InstallID"
    }

    init {
        // Migration must run before the first load; otherwise a new id would be saved, and the
        // legacy value would then be skipped because the key is no longer empty.
        this.migrateLegacyUtid()
        loadInstallId()
    }

    /**
     * Reads preferences on each access, so a removed key is regenerated and saved again.
     */
    override val installId: String
        get() = loadInstallId()

    private fun generateInstallId(): String {
        val installId = installIdGenerator.generate()
        saveInstallId(installId)
        return installId
    }


    private fun loadInstallId(): String {
        return sharedPreferences.getString(INSTALL_ID_KEY, null) ?: generateInstallId()
    }

    private fun migrateLegacyUtid() {
        val legacyUtid = sharedPreferences.getString("UTID", null)
        if (legacyUtid != null) {
            val newInstallId = sharedPreferences.getString(INSTALL_ID_KEY, null)
            if (newInstallId.isNullOrEmpty()) {
                saveInstallId(legacyUtid)
            }
        }
    }


    private fun saveInstallId(value: String) {
        sharedPreferences.edit {
            putString(INSTALL_ID_KEY, value)
        }
    }
}
