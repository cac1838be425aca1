package net.brasaro.android.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale
import kotlin.concurrent.thread
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.allViews
import net.brasaro.app.application.putDublinAndBarcelona
import net.brasaro.app.application.rows
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.application.texts
import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.R
import net.brasaro.go.activity.widget.WidgetConfiguratorActivity
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment
import net.brasaro.go.widget.WidgetService
import net.brasaro.go.widget.viewmodel.WidgetDataModel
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
import org.xmlpull.v1.XmlPullParser

/**
 * The home-screen widget, set up as a user does: added to the launcher it has no route,
 * and the launcher starts its configure screen, the one the provider's info names; there the
 * origin and destination are picked by typing in the place choosers and the dates in the calendar,
 * and once saved the widget shows the route and its prices. Its search button and rows open their searches, its header
 * that screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class HomeScreenWidgetTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the cities set in the configurator show on the widget with their airports' flights, and its button, rows and header open their screens`() {
        app.putDublinAndBarcelona()
        app.server.flightsAutosuggest.apply {
            putCountry("IE", "Ireland")
            putCity("DUBL", "Dublin", "IE")
            putCountry("ES", "Spain")
            putCity("BARC", "Barcelona", "ES")
        }
        app.server.flightsCompare.apply {
            putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
            putFlight("BCN", "DUB", "Aer Lingus", LocalTime.of(21, 0), 160, 60)
        }
        val main = app.launchMainScreen()
        val launcher = shadowOf(AppWidgetManager.getInstance(main))
        val id = launcher.createWidget(SkyscannerAppWidgetProvider::class.java, R.layout.widget_browse)
        app.idle()
        fun shown(view: Int) = launcher.getViewFor(id).findViewById<TextView>(view)!!.let { text ->
            if (generateSequence<View>(text) { it.parent as? View }.all { it.visibility == View.VISIBLE }) text.text.toString() else "" }
        assertEquals(main.getString(R.string.widget_error_migration), shown(R.id.widget_error_text))
        // Before a route is saved, its search button opens nothing.
        launcher.getViewFor(id).findViewById<View>(R.id.widget_search)!!.performClick()
        app.idle()
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .none { it.component?.className == SplashActivity::class.java.name })

        val screen = configure(main, id)
        pick(screen, R.id.outboundHolder, "Dub", "Dublin")
        // The destination chooser offers countries too.
        pick(screen, R.id.inboundHolder, "Bar", "Barcelona", listed = "Spa" to "Spain")
        val (departure, back) = pickDates(screen)
        save(screen)
        val shown = listOf(R.id.widget_places, R.id.widget_dates, R.id.widget_error_text).map(::shown)
        println("widget after the configurator: $shown")
        assertEquals(listOf("Dublin (Any) - Barcelona (Any)", "$departure - $back", ""), shown)
        val rows = update(main, id)
        val row = rows.getViewAt(0)
        val prices = (0 until rows.count).map { rows.getViewAt(it).apply(main, null).texts() }
        println("widget list: $prices")
        assertEquals(listOf(listOf("Aer Lingus", "$140")), prices)

        // The search button and a row, tapped on the launcher, each open the splash on their link.
        fun opened() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == SplashActivity::class.java.name }.dataString!!
        launcher.getViewFor(id).findViewById<View>(R.id.widget_search)!!.performClick()
        app.idle()
        val search = opened()
        println("search button opened: $search")
        val month = SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.time)
        val searched = "origin=DUBL&adults=1&destination=BARC&outbounddate=${month}15&variant=return&inbounddate=${month}20"
        assertTrue(search, searched in search)
        val passengers = DaggerService.getDaggerComponent<ApplicationComponent>(main.applicationContext).passengerConfigurationProvider()
        passengers.setCounts(3, 0, 0)
        // The launcher's list shows the rows as a collection's (whose taps fill in the list's template).
        RemoteViews::class.java.getMethod("addFlags", Int::class.java).invoke(row, 2)
        val list = launcher.getViewFor(id).findViewById<ListView>(R.id.widget_list)!!
        val cell = row.apply(list.context, list)
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 1
            override fun getItem(position: Int) = row
            override fun getItemId(position: Int) = 0L
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = cell
        }
        list.layout(0, 0, 1080, 1920)
        list.performItemClick(cell, 0, 0)
        app.idle()
        val carrier = opened()
        println("row opened: $carrier with ${passengers.config.adults} adults")
        assertTrue(carrier, searched in carrier && "airlines=1&" in carrier)
        assertEquals(1, passengers.config.adults)

        // The widget's header, tapped on the launcher, opens the configurator on the saved route.
        launcher.getViewFor(id).findViewById<View>(R.id.widget_info_holder)!!.performClick()
        val again = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val edit = Robolectric.buildActivity(WidgetConfiguratorActivity::class.java, again).setup().get()
        app.idle()
        val route = configRow(edit).texts()
        println("configurator again: $route")
        assertTrue(route.toString(), route.containsAll(listOf("Dublin (Any)", "Barcelona (Any)")) && route.any { it.endsWith(departure) })
    }

    @Test
    fun `a widget from an airport to everywhere lists the country of the cheapest fare the browse service keeps`() {
        app.putDublinAndBarcelona()
        app.server.flightsAutosuggest.apply {
            putCountry("IE", "Ireland")
            putCity("DUBL", "Dublin", "IE")
            putAirport("DUB", "Dublin Airport", "DUBL", 53.42, -6.27, 10.0)
        }
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-03-05", "2027-03-12", 129.0, "N1", "North Air")
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-04-02", "2027-04-09", 89.0, "S1", "South Air")
        app.server.flightsBrowse.quote("DUB", "BCN", "2027-04-02", null, 49.0, "S1", "South Air")
        val main = app.launchMainScreen()
        val launcher = shadowOf(AppWidgetManager.getInstance(main))
        val id = launcher.createWidget(SkyscannerAppWidgetProvider::class.java, R.layout.widget_browse)
        app.idle()
        // The configurator's destination is everywhere until one is picked.
        val screen = configure(main, id)
        pick(screen, R.id.outboundHolder, "Dub", "Dublin Airport")
        save(screen)

        val list = update(main, id)
        val cell = list.getViewAt(0).apply(main, null)
        val title = cell.findViewById<TextView>(R.id.widget_cell_title)!!.text.toString()
        val price = cell.findViewById<TextView>(R.id.widget_cell_button)!!.text.toString()
        val route = launcher.getViewFor(id).findViewById<TextView>(R.id.widget_places)!!.text.toString()
        println("widget list: $route ${list.count} $title $price")
        assertEquals("Dublin Airport (DUB) - Everywhere", route)
        assertEquals(1, list.count)
        assertEquals("Spain", title)
        assertTrue(price, price.contains("89"))
    }

    /**
     * Runs the update job the save scheduled, as the platform's job service runs it, and gives the
     * widget's list of prices as its list service makes it.
     */
    private fun update(context: Context, id: Int): RemoteViewsService.RemoteViewsFactory {
        val widgets = context.applicationContext.getSystemService("WidgetComponent") as WidgetComponent
        val job = JobProxy.Common(context, JobCat("HomeScreenWidgetTest"), JobManager.instance().getAllJobRequestsForTag("WidgetUpdaterService$id").single().jobId)
        thread { job.executeJobRequest(job.getPendingRequest(true, true)!!, null) }
        app.awaitUntil { widgets.widgetDataManager.getData(id)?.widgetDataState == WidgetDataModel.WidgetDataState.DONE }
        return Robolectric.buildService(WidgetService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).apply { onDataSetChanged() }
    }

    /**
     * The widget's configure screen, started as the launcher starts it for a new widget: the activity
     * the provider's info (its android.appwidget.provider meta-data) names, with the widget's id.
     */
    private fun configure(context: Context, id: Int): WidgetConfiguratorActivity {
        val provider = context.packageManager.getReceiverInfo(ComponentName(context, SkyscannerAppWidgetProvider::class.java), PackageManager.GET_META_DATA)
        val info = provider.loadXmlMetaData(context.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)!!
        while (info.next() != XmlPullParser.START_TAG) continue
        val configure = info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure")
        val launch = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClassName(context, configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        assertEquals(configure, context.packageManager.resolveActivity(launch, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(WidgetConfiguratorActivity::class.java, launch).setup().get().also { app.idle() }
    }

    private fun configRow(screen: Activity): View = screen.findViewById<RecyclerView>(R.id.list)!!.rows().first()

    /**
     * Opens the place chooser of the config row's [holder], types [typed] and picks the place named [name];
     * before, the text [listed] gives lists the place it names.
     */
    private fun pick(screen: WidgetConfiguratorActivity, holder: Int, typed: String, name: String, listed: Pair<String, String>? = null) {
        configRow(screen).findViewById<View>(holder)!!.performClick()
        app.idle()
        val chooser = screen.allFragments().filterIsInstance<AutoSuggestFragment>().single()
        val places = chooser.requireView().findViewById<RecyclerView>(R.id.list)!!
        for ((text, place) in listOfNotNull(listed, typed to name)) {
            chooser.requireView().findViewById<EditText>(R.id.searchBoxEditText)!!.setText(text)
            app.awaitUntil { places.rows().any { row -> row.texts().any { place in it } } }
        }
        places.rows().first { row -> row.texts().any { name in it } }.performClick()
        app.awaitUntil { screen.allFragments().none { it is AutoSuggestFragment } && configRow(screen).texts().any { name in it } }
    }

    /** Picks the 15th and the 20th of next month in the departure calendar; returns them as the widget writes dates. */
    private fun pickDates(screen: WidgetConfiguratorActivity): Pair<String, String> {
        configRow(screen).findViewById<View>(R.id.departureText)!!.performClick()
        app.idle()
        val calendar = screen.allFragments().filterIsInstance<CalendarFragment>().single()
        val days = calendar.requireView().findViewById<ListView>(R.id.dayPicker)!!
        val nextMonth = days.adapter.getView(days.headerViewsCount + 1, null, days) as ViewGroup
        for (day in listOf("15", "20")) {
            nextMonth.allViews().filterIsInstance<TextView>().first { it.text.toString() == day && it !is Button }.performClick()
            app.idle()
        }
        calendar.requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        app.awaitUntil { screen.allFragments().none { it is CalendarFragment } }
        val month = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        val format = SimpleDateFormat("MMM d", Locale.ENGLISH)
        return format.format(month.apply { set(Calendar.DAY_OF_MONTH, 15) }.time) to format.format(month.apply { set(Calendar.DAY_OF_MONTH, 20) }.time)
    }

    /** The toolbar's save, after which the screen tells the launcher to keep the widget. */
    private fun save(screen: WidgetConfiguratorActivity) {
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_save, 0)
        app.idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
