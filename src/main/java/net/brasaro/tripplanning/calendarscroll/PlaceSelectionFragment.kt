/*
 * Provides a place-search screen for subclasses to build on. It inflates one of two header
 * layouts, embeds the autosuggest view inside it, and wires the toolbar, search field, result list
 * and error panel to abstract hooks that subclasses implement. Views are found by id from the
 * fragment's root on every call, so the protected helpers need the view to exist, since
 * requireView() throws otherwise. The error panel and the autosuggest container are shown one at a
 * time, and the app bar cannot be dragged while the error is showing.
 */
package net.brasaro.tripplanning.calendarscroll

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import kotlin.LazyThreadSafetyMode

import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.dispatch.PlaceListAdapter
import net.brasaro.tripplanning.placesearch.state.ListItem

/**
 * Abstract base class for fragments that let the user search for and select a place.
 */
abstract class PlaceSelectionFragment : BaseAnalyticsFragment() {

    /**
     * Created on first use without locking. Every row tap in the list is forwarded to
     * onItemSelected.
     */
    protected val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PlaceListAdapter { item ->
            onItemSelected(item)
        }
    }

    /**
     * Read in both onCreateView and setupToolbar, so it must return the same value on both calls
     * or the toolbar setup will not match the inflated layout.
     */
    protected abstract fun isLegacyHeader(): Boolean

    protected abstract fun getTitle(): String

    protected abstract fun getNavigationIcon(): Drawable

    protected abstract fun onItemSelected(place: ListItem)

    /**
     * Runs last in the cancel handler, after the field is cleared, the keyboard is hidden and
     * focus has moved away.
     */
    protected open fun onSearchCancelled() {}

    protected abstract fun onRetryClicked()

    protected abstract fun onNavigateBack()

    protected abstract fun onToolbarScrolled(isScrolled: Boolean)

    protected abstract fun onSkipClicked()

    protected abstract fun onSearchFocused()

    /**
     * Fires on every edit, including the programmatic setText("") from the clear and cancel
     * buttons, so an empty query arrives here too.
     */
    protected abstract fun onSearchQueryChanged(searchQuery: String)
    protected abstract fun onClearSearch()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation, so the activity window leaves fullscreen while this screen
        // is shown. Nothing here sets the flag again.
        requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val layoutResId = if (isLegacyHeader()) {
            R.layout.fragment_place_selection
        } else {
            R.layout.fragment_place_selection_edit
        }
        val parent = inflater.inflate(layoutResId, container, false)
        // Both header layouts must contain this container, or the !! throws.
        val autoSuggestContainer = parent.findViewById<FrameLayout>(R.id.place_selection_autosuggest)!!

        // Attached directly into the container, so the autosuggest ids (input, list, cancel)
        // become reachable from the fragment root.
        inflater.inflate(R.layout.view_place_autosuggest, autoSuggestContainer, true)

        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() works here because onViewCreated runs after onCreateView has returned the
        // root. Each setup step looks up its own views, so their order only matters for listeners
        // that fire immediately.
        configureAppBarBehavior()
        setupErrorButtons(view)
        setupToolbar(view)
        bindTitles(view)
        setupSearchField(view)
        setupCancelButton(view)
        setupRecyclerView(view)
    }

    private fun configureAppBarBehavior() {
        val appBar = requireView().findViewById<AppBarLayout>(R.id.place_selection_appbarLayout)!!
        // The cast assumes the app bar's parent is a CoordinatorLayout. Reassigning layoutParams
        // afterwards makes the new behavior take effect.
        val lp = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = AppBarLayout.Behavior()
        // While the error panel is visible, the user cannot drag the app bar open or closed.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return !isErrorShown()
            }
        })
        lp.behavior = behavior
        appBar.layoutParams = lp
    }

    private fun setupErrorButtons(view: View) {
        // The retry button is required in every layout, but the skip button is optional and is
        // wired only if present.
        view.findViewById<Button>(R.id.error_try_again_button)!!.setOnClickListener {
            onRetryClicked()
        }

        view.findViewById<Button>(R.id.error_skip_button)?.setOnClickListener {
            onSkipClicked()
        }
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.place_selection_toolbar)!!
        val titleText = view.findViewById<TextView>(R.id.toolbar_title)!!
        val subtitleText = view.findViewById<TextView>(R.id.toolbar_subtitle)!!

        toolbar.navigationIcon = getNavigationIcon()
        toolbar.navigationContentDescription = resources.getString(R.string.back_navigation_button_description)
        toolbar.setNavigationOnClickListener {
            onNavigateBack()
        }

        // With the newer header, the toolbar's own title and subtitle are hidden.
        if (!isLegacyHeader()) {
            titleText?.let { it.isVisible = false }
            subtitleText?.let { it.isVisible = false }
        }

        val appBar = view.findViewById<AppBarLayout>(R.id.place_selection_appbarLayout)!!
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed). With a
                // range of 200, offset 0 gives 200 and reports true, and offset -200 gives 0 and
                // reports false. So the flag is false only when the bar is fully collapsed.
                onToolbarScrolled(appBar.totalScrollRange + verticalOffset != 0)
            }
        })
    }

    /**
     * The large and small title views get the same text.
     */
    private fun bindTitles(view: View) {
        val bigTitle = view.findViewById<TextView>(R.id.place_selection_title)!!
        val smallTitle = view.findViewById<TextView>(R.id.place_selection_title_small)!!
        val title = getTitle()
        bigTitle?.text = title
        smallTitle?.text = title
    }

    private fun setupSearchField(view: View) {
        val inputTextView = view.findViewById<EditText>(R.id.autoSuggest_inputText)!!
        val clearButton = view.findViewById<ImageView>(R.id.autoSuggest_clear)!!

        inputTextView.hint = getString(R.string.key_onboarding_search_hint)

        val typeface = BpkText.getFont(requireContext(), 2, BpkText.Weight.NORMAL).typeface
        inputTextView.typeface = typeface

        // Runs on both gaining and losing focus. The app bar and cancel state follow the focus,
        // and onSearchFocused is called either way.
        inputTextView.setOnFocusChangeListener { _, focused ->
            handleSearchFocus(focused)
            onSearchFocused()
            // The list lookup is nullable here, so a missing list simply skips the scroll
            // adjustment.
            requireView().findViewById<RecyclerView>(R.id.autoSuggest_recyclerView)?.let {
                expandListToTopIfNeeded(it)
            }
        }

        inputTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchQueryChanged(s.toString())
            }
        })

        // setText("") triggers onSearchQueryChanged("") through the watcher before onClearSearch
        // runs.
        clearButton.setOnClickListener {
            inputTextView.setText("")
            onClearSearch()
        }
    }

    private fun setupRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.autoSuggest_recyclerView)!!
        val inputTextView = view.findViewById<EditText>(R.id.autoSuggest_inputText)!!

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or fling (any non-idle state) hides the keyboard. The activity check
                // avoids requireActivity() throwing in hideKeyboard once the fragment is detached.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (activity != null) {
                        hideKeyboard(inputTextView)
                    }
                }
            }
        })
    }

    private fun setupCancelButton(view: View) {
        val cancelButton = view.findViewById<TextView>(R.id.autoSuggest_cancel)!!
        val inputField = view.findViewById<EditText>(R.id.autoSuggest_inputText)!!
        val baseContainer = view.findViewById<ConstraintLayout>(R.id.base_container_layout)!!

        cancelButton.setOnClickListener {
            // The field is cleared only when it has text, so an empty field does not send an extra
            // empty query.
            if (inputField.text.count() > 0) {
                inputField.setText("")
            }

            hideKeyboard(inputField)
            // Moving focus to the base container, if it accepts focus, makes the field's focus
            // listener run with false. That expands the app bar and hides the separator and cancel
            // button.
            baseContainer.requestFocus()
            onSearchCancelled()
        }
    }

    /**
     * This is the reverse of showErrorState: it hides the error panel and brings back the
     * autosuggest container.
     */
    protected open fun showSearchContent() {
        requireView().findViewById<View>(R.id.place_selection_error)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.place_selection_autosuggest)!!.visibility = View.VISIBLE
    }

    protected fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to the application window token when the view is not attached and has no
        // window token of its own.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken ?: view.applicationWindowToken, 0)
    }

    /**
     * Also read by the app bar drag callback, so this state decides whether the bar can be
     * dragged.
     */
    protected fun isErrorShown(): Boolean {
        val error = requireView().findViewById<View>(R.id.place_selection_error)!!
        return error.visibility == View.VISIBLE
    }

    protected fun setLoading(isLoading: Boolean) {
        // The loading indicator and the search icon occupy the same spot, and exactly one of them
        // is visible.
        requireView().findViewById<View>(R.id.autoSuggest_loadingIndicator)!!.visibility = if (isLoading) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.autoSuggest_searchIcon)!!.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    protected fun focusSearchField() {
        // The keyboard appears only if the field accepts focus, and taking focus also runs the
        // field's focus listener.
        showKeyboard(requireView().findViewById<View>(R.id.autoSuggest_inputText)!!)
    }

    /**
     * Sets the network icon, title and description before switching panels, so the panel never
     * shows with stale text.
     */
    protected open fun showNetworkError() {
        requireView().findViewById<ImageView>(R.id.error_icon)!!.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_error_network
        ))

        (requireView().findViewById<View>(R.id.error_title)!! as TextView).text = getString(R.string.key_actionableonboarding_error_network_title)
        (requireView().findViewById<View>(R.id.error_description)!! as TextView).text = getString(R.string.key_actionableonboarding_error_network_description_v2)

        showErrorState()
    }

    /**
     * Same flow as showNetworkError, using the server-error icon and strings. Unlike that method,
     * it is not open for override.
     */
    protected fun showServerError() {
        requireView().findViewById<GoImageView>(R.id.error_icon)!!.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_error_server
        ))

        (requireView().findViewById<View>(R.id.error_title)!! as TextView).text = getString(R.string.key_actionableonboarding_error_server_title)
        (requireView().findViewById<View>(R.id.error_description)!! as TextView).text = getString(R.string.key_actionableonboarding_error_server_description)

        showErrorState()
    }

    private fun showErrorState() {
        requireView().findViewById<View>(R.id.place_selection_autosuggest)!!.visibility = View.GONE

        // A GONE view stays attached, so its window token is still valid for hiding the keyboard.
        hideKeyboard(requireView().findViewById<View>(R.id.place_selection_autosuggest)!!)

        requireView().findViewById<View>(R.id.place_selection_error)!!.visibility = View.VISIBLE
    }

    private fun handleSearchFocus(hasFocus: Boolean) {
        val root = requireView()

        // Collapse the app bar and show the separator and cancel button while the search field has focus
        root.findViewById<AppBarLayout>(R.id.place_selection_appbarLayout)!!.setExpanded(!hasFocus)
        root.findViewById<View>(R.id.autoSuggest_separator)!!.visibility = if (hasFocus) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.autoSuggest_cancel)!!.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    private fun showKeyboard(view: View) {
        // showSoftInput runs only when requestFocus succeeds. A field that cannot take focus gets
        // no keyboard.
        if (view.requestFocus()) {
            val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun expandListToTopIfNeeded(recyclerView: RecyclerView) {
        // Posting defers the check until pending layout has finished, so the first visible
        // position reflects the current list.
        recyclerView.post {
            val llm = recyclerView.layoutManager as LinearLayoutManager
            if (isListNearTop(llm)) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun isListNearTop(llm: LinearLayoutManager): Boolean {
        // A first visible position of 0 or 1 counts as near the top and leads to
        // scrollToPosition(0), while 5 does not. An empty list reports -1, which also passes the
        // check.
        return llm.findFirstVisibleItemPosition() <= 1
    }
}
