/*
 * Shows a bottom-sheet form where the user picks countries as restriction chips, enters an email
 * and submits a subscription. In onAttach the fragment gets a component held in a fragment-scoped
 * ViewModel and injects the factory and router into itself; only after that may the lazy
 * CountrySelectionViewModel be read. onViewCreated connects the inputs to that view model and
 * observes four LiveData streams. The state stream decides which one of the submit, loading, fail
 * and success views is visible and whether inputs are enabled. Country picks come back from a
 * child CountryListFragment through onMultipleSelectionDone, and chip removals come back through
 * onRemoveClick.
 */
package net.brasaro.canigo.injection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.checkbox.BpkCheckbox
import net.brasaro.backpack.text.BpkText
import net.brasaro.canigo.R
import net.brasaro.canigo.di.CanIGoFeatureProvider
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.countrylist.CountryListFragment
import net.brasaro.canigo.countrylist.CountryListListener
import net.brasaro.canigo.countryselection.CountrySelectionDialogModel
import net.brasaro.canigo.countryselection.CountrySelectionState
import net.brasaro.canigo.countryselection.CountrySelectionViewModel
import net.brasaro.canigo.text.ClickableLinkSpan
import net.brasaro.canigo.presentation.subscription.view.CountryChipView
import net.brasaro.canigo.presentation.subscription.view.RemoveChipListener
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.viewmodel.ViewModelFactory

class SubscriptionFragment : BottomSheetDialogFragment(), RemoveChipListener, CountryListListener {

    companion object {
        /**
         * The non-greedy group 1 captures the link text, so "Read our <link>Privacy
         * Policy</link>." gives "Privacy Policy".
         */
        private val LINK_REGEX = "<link>(.*?)</link>".toRegex()

        /**
         * The values go into the arguments Bundle so they survive recreation; onViewCreated reads
         * them back under the same keys.
         */
        fun newInstance(originId: String, selectedRestrictionId: String): SubscriptionFragment {
            val fragment = SubscriptionFragment()

            val arguments = Bundle().apply {
                putString("ORIGIN_ID", originId)
                putString("RESTRICTION_ID", selectedRestrictionId)
            }
            fragment.arguments = arguments

            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    /**
     * The first access must come after onAttach has injected viewModelFactory, or the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    private val viewModel: CountrySelectionViewModel
            by lazy { ViewModelProvider(this, viewModelFactory).get(CountrySelectionViewModel::class.java) }

    /**
     * The component is created once per fragment ViewModelStore, so a configuration change reuses
     * it instead of building a new one.
     */
    private val component
            by viewModels<SubscriptionComponent> {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // This throws ClassCastException if the app graph does not implement
                        // CanIGoFeatureProvider.
                        val parent = ShellContract
                                .fromFragment(this@SubscriptionFragment)
                                .appGraph as CanIGoFeatureProvider
                        return parent.getSubscriptionComponentFactory().create() as T
                    }
                }
            }

    /**
     * These getters look the view up on each call and return null when no view exists (before
     * onCreateView or after the view is destroyed), so every use stays null-safe.
     */
    private val loadingButton
        get() = view?.findViewById<BpkButton>(R.id.loadingBtn)
    private val failButton
        get() = view?.findViewById<BpkButton>(R.id.failBtn)
    private val successView
        get() = view?.findViewById<View>(R.id.successBtn)
    private val submitButton
        get() = view?.findViewById<BpkButton>(R.id.submitBtn)
    private val chipContainer
        get() = view?.findViewById<FlexboxLayout>(R.id.chipContainer)
    private val countrySelector
        get() = view?.findViewById<TextView>(R.id.countrySelector)
    private val emailInput
        get() = view?.findViewById<EditText>(R.id.email)
    private val marketingOptInCheckbox
        get() = view?.findViewById<BpkCheckbox>(R.id.marketingOptInCheckbox)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This must run before any use of viewModel or navigationHelper.
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Without this listener the sheet opens in its default collapsed or peeking height instead
        // of expanded.
        dialog.setOnShowListener(BottomSheetShowListener)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.subscription_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // reattach the listener to a country list restored with the fragment
        childFragmentManager.findFragmentByTag("MultiCountryListFragment")?.let {
            if (it is CountryListFragment) {
                it.setListener(this)
            }
        }

        // ensure correct font is used
        emailInput?.run {
            typeface = BpkText.getFont(requireContext(), 2, BpkText.Weight.NORMAL).typeface
            requestFocus()
            // Each edit sends the whole current text to the view model, including text set by the
            // emailPrefill observer below.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setEmail(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }

        // The !! throws if the layout has no close view.
        view.findViewById<ImageView>(R.id.close)!!.setOnClickListener { dismiss() }

        submitButton?.setOnClickListener { submitMarketingChoice() }
        countrySelector?.setOnClickListener { viewModel.publishSelection() }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(::applyViewState))
        viewModel.dialogModel.observe(viewLifecycleOwner, Observer(::showCountryList))
        viewModel.filteredRestrictions.observe(viewLifecycleOwner, Observer(::showRestrictions))
        viewModel.emailPrefill.observe(viewLifecycleOwner, Observer {
            emailInput?.setText(it)
        })

        val arguments = arguments
        // This runs on every view creation, after the observers are registered; if arguments are
        // missing, both ids are passed as null.
        viewModel.initialize(
            originId = arguments?.getString("ORIGIN_ID"),
            selectedRestrictionId = arguments?.getString("RESTRICTION_ID")
        )

