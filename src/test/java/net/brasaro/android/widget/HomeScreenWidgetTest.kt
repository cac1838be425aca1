package net.brasaro.android.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import kotlin.concurrent.thread
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.putDublinAndBarcelona
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.R
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.SkyDate
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType
import net.brasaro.go.widget.WidgetConfiguration
import net.brasaro.go.widget.WidgetService
import net.brasaro.go.widget.viewmodel.WidgetDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-screen widget (job #101): added to the launcher once the app has started, it asks for a
 * new search until one is saved for it; saved as the configurator saves it (a return trip from
 * Edinburgh to everywhere on any dates), its refresh button shows that route and loads its prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class HomeScreenWidgetTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the widget added to the launcher shows the route saved for it`() {
        val main = app.launchMainScreen()
        val launcher = shadowOf(AppWidgetManager.getInstance(main))
        val id = launcher.createWidget(SkyscannerAppWidgetProvider::class.java, R.layout.widget_browse)
        app.idle()
        fun shown(view: Int) = launcher.getViewFor(id).findViewById<TextView>(view)!!.let { text ->
            if (generateSequence<View>(text) { it.parent as? View }.all { it.visibility == View.VISIBLE }) text.text.toString() else "" }
        println("widget before: " + listOf(R.id.widget_places, R.id.widget_dates, R.id.widget_error_text).map(::shown))
        assertEquals(main.getString(R.string.widget_error_migration), shown(R.id.widget_error_text))

        val edinburgh = Place("EDI", "Edinburgh", "Edinburgh", PlaceType.AIRPORT)
        val route = SearchConfig.newInstance(edinburgh, Place.getEverywhere(), true, SkyDate.getAnytime(), SkyDate.getAnytime(), 1, 0, 0, CabinClass.ECONOMY)
        (main.applicationContext.getSystemService("WidgetComponent") as WidgetComponent).widgetDataManager.putConfig(id, WidgetConfiguration(route))
        // The widget's refresh button, as the launcher sends it.
        main.sendBroadcast(Intent(main, SkyscannerAppWidgetProvider::class.java).setAction("widget_refresh_event").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        app.idle()
        val shown = listOf(R.id.widget_places, R.id.widget_dates, R.id.widget_error_text).map(::shown)
        val loading = launcher.getViewFor(id).findViewById<View>(R.id.widget_loader)!!.visibility == View.VISIBLE
        println("widget after: $shown loading $loading")
        assertTrue(shown.toString(), shown[0].startsWith("Edinburgh") && shown[2].isEmpty() && loading)
    }

    @Test
    fun `a widget to everywhere lists the country of the cheapest fare the browse service keeps`() {
        app.putDublinAndBarcelona()
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-03-05", "2027-03-12", 129.0, "N1", "North Air")
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-04-02", "2027-04-09", 89.0, "S1", "South Air")
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-04-02", null, 49.0, "S1", "South Air")
        val main = app.launchMainScreen()
        val id = shadowOf(AppWidgetManager.getInstance(main)).createWidget(SkyscannerAppWidgetProvider::class.java, R.layout.widget_browse)
        val widgets = main.applicationContext.getSystemService("WidgetComponent") as WidgetComponent
        val dublin = Place("DUB", "Dublin Airport", "Dublin Airport", PlaceType.AIRPORT)
        widgets.widgetDataManager.putConfig(id, WidgetConfiguration(SearchConfig.newInstance(dublin, Place.getEverywhere(), true, SkyDate.getAnytime(), SkyDate.getAnytime(), 1, 0, 0, CabinClass.ECONOMY)))
        main.sendBroadcast(Intent(main, SkyscannerAppWidgetProvider::class.java).setAction("widget_refresh_event").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        app.idle()
        // The update job the refresh scheduled, run as the platform's job service runs it.
        val job = JobProxy.Common(main, JobCat("HomeScreenWidgetTest"), JobManager.instance().getAllJobRequestsForTag("WidgetUpdaterService$id").single().jobId)
        thread { job.executeJobRequest(job.getPendingRequest(true, true)!!, null) }
        app.awaitUntil { widgets.widgetDataManager.getData(id)?.widgetDataState == WidgetDataModel.WidgetDataState.DONE }

        val list = Robolectric.buildService(WidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).apply { onDataSetChanged() }
        val cell = list.getViewAt(0).apply(main, null)
        val title = cell.findViewById<TextView>(R.id.widget_cell_title)!!.text.toString()
        val price = cell.findViewById<TextView>(R.id.widget_cell_button)!!.text.toString()
        println("widget list: ${list.count} $title $price")
        assertEquals(1, list.count)
        assertEquals("Spain", title)
        assertTrue(price, price.contains("89"))
    }
}
