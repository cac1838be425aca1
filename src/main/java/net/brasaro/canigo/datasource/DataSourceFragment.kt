/*
 * A full-screen dialog that shows the data-source text, with its one embedded link turned into a
 * clickable span that opens the localized terms URL. The dependency component is a view model,
 * injected into this fragment in onAttach. That fills navigationHelper before onViewCreated calls
 * bindDataSourceBody.
 */
package net.brasaro.canigo.datasource

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.canigo.R
import net.brasaro.canigo.di.CanIGoFeatureProvider
import net.brasaro.canigo.text.ClickableLinkSpan
import net.brasaro.canigo.text.DialogStyler
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter

class DataSourceFragment : DialogFragment() {
    companion object {
        fun newInstance() = DataSourceFragment()

        /**
         * The placeholder attributes must match literally, and the lazy group 1 captures the link
         * text of each anchor.
         */
        private val linkRegex = Regex("<a class='@@linkClass@@' href='@@iataurl@@'>(.*?)</a>")
    }

    // The component is created through the app component and kept as a view model of this fragment
    private val viewModel: FragmentComponent by viewModels {
        // viewModels calls this only when no component is stored for this fragment, so one
        // component survives configuration changes; modelClass is ignored.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (ShellContract.fromFragment(this@DataSourceFragment).appGraph as CanIGoFeatureProvider)
                    .getFragmentComponentFactory()
                    .create() as T
        }
    }
    /**
     * Set by injectDataSourceFragment in onAttach; reading it earlier throws, since it is
     * lateinit.
     */
    @Inject
    lateinit var navigationHelper: NavigationRouter

    private fun bindDataSourceBody(dataSourceBodyTv: TextView) {
        val bodyText = requireContext().getString(R.string.key_label_appcovidmap_data_source_body)
        // Only the first anchor's text is kept for the span, or null when the string has no
        // anchor.
        val linkText = linkRegex.find(bodyText)?.groupValues?.get(1)
        // Every anchor is reduced to its inner text, e.g. "See <a …>terms</a> now" becomes "See
        // terms now", and the span then covers indices 4 to 9.
        val clearText = linkRegex.replace(bodyText, "$1")
        val spannableString = SpannableString(clearText)
        if (linkText != null) {
            val clickableSpan = ClickableLinkSpan(requireContext()) {
                navigationHelper.navigateToLocalizedUrl(requireContext(), R.string.config_can_i_go_data_terms_and_conditions_url)
            }
            val start = spannableString.toString().indexOf(linkText)
            spannableString.setSpan(clickableSpan, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        dataSourceBodyTv.text = spannableString
        // Without this movement method, taps never reach the ClickableSpan.
        dataSourceBodyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.injectDataSourceFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case the styling is skipped.
        dialog.window?.also { window ->
            DialogStyler.style(requireContext(), window)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_can_i_go_data_source, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout lacks this id.
        val closeBtn = view.findViewById<View>(R.id.closeBtn)!!
        closeBtn.setOnClickListener {
            dismiss()
        }
        val dataSourceBodyTv = view.findViewById<TextView>(R.id.dataSourceBodyTv)!!
        bindDataSourceBody(dataSourceBodyTv)
    }
}
