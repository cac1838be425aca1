package net.brasaro.app.application

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.go.platform.flights.share.activity.ShareActivity
import net.brasaro.home.ui.HomeFragment
import net.brasaro.reactnativecore.host.ReactHostView
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The way to a developer sample: with tweaks on (remote config), the home header opens the tweaks
 * screen; its entry labelled [label] is clicked and the main screen it starts is shown.
 */
fun AppProcess.openTweak(main: GlobalNavActivity, label: Int): GlobalNavActivity {
    val home = main.allFragments().filterIsInstance<HomeFragment>().single()
    home.requireView().findViewById<View>(R.id.home_header)!!.performClick()
    idle()
    val tweaksIntent = shadowOf(main).nextStartedActivity
    assertEquals(FeatureToggleActivity::class.java.name, tweaksIntent.component?.className)
    val tweaks = Robolectric.buildActivity(FeatureToggleActivity::class.java, tweaksIntent).setup().get()
    idle()
    val list = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
    val text = tweaks.getString(label)
    val position = (0 until list.adapter!!.itemCount).first { position ->
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100_000)
        list.findViewHolderForAdapterPosition(position)?.itemView?.texts()?.contains(text) == true
    }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
    return startedMainScreen(shadowOf(tweaks).nextStartedActivity)
}

/** Shows the main screen [intent] starts, as the platform would. */
fun AppProcess.startedMainScreen(intent: Intent?): GlobalNavActivity {
    assertEquals(GlobalNavActivity::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().get().also { idle() }
}

/** The view and every view under it. */
fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).allViews() } } ?: emptyList())

/** The React Native root view a React Native page shows. */
fun ReactNativeFragment.rootView(): ReactHostView = requireView().allViews().filterIsInstance<ReactHostView>().single()

/** Every text a view shows, its children's included. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** A view of every item of a list, each bound as the list would bind it. */
fun RecyclerView.boundItems(): List<View> {
    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(this, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView
    }
}

/**
 * Runs the main looper, its clock going on with the time, until [done] holds, while the app's
 * requests to the server come back.
 */

/**
 * The share screen [opened] by a share action, with an app that takes shared text installed: that
 * app is picked (the list's second row) and the deep link of the link it is handed is returned.
 */
fun AppProcess.shareWithMessenger(opened: Intent): String {
    val messenger = ComponentName("com.example.messenger", "com.example.messenger.Compose")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        addActivityIfNotPresent(messenger)
        addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
    }
    assertEquals(ShareActivity::class.java.name, opened.component?.className)
    val share = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
    val list = share.findViewById<RecyclerView>(R.id.share_list)!!
    awaitUntil { (list.adapter?.itemCount ?: 0) == 2 }
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    var sent: Intent? = null
    awaitUntil { sent = shadowOf(share).nextStartedActivityForResult?.intent; sent != null }
    assertEquals(messenger, sent!!.component)
    val link = sent!!.getStringExtra(Intent.EXTRA_TEXT)!!
    return server.branchLinks.deeplinkOf(link) ?: throw AssertionError("no deep link for $link")
}

/** The Explore tab, picked on the [main] screen: the list of its explore home. */
fun AppProcess.openExploreTab(main: GlobalNavActivity): RecyclerView {
    val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
    tabs.selectedItemId = tabs.menu.getItem(1).itemId
    idle()
    while (shadowOf(main).nextStartedActivity != null) Unit
    val explore = main.allFragments().filterIsInstance<ExploreHomeFragment>().single()
    return explore.requireView().findViewById<RecyclerView>(R.id.explore_home_content)!!
}
