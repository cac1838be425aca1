package net.brasaro.carhire.base

import android.content.Context
import net.brasaro.carhire.R
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.dialog.ButtonDialogFragment
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Shared error handling for car hire screens. Dialog button clicks are routed to a host
 * implementing ErrorDialogListener.
 */
abstract class CarHireBaseFragment : BaseFragment(), ButtonDialogFragment.ButtonDialogCallback {

    private var errorDialogListener: ErrorDialogListener? = null
    private var backgroundedAt: Long? = null

    /**
     * Derived classes override this method to prevent display of the timeout error dialog.
     *
     * @return whether to allow the timeout error dialog to be displayed
     */
    open val shouldShowTimeoutDialog: Boolean
        get() = true

    interface ErrorDialogListener {
        fun onRetry()
        fun onNewSearch()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is nullable. When it is null, the dialog buttons do nothing.
        errorDialogListener = findHostOf(context, ErrorDialogListener::class.java)
    }

    private fun showTimeoutDialog() {
        // Skipped when the fragment is not ready or a subclass opts out.
        if (isFragmentReady && shouldShowTimeoutDialog) {
            val errorDialogFragment = ButtonDialogFragment.newInstanceFromResources(stringResources, R.string.key_carhire_common_error_timeoutdialogtitle,
                    R.string.key_carhire_common_error_timeoutdialogmessage,
                    R.string.key_carhire_common_error_dialognewsearchcaps, R.string.key_carhire_common_error_dialogrefreshcaps,
                    "error_timeout", R.string.analytics_name_carhire_error_timeout, true)
            // The extra tag "error_timeout" is what onApplyClicked and onCancelClicked match on.
            errorDialogFragment.show(childFragmentManager, "ErrorDialogFragmenterror_timeout")
        }
    }

    /**
     * Apply means "new search" and is only handled for the timeout dialog.
     */
    override fun onApplyClicked(extraTag: String) {
        if ("error_timeout" == extraTag) {
            if (null != errorDialogListener) {
                (errorDialogListener as ErrorDialogListener).onNewSearch()
            }
        }
    }

    /**
     * Cancel means retry for both the timeout and the network dialogs.
     */
    override fun onCancelClicked(extraTag: String) {
        if ("error_timeout" == extraTag || "error_network" == extraTag) {
            if (null != errorDialogListener) {
                (errorDialogListener as ErrorDialogListener).onRetry()
            }
        }
    }

    /**
     * Call this to clear the background time
     */
    fun clearBackgroundTime() {
        backgroundedAt = null
    }

    /**
     * This fragment will show a timeout error dialog in the event that the background
     * state exceeds a specific timeout period (in seconds).
     */
    override fun resumeAnalytics() {
        super.resumeAnalytics()
        // Nothing is checked unless a time was recorded. The time is not reset here, so every
        // resume past the limit shows the dialog again until clearBackgroundTime is called.
        backgroundedAt?.run {
            // This reads the same clock as recordBackgroundTime, so the difference is in that
            // unit.
            val now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
            // The limit is strictly greater than 1800. For example, recorded 1000 and now 2801
            // shows the dialog, while now 2800 does not.
            if (now - this > 1800) {
                showTimeoutDialog()
            }
        }
    }

    /**
     * Show an error dialog
     */
    fun showErrorDialog(title: String, message: String) {
        if (isFragmentReady) {
            val dialogFragment = ButtonDialogFragment.newInstance(title, message, getString(R.string.key_carhire_common_okcaps),
                    null, "error_other", getString(R.string.analytics_name_carhire_error_general),
                    true)
            dialogFragment.show(childFragmentManager, "ErrorDialogFragmenterror_other")
        }
    }

    fun showNetworkErrorDialog() {
        if (isFragmentReady) {
            val networkErrorDialogFragment = ButtonDialogFragment.newInstanceFromResources(stringResources, R.string.key_carhire_common_error_networkerrordialogtitle,
                    R.string.key_carhire_common_error_networkerrordialogmessage,
                    R.string.key_carhire_common_okcaps, 0,
                    "error_network", R.string.analytics_name_carhire_error_network, true)

            networkErrorDialogFragment.show(childFragmentManager, "ErrorDialogFragmenterror_network")
        }
    }

    /**
     * This method stores the time that an item went
     * into the background which will be used to determine if it was in the background
     * long enough to cause a timeout at foreground time.
     */
    fun recordBackgroundTime() {
        // record the time at which the user went into the background
        val elapsedSeconds = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        backgroundedAt = elapsedSeconds
    }

    companion object
}
