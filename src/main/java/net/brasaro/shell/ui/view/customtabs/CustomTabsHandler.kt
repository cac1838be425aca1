package net.brasaro.shell.ui.view.customtabs

import android.app.Activity
import android.content.Context
import net.brasaro.shell.ui.view.webview.form.FormParam

/**
 * Opens web pages in a browser custom tab, or in the external browser where no browser offers
 * custom tabs. The open calls report whether any browser could be started.
 */
interface CustomTabsHandler {
    /**
     * Connects to the custom tabs service so the browser is warmed up; pair with [unbind].
     */
    fun bind(activity: Activity)

    fun unbind(activity: Activity)

    fun supportsCustomTabs(context: Context?): Boolean

    /**
     * Returns false when there is no context or url, or no browser could be started.
     */
    fun openUrl(context: Context?, url: String?): Boolean

    /**
     * Opens [formParam]'s url by submitting its form data with its method. Returns false when no
     * browser could be started.
     */
    fun openFormRedirect(context: Context?, formParam: FormParam): Boolean
}
