/*
 * Shows one onboarding page whose four strings come from the arguments set in newInstance. The
 * same ImageTitleDescriptionCtaFragment helper writes those arguments and binds them, so keys stay
 * in step. The listener is looked up on attach and used when the call to action is tapped.
 */
package net.brasaro.go.fragment.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.brasaro.go.R
import net.brasaro.go.intro.fragment.ImageTitleDescriptionCtaFragment
import net.brasaro.shell.ui.base.GoFragmentBase

/**
 * The custom onboarding page (image, title, description, call to action) on the shell fragment
 * base; the call to action closes it through the host's OnboardingFragmentListener.
 */
class CustomOnboardingFragment : GoFragmentBase() {

    interface OnboardingFragmentListener {
        fun onFragmentClosed(fragment: CustomOnboardingFragment)
    }

    /**
     * Null before onAttach; set from the host on attach.
     */
    private var listener: OnboardingFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = getFragmentListener(context, OnboardingFragmentListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_image_title_description_cta, container, false)
        // requireArguments throws IllegalStateException when no arguments were set, which
        // newInstance prevents. The ?. call means a tap does nothing if no listener was found.
        ImageTitleDescriptionCtaFragment.bindPage(root, requireArguments()) { listener?.onFragmentClosed(this) }
        return root
    }

    /**
     * Name this page reports to the shell base.
     */
    override fun getName(): String = "CustomOnboarding"

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String, title: String, description: String, ctaText: String): CustomOnboardingFragment {
            val fragment = CustomOnboardingFragment()
            // Uses the same helper that bindPage reads, so the bundle keys match.
            fragment.arguments = ImageTitleDescriptionCtaFragment.arguments(imageUrl, title, description, ctaText)
            return fragment
        }
    }
}