        // The !! throws if the layout has no unsubText view.
        setupPrivacyPolicy(view.findViewById(R.id.unsubText)!!)
    }

    /**
     * The query is ignored; only the selected ids go to the view model.
     */
    override fun onMultipleSelectionDone(query: String, selectedIds: List<String>) {
        viewModel.selectRestrictions(selectedIds)
    }

    /**
     * The chip leaves the container at once; a later filteredRestrictions emission would rebuild
     * the container from the list anyway.
     */
    override fun onRemoveClick(chipView: CountryChipView) {
        chipContainer?.removeView(chipView)
        viewModel.removeRestriction(chipView.restrictionId)
    }

    private fun addRestrictionChip(container: FlexboxLayout, restriction: Restriction) {
        // Inflating with a root attaches the chip and returns the container, so the new chip is
        // fetched as its last child; the cast needs the layout root to be a CountryChipView.
        layoutInflater.inflate(R.layout.item_country_chip, container)
        val chipView = container.getChildAt(container.childCount - 1) as CountryChipView
        chipView.setRestriction(restriction)
        chipView.setRemoveChipClickListener(this)
    }

    private fun disableInputs() {
        marketingOptInCheckbox?.isEnabled = false
        emailInput?.isEnabled = false
        countrySelector?.isEnabled = false
    }

    private fun enableInputs() {
        marketingOptInCheckbox?.isEnabled = true
        emailInput?.isEnabled = true
        countrySelector?.isEnabled = true
    }

    private fun submitMarketingChoice() {
        viewModel.submitSubscription(marketingOptInCheckbox?.isChecked ?: false)
    }

    /**
     * Loading disables the inputs, while Success, Idle and Error enable them. Enabled and Disabled
     * only switch the submit button and leave the inputs as they are, and Unavailable closes the
     * sheet.
     */
    private fun applyViewState(viewState: CountrySelectionState) {
        when (viewState) {
            is CountrySelectionState.Success -> {
                enableInputs()
                showSuccessState()
            }
            CountrySelectionState.Loading -> {
                disableInputs()
                showLoadingState()
            }
            CountrySelectionState.Idle -> {
                enableInputs()
                showSubmitState(false)
            }
            CountrySelectionState.Enabled -> showSubmitState(true)
            CountrySelectionState.Disabled -> showSubmitState(false)
            CountrySelectionState.Error -> {
                enableInputs()
                showFailState()
            }
            CountrySelectionState.Unavailable -> dismiss()
        }
    }

    private fun setupPrivacyPolicy(privacyPolicy: TextView) {
        val rawText = requireContext().getString(R.string.key_label_appcovidmap_you_can_unsubscribe_pp)

        // Only the first match gets a span, but replace strips the tags from every match; "Read
        // our <link>Privacy Policy</link>." becomes "Read our Privacy Policy." with a span from 9
        // to 23.
        val urlRegex = LINK_REGEX.find(rawText)
        val urlDisplayText = urlRegex?.groupValues?.get(1)
        val displayText = rawText.replace(LINK_REGEX, "$1")

        val spannable = SpannableString(displayText)

        // If the string has no link tags, the text is shown without a span.
        urlDisplayText?.let {
            val linkSpan = ClickableLinkSpan(requireContext()) {
                navigationHelper.navigateToLocalizedUrl(
                    requireContext(),
                    R.string.about_privacy_url
                )
            }
            // The span covers the first place where the link text appears in the displayed string.
            val urlIndex = spannable.toString().indexOf(it)
            spannable.setSpan(
                linkSpan,
                urlIndex,
                urlIndex + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        privacyPolicy.text = spannable
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showRestrictions(restrictionsList: List<Restriction>) {
        // The chips are rebuilt in full on each emission, so an empty list leaves the container
        // empty.
        chipContainer?.removeAllViews()
        restrictionsList.forEach { restriction ->
            chipContainer?.let {
                addRestrictionChip(it, restriction)
            }
        }
    }

    private fun showCountryList(model: CountrySelectionDialogModel) {
        // Each dialogModel emission opens a new picker with the current selection preselected; the
        // tag lets onViewCreated find it again after recreation.
        val countryPickerSheet = CountryListFragment.forMultipleSelection(model.selectedIds)
        countryPickerSheet.setListener(this)
        countryPickerSheet.show(childFragmentManager, "MultiCountryListFragment")
    }

    /**
     * INVISIBLE keeps each view's layout space, so swapping among the four state views does not
     * move the rest of the form.
     */
    private fun showFailState() {
        submitButton?.visibility = View.INVISIBLE
        successView?.visibility = View.INVISIBLE
        loadingButton?.visibility = View.INVISIBLE
        failButton?.visibility = View.VISIBLE
    }

    private fun showLoadingState() {
        submitButton?.visibility = View.INVISIBLE
        successView?.visibility = View.INVISIBLE
        loadingButton?.visibility = View.VISIBLE
        failButton?.visibility = View.INVISIBLE
    }

    /**
     * This is the only state where the submit button is visible; isEnabled comes from Idle,
     * Enabled or Disabled.
     */
    private fun showSubmitState(isEnabled: Boolean) {
        submitButton?.visibility = View.VISIBLE
        submitButton?.isEnabled = isEnabled
        successView?.visibility = View.INVISIBLE
        loadingButton?.visibility = View.INVISIBLE
        failButton?.visibility = View.INVISIBLE
    }

    private fun showSuccessState() {
        submitButton?.visibility = View.INVISIBLE
        successView?.visibility = View.VISIBLE
        loadingButton?.visibility = View.INVISIBLE
        failButton?.visibility = View.INVISIBLE
    }
}
