/*
 * Opens the system share sheet for a URL sent as plain text. On API 22 and above, the chooser gets
 * an IntentSender for a PendingIntent aimed at ShareBroadcastReceiver that carries the URL, so the
 * app learns which target was chosen. Older versions get a plain chooser with no callback.
 */
package net.brasaro.hokkaido.features.flights.compare.view.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object ShareLauncher {
    /**
     * Key that ShareBroadcastReceiver uses to read the URL back.
     */
    const val EXTRA_URL = "extra_url"

    private fun createChooserIntent(context: Context, url: String, contentIntent: Intent) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        val callbackIntent = Intent(context, ShareBroadcastReceiver::class.java)
        callbackIntent.putExtra(EXTRA_URL, url)
        // Request code 1 is fixed and FLAG_UPDATE_CURRENT is set, so each share overwrites the
        // extras of the existing pending intent and the callback carries the latest URL.
        val pending = PendingIntent.getBroadcast(context, 1, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // A null title leaves the chooser with the system's default heading.
        Intent.createChooser(contentIntent, null, pending.intentSender)
    } else {
        Intent.createChooser(contentIntent, null)
    }

    fun shareUrl(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, url)
        intent.type = "text/plain"

        context.startActivity(createChooserIntent(context, url, intent))
    }
}
