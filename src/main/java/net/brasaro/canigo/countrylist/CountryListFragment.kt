/*
 * Shows a bottom sheet with a searchable list of restrictions, reports the chosen item or items to
 * a CountryListListener, and then dismisses itself. Its own Dagger component, kept in the
 * ViewModelStore, injects the view model factory in onAttach, and the view model is built lazily
 * from that factory, so the view model must not be read before attachment. onViewCreated reads the
 * view type, query and preselected ids from the arguments, builds the list, subscribes to state,
 * actions and queries, and only then calls initialize. User input flows into the view model, state
 * updates redraw the list, and close actions are forwarded to the listener.
 */
package net.brasaro.canigo.countrylist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import net.brasaro.backpack.text.BpkText
import net.brasaro.canigo.R
import net.brasaro.canigo.di.CanIGoFeatureProvider
import net.brasaro.canigo.injection.shell.switchmap.RestrictionDividerDecoration
import net.brasaro.canigo.injection.shell.switchmap.RestrictionsAdapter
import net.brasaro.canigo.injection.shell.factory.RestrictionsViewModel as CountryListViewModel
import net.brasaro.canigo.injection.shell.factory.RestrictionsAction
import net.brasaro.canigo.injection.shell.factory.RestrictionsState
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.util.ui.BottomSheetUtils

class CountryListFragment : BottomSheetDialogFragment() {

    /**
     * Set by component.inject in onAttach; reading it before then throws because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Not saved with the fragment, so after the fragment is recreated it stays null until
     * setListener is called again, and close actions then only dismiss the sheet.
     */
    private var listener: CountryListListener? = null

    private var adapter: RestrictionsAdapter? = null
    /**
     * True while a query from the view model is being written into the search field, so the
     * TextWatcher does not send that same text back as a user edit.
     */
    private var suppressTextChange = false

