package net.brasaro.app.application

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import net.brasaro.shell.dialog.ImageDialogFragment
import net.brasaro.shell.contract.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Force update: when the remote config's kill switch names a minimum app version above this one,
 * the main screen asks for an update, and its button opens the update page the config names (in
 * the store app the device has for it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ForceUpdateTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a deprecated app version is asked to update and sent to the update page`() {
        val updatePage = "https://apps.store.example/travel"
        app.server.config.put("AndroidAppKillSwitch", "MinimumAppVersion:999.0")
        app.server.config.put("TianxunAppUpdateUrl", updatePage)
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.store.example"; name = "Store" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(updatePage)), store)
        val main = app.launchMainScreen()

        val dialog = main.allFragments().filterIsInstance<ImageDialogFragment>().single().dialog as AlertDialog
        assertEquals(main.getString(net.brasaro.shell.R.string.key_label_killswitch_deprecatedapptitle),
            dialog.findViewById<TextView>(R.id.dialog_with_image_title)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()

        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertEquals(listOf(updatePage), started.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
    }
}
