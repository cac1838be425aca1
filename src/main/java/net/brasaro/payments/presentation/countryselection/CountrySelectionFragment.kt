/*
 * Shows a searchable country list in a bottom sheet and reports the picked country's translated
 * name to an optional listener before closing. On attach, a component view model built from the
 * fragment's arguments injects the view model factory, which CountrySelectionViewModel is then
 * created with. Each edit in the search field shows or hides the clear button and reruns the
 * search, and each Loaded state replaces the adapter's items and scrolls to the selected row. The
 * selected country travels in the arguments bundle under one key, so instances must come from
 * newInstance.
 */
package net.brasaro.payments.presentation.countryselection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.backpack.text.BpkTextField
import net.brasaro.payments.R
import net.brasaro.payments.di.PaymentsSubcomponentProvider
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.viewmodel.ViewModelFactory

class CountrySelectionFragment : BottomSheetDialogFragment() , CountrySelectionListener {

    companion object {
        private const val COUNTRY_SELECTION_NAVIGATION_PARAM_KEY = "COUNTRY_SELECTION_NAVIGATION_PARAM_KEY"

        /**
         * This is the only place the arguments are set; the sharedViewModel factory calls
         * requireArguments and non-null-asserts the param, so a fragment built with the bare
         * constructor crashes in onAttach.
         */
        fun newInstance(navigationParam: CountrySelectionNavigationParam): CountrySelectionFragment {
            val fragment = CountrySelectionFragment()
            fragment.arguments = bundleOf(
                COUNTRY_SELECTION_NAVIGATION_PARAM_KEY to navigationParam
            )
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Not kept in the arguments, so after the fragment is recreated this is null until setListener
     * is called again, and a selection then only dismisses.
     */
    private var listener: CountrySelectionListener? = null

    /**
     * Lazy, so it must first be read after onAttach has injected viewModelFactory; reading it
     * earlier makes the lateinit throw.
     */
    private val viewModel by viewModels<CountrySelectionViewModel> { viewModelFactory }

    /**
     * The fragment itself is the row listener, so row taps pass through onCountrySelected here
     * before reaching the outer listener.
     */
    private val adapter = CountryListAdapter(this)

    /**
     * Scoped to this fragment's ViewModelStore, so the component and the graph it holds survive
     * configuration changes and are reused on reattach.
     */
    private val sharedViewModel by viewModels<CountrySelectionComponent>(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast assumes the app graph implements PaymentsSubcomponentProvider; any
                    // other graph throws ClassCastException.
                    val getComponentFactory = (ShellContract.fromFragment(this@CountrySelectionFragment).appGraph as
                            PaymentsSubcomponentProvider).countrySelectionComponentFactory()
                    val param = requireArguments().getParcelable<CountrySelectionNavigationParam>(
                        COUNTRY_SELECTION_NAVIGATION_PARAM_KEY
                    )!!
                    return getComponentFactory.create(param) as T
                }
            }
        })

    /**
     * Idle is ignored, which leaves whatever list is already shown.
     */
    private fun handleViewState(viewState: CountrySelectionState) {
        if(viewState is CountrySelectionState.Loaded){
            showCountries(viewState.countries, viewState.selectedIndex)
        }
    }

    private fun showCountries(countries: List<CountrySelectionItem>, selectedCountryIndex: Int) {
        adapter.setItems(countries)
        // selectedIndex is -1 when no row is marked, for example with an empty selection or a
        // query that filters it out, and then no scroll happens.
        if (selectedCountryIndex >= 0) {
            (view?.findViewById<RecyclerView>(R.id.countrySelectionList)?.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(
                    selectedCountryIndex,
                    resources.getDimensionPixelSize(R.dimen.bpkSpacingXxl)
                )
        }
    }

    fun setListener(listener: CountrySelectionListener?) {
        this.listener = listener
    }

    /**
     * Forwards the translated name, then closes the sheet whether or not a listener is set.
     */
    override fun onCountrySelected(country: String) {
        listener?.onCountrySelected(country)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because that view model's factory is the
        // injected viewModelFactory.
        sharedViewModel.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The shared BottomSheetOnShowListener object acts on the dialog once it is shown.
            setOnShowListener(BottomSheetOnShowListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_country_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.countrySelectionList)!!.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = this@CountrySelectionFragment.adapter
        }

        val searchInput = view.findViewById<BpkTextField>(R.id.countrySelectionSearchField)!!
        val clearButton = view.findViewById<View>(R.id.countrySelectionClearBtn)!!
        clearButton.setOnClickListener(ClearTextClickListener(searchInput))
        // Starts hidden; the text watcher below shows it only once the query is non-blank.
        clearButton.visibility = View.GONE

        view.findViewById<View>(R.id.countrySelectionCloseBtn)!!.setOnClickListener {
            dismiss()
        }

        // A safe cast with an empty-string fallback, so without arguments no row is marked
        // selected.
        val selectedCountry =
            (arguments?.getParcelable<Parcelable>(COUNTRY_SELECTION_NAVIGATION_PARAM_KEY) as? CountrySelectionNavigationParam)?.selectedCountry
                ?: ""
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Blankness is checked on the raw text, so a query of only spaces hides the button
                // but is still searched as typed.
                clearButton.visibility = if (editable.toString().isBlank()) View.GONE else View.VISIBLE
                // Every edit filters the full market list again; passing selectedCountry keeps the
                // check mark across searches.
                viewModel.searchCountries(editable.toString(), selectedCountry)
            }
        })

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(::handleViewState))
        // Loads the unfiltered list on every view creation, which also marks the selected country
        // and scrolls to it.
        viewModel.showAllCountries(selectedCountry)
    }
}
