/*
 * Shows a full-width popup at the bottom of the screen confirming a saved-flight update, filled
 * from a view model with a description, extra info and a trip image. The constructor inflates the
 * layout and binds the content. show() then places the popup above the navigation bar and
 * dismisses it after five seconds if it is still attached.
 */
package net.brasaro.trips.savedflights

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.trips.R
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.navigation.TripUpdateToastViewModel

class SavedFlightToast(
    context: Context,
    viewModel: TripUpdateToastViewModel,
    private val clickListener: (() -> (Unit))?
) : PopupWindow(
    LayoutInflater.from(context).inflate(
        R.layout.fragment_trips_saved_flight_toast,
        null
    ) as ViewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val yOffset: Int

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The bottom offset is the navigation bar height plus extra spacing, so the popup clears
        // the bar. It is computed once here and reused by show().
        yOffset = LayoutUtils.getNavigationBarHeight(windowManager) +
                context.resources.getDimensionPixelSize(R.dimen.bpkSpacingXxl)

        // Set description
        contentView.findViewById<GoBpkTextView>(R.id.action_description)!!.text =
            viewModel.actionDescription

        // Set additional info
        contentView.findViewById<GoBpkTextView>(R.id.action_additional_info)!!.text =
            viewModel.actionAdditionalInfo

        // Handle click
        contentView.setOnClickListener {
            // The listener is optional; when it is null, tapping the popup does nothing.
            clickListener?.invoke()
        }

        // Load image
        val imageView = contentView.findViewById<GoImageView>(R.id.trip_image)!!
        // Any exception from image loading is swallowed, so the toast still appears without its
        // image. The fallback drawable is handed to the loader.
        try {
            imageView.loadFromUrl(viewModel.imageUrl, R.drawable.saved_flights_trip_fallback)
            imageView.clipToOutline = true
        } catch (e: Exception) {
        }
    }

    fun show() {
        showAtLocation(contentView, Gravity.BOTTOM, 0, yOffset)
        // The no-argument Handler binds to the calling thread's looper, so show() must run on a
        // thread that has one, normally the main thread.
        Handler().postDelayed({
            if (contentView != null) {
                // Checking attachment avoids dismissing a popup that is already closed or detached
                // when the five seconds elapse.
                if (contentView.isAttachedToWindow) {
                    dismiss()
                }
            }

        }, 5000);
    }
}
