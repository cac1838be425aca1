/*
 * Shows notification categories as a list of switches and sends each toggle to the injected
 * presenter. The presenter drives the screen back through the NotificationSettingsView callbacks.
 * Injection must finish before onCreate, because both the screen layout and the row style depend
 * on presenter.isProfileReplatform. If a category is switched on while the system blocks the app's
 * notifications, the switch is turned back off and a dialog offers the system settings page. That
 * dialog's positive button returns through onPositiveButtonClick, matched by its tag.
 */
package net.brasaro.app.presentation.settings.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.brasaro.app.navigation.NavigationComponent
import net.brasaro.app.params.routing.RouteTarget
import net.brasaro.app.presentation.settings.adapter2.SwitchListAdapter
import net.brasaro.app.presentation.settings.cells.NotificationsViewModel
import net.brasaro.app.presentation.settings.notification.NotificationSettingsDeeplinkHandler
import net.brasaro.app.presentation.settings.notification.NotificationSettingsPresenter
import net.brasaro.app.presentation.settings.notification.NotificationSettingsView
import net.brasaro.settings.R
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.dialog.MessageDialogFragment

class NotificationsActivity : GoActivityBase(), NotificationSettingsView {

    private lateinit var adapter: SwitchListAdapter

    @Inject
    lateinit var presenter: NotificationSettingsPresenter

    @Inject
    lateinit var deeplinkCheckPointHandler: NotificationSettingsDeeplinkHandler

    /**
     * This is read on every access, so presenter must already be injected when setupContentView
     * runs. The same flag also picks the row layout in SwitchListAdapter.
     */
    private val layoutRes: Int
        get() = if (presenter.isProfileReplatform) {
            R.layout.activity_switch_list
        } else {
            R.layout.activity_switch_list_old
        }


    /**
     * The cast to NavigationComponent fails at once if the app component doesn't implement it.
     * The cast to C is unchecked, so a wrong C fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C, CApp : AppComponent> createDaggerComponent(appComponent: CApp): C {
        return (appComponent as NavigationComponent).notificationsActivityInjector as C
    }

    override fun getNavigationName(): String = getString(R.string.analytics_settings_notifications)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView()
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)

        // The !! throws at once if the chosen layout lacks this id. Both layout variants must
        // therefore define it, along with the back button, toolbar and error view looked up
        // elsewhere.
        val contentRecyclerView = findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        contentRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SwitchListAdapter(presenter.isProfileReplatform)
        adapter.listener = { model, view ->
            // Turning a category on while system notifications are off asks the user to enable them first
            if (view.isChecked && notificationsDisabled()) {
                promptEnableNotifications()
                // Setting this to false fires the switch's change listener again with false. That
                // call takes the else branch below and reports the category as off to the
                // presenter.
                view.isChecked = false
            } else {
                // Every row wraps the RouteTarget the consent items build; any other model throws
                // ClassCastException.
                presenter.updateNotificationCategory(model.model as RouteTarget, view.isChecked)
            }
        }
        contentRecyclerView.adapter = adapter
        findViewById<View>(R.id.notification_settings_back_button)!!.setOnClickListener { presenter.onBackPressed() }
        // This stays last because the presenter may call showModels, which needs the lateinit
        // adapter assigned above.
        presenter.setView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here, through navigateUp. Every other item goes to the
        // base class.
        return if (item.itemId != android.R.id.home) {
            super.onOptionsItemSelected(item)
        } else {
            navigateUp()
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation. So the intent the activity still holds
        // is handled again, for example after returning from the system settings page.
        deeplinkCheckPointHandler.handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentFactory.logBundleSize(javaClass.simpleName, outState)
    }

    override fun getRootView(): View {
        return window.decorView
    }

    override fun getName(): String = getString(R.string.analytics_settings_notifications)

    /**
     * Showing the list hides the error view. Assigning items makes the adapter rebind every row.
     */
    override fun showModels(notificationViewModel: NotificationsViewModel) {
        findViewById<View>(R.id.contentRecyclerView)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.notification_settings_error)!!.visibility = View.GONE
        adapter.items = notificationViewModel.switchViewModels
    }

    override fun showLoginRequired() {
        findViewById<View>(R.id.contentRecyclerView)!!.visibility = View.GONE
        findViewById<View>(R.id.notification_settings_error)!!.visibility = View.VISIBLE
    }

    override fun closeScreen() {
        onBackPressed()
    }

    /**
     * This only shows a short toast with the no-network message; the list and error views keep
     * their current visibility.
     */
    override fun clearContent() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(this, getString(R.string.key_common_error_nonetworkdialogmessage),
                Toast.LENGTH_SHORT).show()
    }

    /**
     * This checks the app-wide system switch, not the per-category states shown in the list.
     */
    private fun notificationsDisabled(): Boolean {
        return !NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
    }

    private fun setupContentView() {
        setContentView(layoutRes)
        findViewById<Toolbar>(R.id.switchListTitle)!!.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    private fun promptEnableNotifications() {
        // This tag must match the one checked in onPositiveButtonClick.
        val builder = MessageDialogFragment.create("navigate_to_notifications")
                .title.withKeyId(R.string.key_pns_deals_notifications_alert_title)
                .message.withKeyId(R.string.key_pns_deals_notifications_alert_body)
                .positiveButton.withKeyId(R.string.key_navdrawer_settings)
                .negativeButton.withKeyId(R.string.key_bws_chat_cancel)
        // The back key dismisses the dialog, but a touch outside it does not. Either way of
        // dismissing leaves the switch off.
        builder.setCancelable(true)
        builder.setCancelableOnTouchOutside(false)
        builder.showInActivity(this)
    }

    override fun onPositiveButtonClick(tag: String) {
        // Only the dialog's settings button opens the system settings; cancelling it stays here.
        if (tag == "navigate_to_notifications") {
            openSystemNotificationSettings()
        }
    }

    private fun openSystemNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Both the app_package/app_uid extras and the android.provider.extra.APP_PACKAGE extra are
        // set. This lets the settings screen find this app whichever key the device's Android
        // version reads.
        intent.putExtra("app_package", packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    }

    override fun initialize() {
        (getComponent<Any>() as ActivityInjector).accept(this)
    }

    /**
     * initialize casts the component to this type and calls accept with the activity.
     */
    interface ActivityInjector : Callback<NotificationsActivity>

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }
}
