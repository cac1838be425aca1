/*
 * Drives a screen that either adds a new payment card or edits and removes an existing one,
 * turning view-model state into visibility changes, dialogs and toasts. onAttach builds the
 * injected component, and onViewCreated wires input fields, click listeners and LiveData
 * observers, then calls selectCard with the token from the navigation argument to start loading.
 * renderViewState maps each CardDetailsState to one screen routine, and most of these call
 * showContent first to stop the three shimmer placeholders. Click handlers only call the view
 * model; the observers do the work: cardSavedEvent runs submitForm, and newCardEvent or
 * existingCardEvent read every field into CardFormData for saveNewCard or updateCard.
 */
package net.brasaro.payments.presentation.carddetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.text.BpkText
import net.brasaro.payments.R
import net.brasaro.payments.di.PaymentsSubcomponentProvider
import net.brasaro.payments.model.CardDetails
import net.brasaro.payments.presentation.carddetails.m.CardNumberTextWatcher
import net.brasaro.payments.presentation.carddetails.m.ExpiryDateInputFilter
import net.brasaro.payments.presentation.carddetails.m.ExpiryDateTextWatcher
import net.brasaro.payments.presentation.carddetails.m.NameInputFilter
import net.brasaro.payments.presentation.carddetails.m.SymbolFilter
import net.brasaro.payments.presentation.countryselection.CountrySelectionFragment
import net.brasaro.payments.presentation.countryselection.CountrySelectionListener
import net.brasaro.payments.presentation.countryselection.CountrySelectionNavigationParam
import net.brasaro.payments.view.CardInputField
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.dialog.alert.DialogFragmentListener
import net.brasaro.shell.viewmodel.ViewModelFactory

/**
 * Implements DialogFragmentListener so MessageDialogFragment dismissals come back through
 * onDialogDismissed, matched by tag, and CountrySelectionListener so the country picker can write
 * its choice into the country field.
 */
class CardDetailsFragment : BaseAnalyticsFragment(), DialogFragmentListener, CountrySelectionListener {

    /**
     * A lateinit that throws UninitializedPropertyAccessException if read before it is assigned;
     * viewModel's factory reads it, and viewModel is first used in onViewCreated, after onAttach
     * has passed the fragment to injector.bindFeature.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazily created and scoped to this fragment's ViewModelStore, so the same instance serves
     * setupInputFields, the click listeners and every observer, and it outlives view recreation.
     */
    private val viewModel: CardDetailsViewModel by viewModels {
        viewModelFactory
    }

