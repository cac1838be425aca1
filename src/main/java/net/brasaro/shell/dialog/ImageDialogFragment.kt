/*
 * Builds the content of an alert dialog from a custom layout with a header image, a title and a
 * body, reading everything from the fragment arguments. create gives a DialogBuilder a provider
 * that makes a fresh ImageDialogFragment. addUi, called with the AlertDialog builder, inflates the
 * view and fills it in. The title and body each come from the first source present: literal text,
 * then a string id, then a second id key.
 */
package net.brasaro.shell.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import javax.inject.Provider
import net.brasaro.shell.contract.R
import net.brasaro.shell.dialog.alert.DialogArgKeys
import net.brasaro.shell.dialog.alert.DialogBuilder
import net.brasaro.shell.dialog.base.BaseDialogFragment

/**
 * A dialog with a header image, a title and a body.
 */
public class ImageDialogFragment : BaseDialogFragment() {

    public companion object {
        private const val ARG_IMAGE_ID = "image_id"
        public fun create(tag: String): DialogBuilder {
            return DialogBuilder(tag, Provider<DialogFragment> { ImageDialogFragment() })
        }
    }

    /**
     * A stored value of -1 means no header image. Null arguments also yield null, which leaves the
     * image view untouched.
     */
    private val imageResId: Int?
        get() = arguments?.getInt(ARG_IMAGE_ID)?.takeIf { it != -1 }

    @SuppressLint("InflateParams")
    public override fun addUi(builder: AlertDialog.Builder): AlertDialog.Builder {
        // Inflated with a null root because no parent view exists yet, hence the lint suppression.
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_with_image, null)
        builder.setView(view)

        // Nothing is filled in when the fragment has no activity or no arguments.
        DialogArgKeys.let { keys ->
            keys.titleKey.let { titleKey ->
                activity?.let { innerActivity ->
                    arguments?.let { args ->
                        val text = args.getCharSequence(titleKey.textKey())
                        if (text != null) {
                            view.findViewById<TextView>(R.id.dialog_with_image_title)!!.text = text
                        } else {
                            // Reached only when no literal title text is stored. This id is
                            // resolved through the activity, while the viewIdKey fallback below is
                            // resolved through the fragment.
                            val stringRes = getId(args, titleKey.keyIdKey())
                            if (stringRes != null) {
                                view.findViewById<TextView>(R.id.dialog_with_image_title)!!.text =
                                    innerActivity.getString(stringRes)
                            } else {
                                getId(args, titleKey.viewIdKey())?.let {
                                    view.findViewById<TextView>(R.id.dialog_with_image_title)!!.text = getString(it)
                                }
                            }
                        }
                    }
                }
            }
            // The body uses the same three-step lookup as the title. If no key yields a value, the
            // view keeps whatever the layout gave it.
            keys.messageKey.let { bodyKey ->
                activity?.let { innerActivity ->
                    arguments?.let { args ->
                        val text = args.getCharSequence(bodyKey.textKey())
                        if (text != null) {
                            view.findViewById<TextView>(R.id.dialog_with_image_body)!!.text = text
                        } else {
                            val stringRes = getId(args, bodyKey.keyIdKey())
                            if (stringRes != null) {
                                view.findViewById<TextView>(R.id.dialog_with_image_body)!!.text =
                                    innerActivity.getString(stringRes)
                            } else {
                                getId(args, bodyKey.viewIdKey())?.let {
                                    view.findViewById<TextView>(R.id.dialog_with_image_body)!!.text = getString(it)
                                }
                            }
                        }
                    }
                }
            }
            // The image view is made visible only when an image id is present.
            imageResId?.let {
                view.findViewById<ImageView>(R.id.dialog_with_image_header_image)!!.visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.dialog_with_image_header_image)!!.setImageResource(it)
            }
        }

        return builder
    }
}
