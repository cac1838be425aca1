/*
 * Receives the broadcast sent after the user picks a target in the share chooser. It publishes the
 * chosen app's package name and the shared URL through a process-wide LiveData. ShareLauncher puts
 * the URL on the callback intent, and observers of selection see only the latest pick.
 */
package net.brasaro.hokkaido.features.flights.compare.view.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ShareBroadcastReceiver : BroadcastReceiver() {

    /**
     * Held in the companion object, so every receiver instance and every observer share one
     * stream.
     */
    companion object {
        private val mutableSelection = MutableLiveData<ShareOptionSelection>()
        val selection: LiveData<ShareOptionSelection> = mutableSelection
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // EXTRA_CHOSEN_COMPONENT is only sent from API 22 on, which is also the only level where
        // the launcher registers this callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return

        intent?.apply {
            val extraChosenComponent = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            extraChosenComponent?.let {
                // A missing URL extra becomes an empty string, so the selection is still
                // published.
                val url = intent.getStringExtra(ShareLauncher.EXTRA_URL) ?: ""
                // setValue must be called on the main thread, which is where onReceive runs by
                // default.
                mutableSelection.setValue(ShareOptionSelection(it.packageName, url))
            }
        }

    }
}
