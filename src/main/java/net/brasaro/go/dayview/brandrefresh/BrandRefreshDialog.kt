/*
 * Shows a one-button information dialog with a fixed illustration, a headline and a body text
 * whose styled runs come from TextFactory. Callers open it through show(), which adds a new
 * instance to the activity's support fragment manager. onCreateView inflates the layout and then
 * swaps the window background for a transparent inset one. onViewCreated fills each view, and
 * buildInfoLabel supplies the body text.
 */
package net.brasaro.go.dayview.brandrefresh

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.ui.view.text.TextFactory

class BrandRefreshDialog : DialogFragment() {

    companion object {
        /**
         * Used as the fragment-manager tag; the !! holds because simpleName is only null for
         * anonymous or local classes.
         */
        private val TAG: String = BrandRefreshDialog::class.simpleName!!

        /**
         * Creates a new dialog instance on every call, tagged with TAG.
         */
        fun show(activity: AppCompatActivity) {
            BrandRefreshDialog().show(activity.supportFragmentManager, TAG)
        }
    }



    /**
     * Builder shared by every label this fragment builds; buildInfoLabel registers its styles on
     * it.
     */
    private val attributor = TextFactory()

    /**
     * The transparent inset keeps the dialog content away from the screen edges by the spacing
     * dimension. The null-safe chain does nothing if the fragment has no dialog or window.
     */
    private fun applyDialogInset() {
        dialog?.window?.apply {
            // Converted to whole pixels for the current density, because InsetDrawable takes pixel
            // insets.
            val inset = requireContext()
                    .resources
                    .getDimensionPixelSize(R.dimen.bpkSpacingMd)

            // attach an inset to ourselves
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset))
        }
    }

    /**
     * Registers two named styles, each with an emphasized-weight span, then builds the label
     * string with both applied. Which parts of the label each named style covers is decided by
     * TextFactory, not here.
     */
    private fun buildInfoLabel(activity: Context): CharSequence {
        val label = getString(R.string.key_label_dayview_fqs_infolabel)

        val boldStyleW1 = attributor.style("style0").apply { addSpan(net.brasaro.backpack.text.BpkTextSpan(activity, 2, BpkText.Weight.EMPHASIZED)) }
        val boldStyleW2 = attributor.style("style1").apply { addSpan(net.brasaro.backpack.text.BpkTextSpan(activity, 2, BpkText.Weight.EMPHASIZED)) }

        return attributor.text(label).apply {
            addStyle(boldStyleW1)
            addStyle(boldStyleW2)
        }.build()
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view itself. The
     * inset is applied here because DialogFragment has already created its dialog by the time
     * onCreateView runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.dialog_brand_refresh, container, false).also {
        applyDialogInset()
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids throws as soon as the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Setup the header image
        (view.findViewById<ImageView>(R.id.dialog_brand_refresh_header_image))!!.apply {
            // CENTER_INSIDE keeps the whole illustration visible, scaling it down only when it is
            // larger than the view.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setBackgroundResource(R.color.bpkSkyGrayTint07)
            setImageResource(R.drawable.ic_illus_fqs_modal_best_hand)
        }

        // Setup the button
        (view.findViewById<BpkButton>(R.id.dialog_brand_refresh_read_more))!!.apply {
            text = getString(R.string.key_inappmessaging_dialog_dismiss)
            // The single visible button only closes the dialog.
            setOnClickListener { dismiss() }
        }

        // Hide the secondary button
        (view.findViewById<View>(R.id.dialog_brand_refresh_dismiss))!!.apply {
            // GONE also removes the view's space from the layout, so the remaining button is laid
            // out alone.
            visibility = View.GONE
        }

        (view.findViewById<BpkText>(R.id.dialog_brand_refresh_headline))!!.apply {
            text = getString(R.string.key_label_dayview_fqs_what_does_best_mean)
        }

        (view.findViewById<BpkText>(R.id.dialog_brand_refresh_body))!!.apply {
            // The view's context is passed so the text spans resolve against the dialog's theme
            // and resources.
            text = buildInfoLabel(view.context)
        }
    }


}
