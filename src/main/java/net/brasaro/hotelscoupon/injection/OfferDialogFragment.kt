/*
 * Shows a dialog that cannot be cancelled and presents a coupon offer passed in through its
 * arguments, with the discount and partner list filled into the title and body templates.
 * newInstance stores the navigation param under KEY, and onCreate injects the navigator and
 * loggers from the app graph before onViewCreated reads the param and uses them. If no offer
 * arrives, the dialog dismisses itself without logging anything. Each button logs an action event
 * and reports a result code to the parent fragment, then either cancels through the navigator or
 * shows the hotels screen, and finally dismisses.
 */
package net.brasaro.hotelscoupon.injection

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import net.brasaro.hotelscoupon.R
import net.brasaro.hotelscoupon.analytics.CouponAction
import net.brasaro.hotelscoupon.analytics.events.CouponEventTracker
import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher
import net.brasaro.hotelscoupon.contract.HotelsCouponOfferDialogNavigationParam
import net.brasaro.hotelscoupon.di.HotelsCouponComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * A fragment displaying the coupon
 */
class OfferDialogFragment : DialogFragment() {
    /**
     * Does nothing when the fragment has no context, for example once it is detached.
     */
    private fun navigateToHotels() =
        context?.let { hotelsCouponNavigator.show(it) }

    /**
     * Joins the whitelist with commas and no spaces, so ["a", "b"] gives "a,b" and an empty list
     * gives "".
     */
    private fun joinPartnerWhitelists(partnerWhitelists: ArrayList<String>): String {
        val returnString = StringBuffer()
        for (s in partnerWhitelists) {
            returnString.append(s).append(",")
        }
        // Drop the trailing separator, if any
        return if (returnString.isEmpty()) "" else returnString.toString().substring(0, returnString.length-1)
    }

    @Inject
    lateinit var hotelsCouponNavigator: HotelsCouponDialogLauncher
    @Inject
    lateinit var miniEventsLogger: MiniEventsLogger
    @Inject
    lateinit var analyticsDispatcher : AnalyticsDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated touches the lateinit fields. The cast
        // throws ClassCastException if the app graph does not implement HotelsCouponComponent.
        val appGraph = ShellContract.fromFragment(this).appGraph
        (appGraph as HotelsCouponComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hotels_coupon_offer_dialog, container, false)
        // Full width, height that wraps the content, and a transparent window background, so only
        // the layout's own drawing is visible.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // two buttons or the missing-offer dismiss.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = arguments?.getParcelable<HotelsCouponOfferDialogNavigationParam>(KEY)
        // A missing arguments bundle or a null offer both take this path, which skips the view
        // event and the button wiring.
        val offer = items?.offer ?: run {
            dismiss()
            return
        }
        // Runs every time the view is created, so a recreated fragment logs the view event again.
        CouponEventTracker.getInstance(miniEventsLogger).trackViewEvent(offer)
        val saveButton = view.findViewById<GoBpkButton>(R.id.save_coupon)
        val cancelButton = view.findViewById<GoBpkTextView>(R.id.cancel)

        cancelButton!!.setOnClickListener{
            CouponEventTracker.getInstance(miniEventsLogger).trackActionEvent(offer, CouponAction.NOT_SAVE_COUPON)
            // If there is no parent fragment, no result is delivered. The request code is whatever
            // target request code the fragment carries.
            parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            hotelsCouponNavigator.cancel()
            dismiss()
        }

        saveButton!!.setOnClickListener {
            CouponEventTracker.getInstance(miniEventsLogger).trackActionEvent(offer, CouponAction.SAVE_COUPON)
            // The parent hears RESULT_OK before the navigator shows the hotels screen.
            parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            navigateToHotels()
            dismiss()
        }


        view.findViewById<GoBpkTextView>(R.id.title)?.let {
            val rawContent = context?.getString(R.string.key_msg_hotelscoupon_offerpopup_title)
            // Replaces the "{discount}" placeholder with percentageOff as text, so 15 becomes
            // "15". With no context the view's text is set to null.
            val content = rawContent?.replace("{discount}", offer.discount.percentageOff.toString())
            it.text = content
        }

        view.findViewById<GoBpkTextView>(R.id.content)?.let {
            val rawContent = context?.getString(R.string.key_msg_hotelscoupon_offerpopup_content)
            // Fills the partner placeholder first and the discount second, in the same content
            // string.
            val temp = rawContent?.replace("{partner}", joinPartnerWhitelists(offer.usageConstraint.partnerWhitelists))
            val content = temp?.replace("{discount}", offer.discount.percentageOff.toString())
            it.text = content
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read back in onViewCreated.
         */
        private const val KEY = "HotelsCouponOfferDialogFragment_bundle_key"
        fun newInstance(param: HotelsCouponOfferDialogNavigationParam): OfferDialogFragment {
            val dialogFragment = OfferDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY, param)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
