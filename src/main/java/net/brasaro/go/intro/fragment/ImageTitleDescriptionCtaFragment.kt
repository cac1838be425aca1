/*
 * Shows one onboarding page whose image, title, description and button text all come from its
 * argument Bundle. newInstance or arguments builds that Bundle under four fixed keys, and
 * onCreateView inflates the layout and hands it to bindPage, which reads the same keys back.
 * onAttach looks up the host listener first, and the button's click reaches that listener only
 * through the callback given to bindPage.
 */
package net.brasaro.go.intro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import net.brasaro.go.R
import net.brasaro.go.core.fragment.base.GoFragmentBase

/**
 * The custom onboarding intro page: an image from a URL, a title, a description and a call to
 * action, all as the onboarding configuration gives them. The call to action dismisses the page
 * through the host's FragmentDismissListener.
 */
class ImageTitleDescriptionCtaFragment : GoFragmentBase() {

    interface FragmentDismissListener {
        fun onFragmentDismissed(fragment: ImageTitleDescriptionCtaFragment)
    }

    /**
     * Null until onAttach; a click while it is null is dropped by the safe call.
     */
    private var listener: FragmentDismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = getFragmentListener(context, FragmentDismissListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_image_title_description_cta, container, false)
        // requireArguments throws if the fragment was made without arguments, so it must come from
        // newInstance or carry a Bundle built by arguments.
        bindPage(root, requireArguments()) { listener?.onFragmentDismissed(this) }
        return root
    }

    override fun getName(): String = "ImageTitleDescriptionCtaOnboarding"

    companion object {
        /**
         * These keys are shared by arguments and bindPage; renaming one on only one side leaves
         * that view without its value, since getString gives null for a missing key.
         */
        private const val KEY_IMAGE_URL = "ImageUrl"
        private const val KEY_TITLE = "Title"
        private const val KEY_DESCRIPTION = "Description"
        private const val KEY_CTA_TEXT = "CtaText"

        @JvmStatic
        fun newInstance(imageUrl: String, title: String, description: String, ctaText: String): ImageTitleDescriptionCtaFragment {
            val fragment = ImageTitleDescriptionCtaFragment()
            fragment.arguments = arguments(imageUrl, title, description, ctaText)
            return fragment
        }

        /**
         * The page's arguments, as the shell-based CustomOnboardingFragment takes them too.
         */
        @JvmStatic
        fun arguments(imageUrl: String, title: String, description: String, ctaText: String): Bundle = Bundle().apply {
            putString(KEY_IMAGE_URL, imageUrl)
            putString(KEY_TITLE, title)
            putString(KEY_DESCRIPTION, description)
            putString(KEY_CTA_TEXT, ctaText)
        }

        /**
         * Fills fragment_image_title_description_cta from the arguments; the call to action runs onCta.
         */
        @JvmStatic
        fun bindPage(root: View, args: Bundle, onCta: () -> Unit) {
            // Each findViewById!! throws if the inflated layout lacks that id, so any root passed
            // in must come from fragment_image_title_description_cta. Glide ties the image load to
            // the root view's context.
            Glide.with(root.context).load(args.getString(KEY_IMAGE_URL)).into(root.findViewById<ImageView>(R.id.image_title_description_cta_image)!!)
            root.findViewById<TextView>(R.id.image_title_description_cta_title)!!.text = args.getString(KEY_TITLE)
            root.findViewById<TextView>(R.id.image_title_description_cta_description)!!.text = args.getString(KEY_DESCRIPTION)
            val cta = root.findViewById<Button>(R.id.image_title_description_cta_button)!!
            cta.text = args.getString(KEY_CTA_TEXT)
            // Runs onCta on every click; for this fragment that callback forwards to the host
            // listener.
            cta.setOnClickListener { onCta() }
        }
    }
}
