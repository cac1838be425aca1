package net.brasaro.app.application

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.go.R
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.go.platform.flights.share.model.HotelDbookShareParams
import net.brasaro.shell.bootstrap.fromContext
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Share links: a screen's share action (the app's navigation to the share screen, as the share
 * navigators of the booking details and day view call it) opens the share screen, which lists the
 * apps that take shared text and has the stand-in link service make a link to the shared page;
 * picking an app hands it the link, behind which the link service keeps the page's deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ShareLinkTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the share screen hands the picked app a link to the shared page`() {
        val messenger = ComponentName("com.example.messenger", "com.example.messenger.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
        val main = app.launchMainScreen()
        val hotel = HotelDBookParam("46942312", "2030-05-01", "2030-05-04", 2, 1, "total", null, null)
        fromContext(main).getAppComponent<ApplicationComponent>().getNavigationHandler()
            .navigateToShare(main, HotelDbookShareParams(hotel))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, opened.component?.className)
        val share = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()

        val list = share.findViewById<RecyclerView>(R.id.share_list)!!
        app.awaitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var sent: Intent? = null
        app.awaitUntil { sent = shadowOf(share).nextStartedActivityForResult?.intent; sent != null }

        assertEquals(messenger, sent!!.component)
        val link = sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val deeplink = app.server.branchLinks.deeplinkOf(link)
        assertTrue("$link: $deeplink", deeplink!!.contains("hotelsdetails") && deeplink.contains("hotelid=46942312"))
    }
}
