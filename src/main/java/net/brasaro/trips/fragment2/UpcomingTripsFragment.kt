/*
 * Shows upcoming trips as one page of a trips list, giving the base fragment its page type and
 * layout and starting an empty-state animation when views are built. A refresh shows the empty
 * header and fills its description, while onEmpty hides that header. The description depends on
 * login state: logged-out users see a link whose tap goes to the presenter.
 */
package net.brasaro.trips.fragment2

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.trips.R

class UpcomingTripsFragment : TripsListFragment() {

    private val pageType = TripType2.UPCOMING_TRIP
    private val layoutRes = R.layout.fragment_trips_upcoming_trips_page
    /**
     * Kept in a field so the clickable span built in buildEmptyDescription sends taps to
     * presenter.onLoginTapped.
     */
    private val loginClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            presenter.onLoginTapped()
        }
    }

    companion object {
        fun create(): UpcomingTripsFragment = UpcomingTripsFragment()

    }

    override fun onEmpty() {
        // requireView throws if the fragment has no view yet, so this must only run after the view
        // is created.
        val emptyHeader: LinearLayout = requireView().findViewById(R.id.layout_empty)!!
        emptyHeader.visibility = View.GONE
    }

    override fun initViews(root: View) {
        val titleView: LottieAnimationView = root.findViewById(R.id.trips_empty_lottie_view)!!
        titleView.setAnimation("lottie/trips_sparkle.json")
    }

    override val tripType: TripType2
        get() = pageType


    /**
     * Returns the presenter's count as is, including null.
     */
    fun getTripsCount(): Int? {
        return presenter.getTripCount()
    }

    override val layoutResId: Int
        get() = layoutRes


    override fun onRefresh() {
        val emptyHeader: LinearLayout = requireView().findViewById(R.id.layout_empty)!!
        emptyHeader.visibility = View.VISIBLE
        bindEmptyDescription()
    }


    private fun bindEmptyDescription() {
        val emptyDescription: GoBpkTextView = requireView().findViewById(R.id.trips_empty_description)!!
        val emptyDescriptionBuilder = buildEmptyDescription()
        emptyDescription.text = emptyDescriptionBuilder
        // Without LinkMovementMethod the clickable span would show but would not react to taps.
        emptyDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    // Logged-out users get a text with a clickable login link.
    private fun buildEmptyDescription(): CharSequence? {
        return if (!authStateProvider.isLoggedIn()) {
            val description = textStyler
                    .text(getString(R.string.key_trips_label_trips_home_empty_login_text_no_add))
            val clickable = textStyler.style("link0")
            // The style is made clickable before being added, so the built text carries the login
            // link.
            clickable.addClickable(false, loginClickListener)
            description.addStyle(clickable)
            description.build()
        } else {
            // Logged-in users get plain text with no link.
            getString(R.string.key_trips_label_trips_home_empty_text_no_add)

        }
    }

}
