/*
 * Shows a bottom-anchored dialog that cannot be cancelled. Its icon or Lottie animation, title,
 * body and confirm-button text come from a parcelable param that newInstance stores in the
 * arguments. onAttach picks a callback, and the close and confirm clicks each do three things in
 * order: report a result code to the parent fragment through onActivityResult with
 * targetRequestCode, notify the callback with extraTag, then dismiss. show is skipped when a
 * fragment with the same tag is already registered.
 */
package net.brasaro.inappcare.deeplink

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import net.brasaro.inappcare.R
import net.brasaro.inappcare.di.InAppCareDependencies
import net.brasaro.inappcare.navigation.TripsBottomDialogNavigationParam
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView

class TripsBottomDialogFragment : DialogFragment() {

    /**
     * Stays null when none of the three candidates implements the interface; the clicks then skip
     * the callback but still report and dismiss.
     */
    private var callback: TripsBottomDialogFragmentCallback? = null

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Precedence is target fragment first, then parent fragment, then the host activity; only
        // the first match is kept.
        if (targetFragment is TripsBottomDialogFragmentCallback) {
            callback = targetFragment as TripsBottomDialogFragmentCallback
        } else if (parentFragment is TripsBottomDialogFragmentCallback) {
            callback = parentFragment as TripsBottomDialogFragmentCallback
        } else if (activity is TripsBottomDialogFragmentCallback) {
            callback = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ShellContract.fromFragment(this).appGraph as InAppCareDependencies).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trips_bottom_dialog, container, false)

        // Runs only when a dialog exists. It stretches the window to full width with content
        // height, makes the window background transparent, and pins the window to the bottom with
        // a slide animation style.
        dialog?.window?.run {
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            attributes.windowAnimations = R.style.bottomSheetAnim
            setGravity(Gravity.BOTTOM)
        }

        return view
    }

    /**
     * Pauses the Lottie animation while the fragment is hidden and resumes it when shown again; a
     * missing view or lottieIcon makes this a no-op.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val lottieView = view?.findViewById<LottieAnimationView>(R.id.lottieIcon)
        if (hidden) lottieView?.pauseAnimation() else lottieView?.resumeAnimation()
    }

    override fun onStart() {
        super.onStart()
        // With cancelable false, back presses and outside touches do not dismiss the dialog, so
        // only the close icon and confirm button do.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The key must match the one written in newInstance, or the param reads as null.
        val fragmentParam = arguments?.getParcelable<TripsBottomDialogNavigationParam>("MyTravelReownAnonymousBookingDialgFragment_bundle_key")
        // A null param, or a null or empty extraTag, gives the callback an empty string; extraTag
        // "a1" is passed as "a1".
        val extraTag = if (fragmentParam?.extraTag.isNullOrEmpty()) "" else fragmentParam!!.extraTag
        // The non-null assertion throws if the layout has no close_icon.
        view.findViewById<GoImageView>(R.id.close_icon)!!.setOnClickListener {
            parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            callback?.onDismiss(extraTag)
            dismiss()
        }
        view.findViewById<GoBpkButton>(R.id.yes_button)?.setOnClickListener {
            parentFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            callback?.onConfirm(extraTag)
            dismiss()
        }
        // With no param, the layout keeps its inflated defaults for icon, texts and button.
        fragmentParam?.let {
            // An empty or null animationFileName shows the static icon resource and hides the
            // Lottie view; otherwise the named animation is shown and the static icon hidden.
            if (fragmentParam.animationFileName.isNullOrEmpty()) {
                view.findViewById<GoImageView>(R.id.icon)?.setImageResource(fragmentParam.icon)
                view.findViewById<GoImageView>(R.id.icon)?.visibility = View.VISIBLE
                view.findViewById<LottieAnimationView>(R.id.lottieIcon)?.visibility = View.GONE
            } else {
                view.findViewById<LottieAnimationView>(R.id.lottieIcon)?.visibility = View.VISIBLE
                view.findViewById<LottieAnimationView>(R.id.lottieIcon)?.setAnimation(fragmentParam.animationFileName)
                view.findViewById<GoImageView>(R.id.icon)?.visibility = View.GONE
            }
            // title, content and yesButton are string resource ids resolved through getString.
            view.findViewById<GoBpkTextView>(R.id.title)?.text = getString(fragmentParam.title)
            view.findViewById<GoBpkTextView>(R.id.content)?.text = (getString(fragmentParam.content))
            view.findViewById<GoBpkButton>(R.id.yes_button)?.text = (getString(fragmentParam.yesButton))
        }
    }

    /**
     * Only shows the dialog when no fragment with the same tag is already present.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A null tag always shows, since there is nothing to look up.
        if (tag == null || manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    companion object {
        fun newInstance(param: TripsBottomDialogNavigationParam): TripsBottomDialogFragment {
            val fragment = TripsBottomDialogFragment()
            Bundle().apply {
                putParcelable("MyTravelReownAnonymousBookingDialgFragment_bundle_key", param)
            }.let { fragment.arguments = it }
            return fragment
        }
    }

    interface TripsBottomDialogFragmentCallback {
        fun onDismiss(extraTag: String)
        fun onConfirm(extraTag: String)
    }
}
