/*
 * Starts an export of the user's data through Android's DownloadManager once it is given an access
 * token. The export URL is read from configuration on each call, and the token is sent in a Bearer
 * Authorization header. The system shows progress in a notification that stays after the download
 * completes.
 */
package net.brasaro.profile.datadownload

import android.app.DownloadManager
import android.net.Uri
import net.brasaro.profile.R
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class UserDataDownloader(
        private val downloadManager: DownloadManager,
        private val stringResources: StringResources,
        private val acgConfigurationRepository: ACGConfigurationRepository
) : ValueCallback {

    /**
     * A getter rather than a stored value, so each download uses the URL configured at that
     * moment.
     */
    private val exportDataUrl
        get() = acgConfigurationRepository.getString(R.string.hnt_export_data_url)

    override fun onValue(token: String) {
        // The request may run over mobile data or Wi-Fi. The download id returned by enqueue is
        // not kept.
        downloadManager.enqueue(
            DownloadManager.Request(Uri.parse(exportDataUrl))
                    .addRequestHeader(AUTHORIZATION, "$BEARER_AUTH $token")
                    .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_MOBILE or
                                    DownloadManager.Request.NETWORK_WIFI)
                    .setDescription(stringResources.getString(R.string.key_pns_shared_label_downloading))
                    .setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED))
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER_AUTH = "Bearer"
    }
}