    // The component is held in the fragment's ViewModelStore and built on first access
    private val injector: CardDetailsPresenter by viewModels {
        // The factory ignores modelClass and returns the built component under an unchecked cast
        // to T. A missing navigation argument fails on the !!, and an appGraph that is not a
        // PaymentsSubcomponentProvider fails on the cast.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (ShellContract.fromFragment(this@CardDetailsFragment).appGraph as PaymentsSubcomponentProvider)
                    .cardDetailsComponentFactory()
                    .create(requireArguments().getParcelable<CardDetailsNavigationParam>(CARD_DETAILS_NAVIGATION_PARAM_KEY)!!) as T
        }
    }

    /**
     * Nothing is cached: every call searches the current view tree again, and the !! throws if the
     * id is absent from the inflated layout.
     */
    private fun findCardInputField(@IdRes id: Int): CardInputField = requireView().findViewById<CardInputField>(id)!!

    /**
     * Reads the same argument key the injector uses, so a fragment not built through newInstance
     * fails here with a NullPointerException.
     */
    private fun readCardId() = requireArguments().getParcelable<CardDetailsNavigationParam>(CARD_DETAILS_NAVIGATION_PARAM_KEY)!!.cardToken

    /**
     * The order of this list sets which invalid field areAllFieldsValid focuses first: card
     * number, then expiry date, then first name, then last name.
     */
    private fun collectMainFields() =
        listOf(findCardInputField(R.id.cardDetailsCardNumberField),
            findCardInputField(R.id.cardDetailsExpiryDateField),
            findCardInputField(R.id.cardDetailsFirstNameField),
            findCardInputField(R.id.cardDetailsLastNameField))

    /**
     * Several states share a routine. Completed and Closed both show the saved toast and go back,
     * Submitting and Opened both show the update error dialog, and Failed runs the deleted-card
     * path, which finishes the activity.
     */
    private fun renderViewState(viewState: CardDetailsState) {
        when (viewState) {
            is CardDetailsState.Loading -> showLoading()
            is CardDetailsState.Initial -> showErrorState()
            is CardDetailsState.Success -> showCardDetails(viewState.cardDetails)
            is CardDetailsState.Submitting -> showUpdateErrorState()
            is CardDetailsState.Completed -> showSavedToast()
            is CardDetailsState.Failed -> onCardDeleted()
            is CardDetailsState.Validating -> showDeleteFailed()
            is CardDetailsState.Cancelled -> showAddCardState()
            is CardDetailsState.Closed -> showSavedToast()
            is CardDetailsState.Opened -> showUpdateErrorState()
        }
    }

    /**
     * showContent runs first so the shimmers are stopped and the form is visible behind the
     * dialog.
     */
    private fun showUpdateErrorState() {
        showContent()
        showUpdateErrorDialog()
    }

    /**
     * Edit mode: the card number is shown as read-only text in the name-and-logo container, so its
     * input field is hidden and the remove button is shown.
     */
    private fun showCardDetails(cardDetails: CardDetails) {
        requireView().findViewById<View>(R.id.removeCardButton)!!.visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.navigationBar)!!.title = getString(R.string.key_payments_edit_card)
        requireView().findViewById<View>(R.id.cardDetailsNameAndLogoContainer)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine1)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine2)!!.visibility = View.GONE
        findCardInputField(R.id.cardDetailsCardNumberField).visibility = View.GONE

        // The fields are filled before the content is revealed, so the form never appears empty
        // for a frame.
        bindCardDetails(cardDetails)

        showContent()
    }

    /**
     * The inverse of showCardDetails. It hides the remove button and the logo container, shows the
     * card number input and the save-time text lines, and uses the add-card title.
     */
    private fun showAddCardState() {
        showContent()

        requireView().findViewById<View>(R.id.removeCardButton)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine1)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine2)!!.visibility = View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.navigationBar)!!.title = getString(R.string.key_payments_add_card_title)
        requireView().findViewById<View>(R.id.cardDetailsNameAndLogoContainer)!!.visibility = View.GONE
        findCardInputField(R.id.cardDetailsCardNumberField).visibility = View.VISIBLE
    }

    /**
     * Hides the real header, billing address, footer and error view, and starts a shimmer
     * placeholder in place of each section; showContent reverses each of these steps.
     */
    private fun showLoading() {
        requireView().findViewById<Toolbar>(R.id.navigationBar)!!.title = getString(R.string.key_payments_edit_card)
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine2)!!.visibility = View.GONE

        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine1)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsSaveTimeTextLine2)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.fragmentCardDetailsHeader)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.fragmentCardDetailsBillingAddress)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.fragmentCardDetailsFooter)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsErrorView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsMainView)!!.visibility = View.VISIBLE

        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsHeaderShimmer)!!.apply {
            visibility = View.VISIBLE
            startShimmerAnimation()
        }
        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsBillingAddressShimmer)!!.apply {
            visibility = View.VISIBLE
            startShimmerAnimation()
        }
        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsFooterShimmer)!!.apply {
            visibility = View.VISIBLE
            startShimmerAnimation()
        }
    }

    /**
     * The order matters here: showContent sets the error view GONE and the main view VISIBLE, so
     * calling it after these two lines would undo them.
     */
    private fun showErrorState() {
        showContent()
        requireView().findViewById<View>(R.id.cardDetailsErrorView)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.cardDetailsMainView)!!.visibility = View.GONE
    }

    /**
     * Each shimmer animation is stopped before it is hidden, and the error view is always hidden,
     * so any routine that calls this leaves the form visible.
     */
    private fun showContent() {
        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsHeaderShimmer)!!.apply {
            stopShimmerAnimation()
            visibility = View.GONE
        }
        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsBillingAddressShimmer)!!.apply {
            stopShimmerAnimation()
            visibility = View.GONE
        }
        requireView().findViewById<ShimmerLayout>(R.id.fragmentCardDetailsFooterShimmer)!!.apply {
            stopShimmerAnimation()
            visibility = View.GONE
        }

        requireView().findViewById<View>(R.id.fragmentCardDetailsHeader)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.fragmentCardDetailsBillingAddress)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.fragmentCardDetailsFooter)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.cardDetailsErrorView)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.cardDetailsMainView)!!.visibility = View.VISIBLE
    }

    private fun showSavedToast() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(
            requireContext(),
            getString(R.string.key_payments_saved_toast),
            Toast.LENGTH_SHORT)
            .show()

        // Pops this screen through the activity's back handling, the same path the toolbar's
        // navigation button uses.
        requireActivity().onBackPressed()
    }

    /**
     * Only CARD_EXPIRED has a visible effect; any other error value is ignored here.
     */
    private fun showFormError(formError: CardDetailsError) {
        when (formError) {
            CardDetailsError.CARD_EXPIRED -> showExpiredCardBanner(getString(R.string.key_payments_expired_card_banner),
                findCardInputField(R.id.cardDetailsExpiryDateField),
                getString(R.string.key_payments_card_expired_hint))
            else -> {
            }
        }
    }

    private fun onCardDeleted() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(
            requireContext(),
            getString(R.string.key_payments_deleted_toast),
            Toast.LENGTH_SHORT).
            show()
        // Unlike showSavedToast, this finishes the whole activity rather than going back one step.
        requireActivity().finish()
    }

    /**
     * Reveals the form before the delete error dialog, whose dismissal is handled in
     * onDialogDismissed under TAG_DELETE_CARD_DELETE_DIALOG.
     */
    private fun showDeleteFailed() {
        showContent()
        showDeleteErrorDialog()
    }

    private fun bindCardDetails(cardDetails: CardDetails) {
        requireView().findViewById<ImageView>(R.id.cardDetailsLogo)!!
            .setImageResource(cardDetails.cardImageRes)
        requireView().findViewById<BpkText>(R.id.cardDetailsCardNumber)!!.text = cardDetails.cardNumber
        requireView().findViewById<BpkText>(R.id.cardDetailsCardNetwork)!!.text = cardDetails.network

        findCardInputField(R.id.cardDetailsExpiryDateField).setFieldValue(cardDetails.expiryDate)
        findCardInputField(R.id.cardDetailsFirstNameField).setFieldValue(cardDetails.firstName)
        findCardInputField(R.id.cardDetailsLastNameField).setFieldValue(cardDetails.lastName)

        findCardInputField(R.id.cardDetailsFirstAddressLine).setFieldValue(cardDetails.billingAddress.firstAddressLine)

        // A null second address line becomes an empty string, so the field is cleared rather than
        // left holding earlier text.
        findCardInputField(R.id.cardDetailsSecondAddressLine)
            .setFieldValue(cardDetails.billingAddress.secondAddressLine ?: "")

        findCardInputField(R.id.cardDetailsPostcode).setFieldValue(cardDetails.billingAddress.postCode)
        findCardInputField(R.id.cardDetailsCity).setFieldValue(cardDetails.billingAddress.city)
        findCardInputField(R.id.cardDetailsCountry).setFieldValue(cardDetails.billingAddress.country)
    }

    /**
     * When validation passes, emitCardTokenEvent receives the card token from the arguments.
     * Otherwise clearCardUpdatedEvent is called, and areAllFieldsValid has already shown the
     * errors and focused the first bad field.
     */
    private fun submitForm() {
        if (areAllFieldsValid()) {
            viewModel.emitCardTokenEvent(readCardId())
        } else {
            viewModel.clearCardUpdatedEvent()
        }
    }

    /**
     * Called by CountrySelectionFragment after setListener(this) in onViewCreated; the picker only
     * writes into this field and never touches the view model.
     */
    override fun onCountrySelected(country: String) {
        findCardInputField(R.id.cardDetailsCountry).setFieldValue(country)
    }

    companion object {
        /**
         * The single bundle key that newInstance writes and both the injector and readCardId read.
         */
        private const val CARD_DETAILS_NAVIGATION_PARAM_KEY = "CARD_DETAILS_NAVIGATION_PARAM_KEY"
        /**
         * The dialog tags are compared in onDialogDismissed to tell the two MessageDialogFragment
         * dialogs apart.
         */
        private const val TAG_DELETE_CARD_DELETE_DIALOG = "TAG_DELETE_CARD_DELETE_DIALOG"
        private const val TAG_UPDATE_CARD_ERROR_DIALOG = "TAG_UPDATE_CARD_ERROR_DIALOG"

        /**
         * The only shown way to supply the navigation argument that the injector, readCardId and
         * viewModel's first load all need.
         */
        fun newInstance(navigationParam: CardDetailsNavigationParam): CardDetailsFragment {
            return CardDetailsFragment().apply {
                arguments = bundleOf(CARD_DETAILS_NAVIGATION_PARAM_KEY to navigationParam)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading injector here builds the component in the fragment's ViewModelStore; after a
        // configuration change the stored instance is reused rather than built again.
        injector.bindFeature(this)
    }

    /**
     * The screen name this fragment gives through BaseAnalyticsFragment's getName.
     */
    override fun getName(): String {
        return "CardDetails"
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        return inflater.inflate(R.layout.fragment_card_details, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation(view)
        // Must run after setupNavigation and before the observers, so validations and filters are
        // in place before any event can fill or validate fields.
        setupInputFields()
        view.findViewById<View>(R.id.cardDetailsSaveCardButton)!!.setOnClickListener {
            // The click only calls clearCardSavedEvent; form submission itself runs from the
            // cardSavedEvent observer below.
            viewModel.clearCardSavedEvent()
        }

        findCardInputField(R.id.cardDetailsCountry).setOnClickListener {
            // The picker opens with the field's current value and is shown in
            // childFragmentManager, so it belongs to this fragment rather than to the activity.
            val dialog = CountrySelectionFragment.newInstance(
                CountrySelectionNavigationParam(findCardInputField(R.id.cardDetailsCountry).getFieldValue())
            )
            dialog.setListener(this)
            dialog.show(childFragmentManager, "CountrySelection")
        }

        view.findViewById<View>(R.id.removeCardButton)!!.setOnClickListener {
            // The remove confirmation comes from the cardDeletedEvent observer, not from this
            // listener directly.
            viewModel.clearCardDeletedEvent()
        }

        view.findViewById<BpkButton>(R.id.cardDetailsErrorRefreshButton)!!.setOnClickListener {
            // Retry from the error view repeats the same load that onViewCreated starts.
            viewModel.selectCard(readCardId())
        }
        view.findViewById<BpkButtonLink>(R.id.cardDetailsErrorBackButton)!!.setOnClickListener {
            requireActivity().finish()
        }

        viewModel.cardErrorEvent.observe(
            viewLifecycleOwner,
            Observer<CardDetailsError> { error -> showFormError(error) }
        )

        viewModel.cardSavedEvent.observe(viewLifecycleOwner, Observer {
            submitForm()
        })

        viewModel.cardUpdatedEvent.observe(viewLifecycleOwner, Observer {
            // Fields start with auto-validation off in setupInputFields; this switches it on for
            // the four main fields only, so address fields never auto-validate.
            collectMainFields().forEach {
                it.setAutoValidate(true)
            }
        })

        viewModel.cardDeletedEvent.observe(viewLifecycleOwner, Observer {
            showRemoveCardDialog()
        })

        viewModel.newCardEvent.observe(viewLifecycleOwner, Observer {
            // Reads all nine fields, including the card number input, which stays hidden in edit
            // mode.
            viewModel.saveNewCard(
                CardFormData(
                    cardNumber = findCardInputField(R.id.cardDetailsCardNumberField).getFieldValue(),
                    cardExpiryDate = findCardInputField(R.id.cardDetailsExpiryDateField).getFieldValue(),
                    firstName = findCardInputField(R.id.cardDetailsFirstNameField).getFieldValue(),
                    lastName = findCardInputField(R.id.cardDetailsLastNameField).getFieldValue(),
                    addressFirstLine = findCardInputField(R.id.cardDetailsFirstAddressLine).getFieldValue(),
                    addressSecondLine = findCardInputField(R.id.cardDetailsSecondAddressLine).getFieldValue(),
                    postcode = findCardInputField(R.id.cardDetailsPostcode).getFieldValue(),
                    city = findCardInputField(R.id.cardDetailsCity).getFieldValue(),
                    country = findCardInputField(R.id.cardDetailsCountry).getFieldValue(),
                )
            )
        })

        viewModel.existingCardEvent.observe(viewLifecycleOwner, Observer {
            viewModel.updateCard(
                CardFormData(
                    cardNumber = findCardInputField(R.id.cardDetailsCardNumberField).getFieldValue(),
                    cardExpiryDate = findCardInputField(R.id.cardDetailsExpiryDateField).getFieldValue(),
                    firstName = findCardInputField(R.id.cardDetailsFirstNameField).getFieldValue(),
                    lastName = findCardInputField(R.id.cardDetailsLastNameField).getFieldValue(),
                    addressFirstLine = findCardInputField(R.id.cardDetailsFirstAddressLine).getFieldValue(),
                    addressSecondLine = findCardInputField(R.id.cardDetailsSecondAddressLine).getFieldValue(),
                    postcode = findCardInputField(R.id.cardDetailsPostcode).getFieldValue(),
                    city = findCardInputField(R.id.cardDetailsCity).getFieldValue(),
                    country = findCardInputField(R.id.cardDetailsCountry).getFieldValue(),
                )
            )
        })

        // Every state change goes through renderViewState; observing with viewLifecycleOwner ties
        // it to the current view, so nothing is delivered after onDestroyView.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { viewState -> renderViewState(viewState) })

        // Runs on every view creation, so coming back to a recreated view reloads the card from
        // the token.
        viewModel.selectCard(readCardId())
    }

    private fun setupInputFields() {
        val expiryDateField = findCardInputField(R.id.cardDetailsExpiryDateField)
        // The same filter list instance goes to both the field and the text watcher, so both apply
        // the same expiry date rules.
        val expiryDateRules = listOf(ExpiryDateInputFilter())
        expiryDateField.setInputFilters(expiryDateRules)
        expiryDateField.addTextWatchers(listOf(ExpiryDateTextWatcher(expiryDateField, expiryDateRules)))
        expiryDateField.setValidations(viewModel.getFieldErrors(CardField.EXPIRY_DATE))
        // Validation stays off until cardUpdatedEvent turns it on, so errors do not appear while
        // the user is still typing.
        expiryDateField.setAutoValidate(false)

        val cardNumberField = findCardInputField(R.id.cardDetailsCardNumberField)
        cardNumberField.setIcon(R.drawable.ic_card_icon)
        cardNumberField.setAutoValidate(false)
        cardNumberField.setValidations(viewModel.getFieldErrors(CardField.CARD_NUMBER))
        cardNumberField.addTextWatchers(listOf(CardNumberTextWatcher(cardNumberField)))

        listOf(
            findCardInputField(R.id.cardDetailsFirstAddressLine),
            findCardInputField(R.id.cardDetailsSecondAddressLine),
            findCardInputField(R.id.cardDetailsPostcode),
            findCardInputField(R.id.cardDetailsCity),
        ).forEach {
            // The address fields only get the symbol filter and no validations; the country field
            // gets neither and is filled only through the picker.
            it.setInputFilters(listOf(SymbolFilter()))
        }

        val firstNameField = findCardInputField(R.id.cardDetailsFirstNameField)
        // The two name fields each get their own NameInputFilter instance, and their own
        // validations from getFieldErrors.
        firstNameField.setInputFilters(listOf(NameInputFilter()))
        firstNameField.setAutoValidate(false)
        firstNameField.setValidations(viewModel.getFieldErrors(CardField.FIRST_NAME))

        val lastNameField = findCardInputField(R.id.cardDetailsLastNameField)
        lastNameField.setInputFilters(listOf(NameInputFilter()))
        lastNameField.setAutoValidate(false)
        lastNameField.setValidations(viewModel.getFieldErrors(CardField.LAST_NAME))
    }

    private fun setupNavigation(view: View) {
        val navigationBar = view.findViewById<Toolbar>(R.id.navigationBar)!!

        navigationBar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Its dismissal is routed to onDialogDismissed with TAG_DELETE_CARD_DELETE_DIALOG.
     */
    private fun showDeleteErrorDialog() {
        MessageDialogFragment.create(TAG_DELETE_CARD_DELETE_DIALOG)
            .title
            .withKeyId(R.string.key_payments_remove_card_error_title)
            .message
            .withKeyId(R.string.key_payments_remove_card_error_body)
            .positiveButton
            .withKeyId(R.string.key_payments_try_again_cta)
            .negativeButton
            .withKeyId(R.string.key_label_common_cancel)
            .showInFragment(this)
    }

    /**
     * Shows the form-level banner text and also marks the given field with its own inline error
     * message.
     */
    private fun showExpiredCardBanner(errorMessage: String, cardInputField: CardInputField, inputErrorMessage: String) {
        requireView().findViewById<View>(R.id.cardDetailsFormErrorContainer)!!.visibility = View.VISIBLE
        requireView().findViewById<BpkText>(R.id.cardDetailsFormErrorMessage)!!.text = errorMessage
        cardInputField.setErrorState(inputErrorMessage)
    }

    /**
     * This overlay is not a MessageDialogFragment, so its buttons act directly and
     * onDialogDismissed never sees it.
     */
    private fun showRemoveCardDialog() {
        val dialog = net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT)
        dialog.setTitle(getString(R.string.key_payments_remove_card))
        dialog.setDescription(getString(R.string.key_payments_remove_card_body))
        dialog.setIcon(
            net.brasaro.backpack.overlay.BpkOverlay.IconStyle(
                R.drawable.bpk_trash, R.color.bpkSystemRed
            )
        )
        dialog.addActionButton(
            BpkButton(dialog.context, BpkButton.Type.Destructive).apply {
                text = getString(R.string.key_payments_remove_card)
                setOnClickListener {
                    // The overlay is dismissed after deleteCard has been called, so the request
                    // has started before the overlay closes.
                    viewModel.deleteCard(readCardId()!!)
                    dialog.dismiss()
                }
            })
        dialog.addActionButton(
            BpkButton(dialog.context, BpkButton.Type.Secondary).apply {
                text = getString(R.string.key_label_common_cancel)
                setOnClickListener { dialog.dismiss() }
            })
        dialog.show()
    }

    /**
     * Its dismissal reruns submitForm through onDialogDismissed under
     * TAG_UPDATE_CARD_ERROR_DIALOG.
     */
    private fun showUpdateErrorDialog() {
        MessageDialogFragment.create(TAG_UPDATE_CARD_ERROR_DIALOG)
            .title
            .withKeyId(R.string.key_payments_update_card_error_title)
            .message
            .withKeyId(R.string.key_payments_update_card_error_body)
            .positiveButton
            .withKeyId(R.string.key_payments_try_again_cta)
            .negativeButton
            .withKeyId(R.string.key_label_common_cancel)
            .showInFragment(this)
    }

    // Validates every main field, focusing and scrolling to the first invalid one
    private fun areAllFieldsValid(): Boolean {
        var isValid = true
        collectMainFields().forEach { field ->
            val isFieldValid = field.validate()
            // Focus and scroll happen only while isValid is still true, so only for the first
            // failure. Example: results [true, false, false, true] focus the expiry date field and
            // return false.
            if (isValid && !isFieldValid) {
                field.requestFocus()
                requireView().findViewById<NestedScrollView>(R.id.cardDetailsScrollView)!!
                    .smoothScrollTo(field.left, field.top)
            }
            // This update must come after the focus check; moving it earlier would stop the first
            // failing field from being focused.
            isValid = isValid && isFieldValid
        }

        return isValid
    }

    /**
     * Dismissing the delete error dialog calls deleteCard again, and dismissing the update error
     * dialog reruns submitForm; any other tag is ignored.
     */
    override fun onDialogDismissed(dialogTag: String) {
        when (dialogTag) {
            TAG_DELETE_CARD_DELETE_DIALOG -> viewModel.deleteCard(readCardId()!!)
            TAG_UPDATE_CARD_ERROR_DIALOG -> submitForm()
            else -> {
            }
        }
    }
}
