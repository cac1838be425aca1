/*
 * Keeps two string resource ids in the arguments and reads them back in onCreateView to fill the
 * title and description views. newInstance is the only code here that writes those arguments,
 * since the keys are private.
 */
package net.brasaro.go.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes

import net.brasaro.go.R
import net.brasaro.shell.ui.base.GoFragmentBase

/**
 * An onboarding page of a title and a message, both string resources, on the shell fragment base.
 */
class OnboardingMessageFragment : GoFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_onboarding_simple_v2, container, false)
        // getInt returns 0 for a missing key, and setText(0) throws Resources.NotFoundException,
        // so the page needs the arguments from newInstance. The !! throws if the layout has no
        // such view.
        root.findViewById<TextView>(R.id.title)!!.setText(requireArguments().getInt(KEY_TITLE))
        root.findViewById<TextView>(R.id.desc)!!.setText(requireArguments().getInt(KEY_MESSAGE))
        return root
    }

    override fun getName(): String = "OnboardingMessage"

    companion object {
        /**
         * The keys are private, so code outside this class cannot fill the bundle by hand.
         */
        private const val KEY_TITLE = "Title"
        private const val KEY_MESSAGE = "Message"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes messageRes: Int): OnboardingMessageFragment {
            val fragment = OnboardingMessageFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_TITLE, titleRes)
                putInt(KEY_MESSAGE, messageRes)
            }
            return fragment
        }
    }
}
