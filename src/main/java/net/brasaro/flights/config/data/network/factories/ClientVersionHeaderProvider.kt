/*
 * Supplies the app version name as the client version header.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.android.application.AppBuildInfo

class ClientVersionHeaderProvider(private val appInfo: AppBuildInfo) : HeaderProvider {
    override fun invoke(): Pair<String, String> {
        // A blank version name throws IllegalStateException while headers are built, so the
        // request fails instead of going out without it.
        check(appInfo.versionName.isNotBlank()) {
            "Conductor (upstream from Sonar) modifies its behaviour based on app version"
        }
        return "x-skyscanner-client-version" to appInfo.versionName
    }
}