    /**
     * Resolved on first use through the injected factory and scoped to this fragment's
     * ViewModelStore, so the same instance survives configuration changes.
     */
    private val viewModel: CountryListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CountryListViewModel::class.java)
    }

    // The component is kept in the fragment's ViewModelStore, so it lives as long as the fragment.
    private val component: CountryListComponent by viewModels {
        // The factory runs only when the store holds no component yet; the app graph must
        // implement CanIGoFeatureProvider or the cast throws ClassCastException.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                val appComponent = ShellContract.fromFragment(this@CountryListFragment).appGraph
                return (appComponent as CanIGoFeatureProvider).getCountryListComponentFactory().create() as VM
            }
        }
    }
    /**
     * Each view accessor looks the view up again on every call and yields null before onCreateView
     * and after the view is destroyed, hence the safe calls throughout.
     */
    private val restrictionsRecyclerView: RecyclerView?
        get() = view?.findViewById(R.id.restrictionsRecyclerView)
    private val searchField: EditText?
        get() = view?.findViewById(R.id.searchField)
    private val clearButton: ImageView?
        get() = view?.findViewById(R.id.clearBtn)
    private val searchCloseButton: TextView?
        get() = view?.findViewById(R.id.searchCloseBtn)
    private val doneButton: Button?
        get() = view?.findViewById(R.id.doneBtn)
    private val emptySearchView: View?
        get() = view?.findViewById(R.id.emptySearchView)

    fun setListener(listener: CountryListListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before any view callback, ensures viewModelFactory is set when the lazy
        // viewModel is first read in onViewCreated.
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown and passes it to BottomSheetUtils.expandBottomSheet.
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_can_i_go_country_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument falls back to OPEN_STATUS; a stored name that is not an enum constant
        // makes valueOf throw IllegalArgumentException.
        val viewType = arguments?.getString(VIEW_TYPE_KEY)?.let { CountryListViewType.valueOf(it) }
            ?: CountryListViewType.OPEN_STATUS
        // The adapter must exist before the observers are attached, because renderViewState skips
        // submitList while adapter is null.
        setUpList(viewType)

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            { state: RestrictionsState -> this.renderViewState(state) }
        )

        viewModel.actions.observe(
            viewLifecycleOwner,
            { navigation: RestrictionsAction -> this.dispatchNavigation(navigation) }
        )

        viewModel.queries.observe(viewLifecycleOwner) { query ->
            suppressTextChange = true
            searchField?.setText(query)
            suppressTextChange = false
        }

        // Missing arguments give an empty query and no preselected ids; initialize receives the
        // same view type the adapter was built with.
        val initialQuery = arguments?.getString(KEY_SEARCH_QUERY) ?: ""
        val initialSelectedIds = arguments?.getStringArray(SELECTED_RESTRICTIONS_IDS)?.toList() ?: emptyList()
        viewModel.initialize(initialQuery, initialSelectedIds, viewType)
    }

    private fun setUpList(viewType: CountryListViewType) {
        // Row clicks go straight to viewModel.onRestrictionClicked.
        adapter = RestrictionsAdapter(viewModel::onRestrictionClicked, viewType)

        // setup recyclerView.
        restrictionsRecyclerView?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        restrictionsRecyclerView?.adapter = adapter

        // setup recyclerView divider decoration.
        restrictionsRecyclerView?.addItemDecoration(RestrictionDividerDecoration(requireContext()))

        // setup adapter to scroll to top when items are inserted, moved or removed.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Do nothing
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // Do nothing
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                // Do nothing
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }
        })

        // Only multiple selection gets the Done button and the extra bottom padding; the other
        // types hide the button and set the bottom padding to 0, keeping the other three sides.
        if (viewType == CountryListViewType.MULTIPLE_SELECTION) {
            doneButton?.visibility = View.VISIBLE
            restrictionsRecyclerView?.apply {
                val bottomPadding = this@CountryListFragment.resources
                    .getDimensionPixelSize(R.dimen.country_list_multi_selection_bottom_padding)
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
            }
        } else {
            doneButton?.visibility = View.GONE
            restrictionsRecyclerView?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }

        // The click only informs the view model; the dialog closes only once dispatchNavigation
        // receives an action.
        searchCloseButton?.setOnClickListener { viewModel.cancel() }

        doneButton?.setOnClickListener { viewModel.confirmSelection() }

        // Clearing is an ordinary text change with the flag down, so the empty query reaches
        // onSearchQueryChanged just like a typed edit.
        clearButton?.setOnClickListener { searchField?.setText("") }

        searchField?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!suppressTextChange) {
                        viewModel.onSearchQueryChanged(s.toString())
                    }
                }
            })
            // Only the Done IME action is consumed, which hides the keyboard; other actions return
            // false so default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    true // consume.
                } else {
                    false // pass on to other listeners.
                }
            }
            // Set the search field's typeface from Backpack.
            this.typeface = BpkText.getFont(context, 2, BpkText.Weight.NORMAL).typeface
        }
        // Called from onViewCreated, so the keyboard is requested as soon as the sheet's views
        // exist.
        showKeyboard()
    }

    /**
     * Loading leaves whatever is already on screen; Empty swaps the list for the empty view
     * without clearing the adapter, and Success shows the list before submitting the new rows.
     */
    private fun renderViewState(viewState: RestrictionsState) {
        when (viewState) {
            RestrictionsState.Loading -> {
                // Do nothing
            }
            RestrictionsState.Empty -> showEmptyState()
            is RestrictionsState.Success -> {
                showResults()
                adapter?.submitList(viewState.restrictionsList)
            }
        }
    }

    private fun showResults() {
        emptySearchView?.visibility = View.GONE
        restrictionsRecyclerView?.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        restrictionsRecyclerView?.visibility = View.GONE
        emptySearchView?.visibility = View.VISIBLE
    }

    /**
     * Each action reports to the listener, if one is set, and then dismisses the sheet; a cancel
     * is reported through onSingleSelectionDone with the query and view type but no id.
     */
    private fun dispatchNavigation(navigation: RestrictionsAction) {
        when (navigation) {
            is RestrictionsAction.CloseWithSingleItem -> {
                listener?.onCountrySelectionDone(navigation.searchQuery, navigation.restrictionId, navigation.viewType)

                dismiss()
            }
            is RestrictionsAction.CloseWithMultipleItems -> {
                listener?.onMultipleSelectionDone(navigation.searchQuery, navigation.restrictionIds)

                dismiss()
            }
            is RestrictionsAction.CloseWithCancel -> {
                listener?.onSingleSelectionDone(navigation.searchQuery, navigation.viewType)

                dismiss()
            }
        }
    }

    private fun showKeyboard() {
        // The keyboard is requested only when the field actually took focus, and SHOW_IMPLICIT
        // marks the request as not made directly by the user.
        if (searchField?.requestFocus() == true) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideKeyboard() {
        searchField?.apply {
            // Focus is cleared first, and the keyboard is then hidden through the field's window
            // token with no flags.
            clearFocus()
            val imm = this@CountryListFragment.context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onViewCreated; renaming one stops onViewCreated
         * from reading values stored under the old key.
         */
        private const val KEY_SEARCH_QUERY: String = "SEARCH_QUERY"
        private const val SELECTED_RESTRICTIONS_IDS: String = "SELECTED_RESTRICTIONS_IDS"
        private const val VIEW_TYPE_KEY: String = "VIEW_TYPE"

        /**
         * Private, so every instance made here goes through one of the two public factories below,
         * which always pass an empty query; the view type is stored by name and parsed back with
         * valueOf.
         */
        private fun newInstance(searchQuery: String, selectedIds: List<String>, viewType: CountryListViewType) =
            CountryListFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_SEARCH_QUERY, searchQuery)
                        putStringArray(SELECTED_RESTRICTIONS_IDS, selectedIds.toTypedArray())
                        putString(VIEW_TYPE_KEY, viewType.name)
                    }
                }

        /**
         * A null id becomes an empty preselection, while an id such as "abc" becomes the list
         * ["abc"].
         */
        fun forSingleSelection(selectedRestrictionId: String?) =
            newInstance(
                "",
                listOfNotNull(selectedRestrictionId),
                CountryListViewType.SINGLE_SELECTION
            )

        fun forMultipleSelection(selectedRestrictionIds: List<String>) =
            newInstance("", selectedRestrictionIds, CountryListViewType.MULTIPLE_SELECTION)
    }

    /**
     * Stateless, so one shared object serves every dialog; the cast holds because
     * BottomSheetDialogFragment builds a BottomSheetDialog in onCreateDialog.
     */
    private object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            BottomSheetUtils.expandBottomSheet(di as BottomSheetDialog)
        }
    }
}
