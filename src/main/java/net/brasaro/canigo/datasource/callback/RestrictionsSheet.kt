/*
 * Runs a bottom sheet holding a search field and a list of restriction items, and switches it
 * between a half-expanded summary and a fully expanded search mode. bind must be called first: it
 * stores the root view that every view lookup goes through, then sets up the sheet behavior, the
 * list adapter and the search field. After that, reset shows a loading state with the sheet held
 * half-expanded, showOriginCountry releases that hold and shows a clickable origin line, and
 * render picks either the list or the empty view. Sheet state changes clear the query and call the
 * callbacks passed to bind; release drops the root and the behavior, so later calls do nothing.
 */
package net.brasaro.canigo.datasource.callback

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import net.brasaro.backpack.text.BpkText
import net.brasaro.canigo.R
import net.brasaro.canigo.countrylist.CountryListViewType
import net.brasaro.canigo.injection.shell.switchmap.RestrictionDividerDecoration
import net.brasaro.canigo.injection.shell.switchmap.RestrictionsAdapter
import net.brasaro.canigo.injection.shell.factory.RestrictionModel
import net.brasaro.canigo.injection.screen.factory.RestrictionListState
import net.brasaro.canigo.text.ClickableLinkSpan
import net.brasaro.shell.appbar.LayoutUtils

class RestrictionsSheet {

    /**
     * Set by bind and cleared by release. Each view property below runs findViewById through it on
     * every read, so they all return null before bind or after release, and the calls that use
     * them do nothing.
     */
    private var rootView: View? = null
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private var adapter: RestrictionsAdapter? = null

    /**
     * While true, the text watcher in setupSearch does not forward edits as search queries.
     */
    private var textUpdateSuppressed = false
    /**
     * Last settled sheet state, recorded by the sheet callback or by collapse. It tells whether a
     * move to collapsed or half-expanded is leaving the expanded search mode; setupBottomSheet
     * replaces the initial 0 with STATE_HALF_EXPANDED.
     */
    private var sheetState: Int = 0

    private val notExpandedGroup: Group?
        get() = rootView?.findViewById(R.id.notExpandedGroup)

    private val searchFieldContainer: View?
        get() = rootView?.findViewById(R.id.searchFieldContainer)

    private val loadingGroup: Group?
        get() = rootView?.findViewById(R.id.loadingGroup)

    private val statusLabelsGroup: Group?
        get() = rootView?.findViewById(R.id.statusLabelsGroup)

    private val fromCountryView: TextView?
        get() = rootView?.findViewById(R.id.fromCountryTv)

    private val informationIcon: View?
        get() = rootView?.findViewById(R.id.informationIcon)

    private val searchBox: View?
        get() = rootView?.findViewById(R.id.searchBox)

    private val searchCloseButton: TextView?
        get() = rootView?.findViewById(R.id.searchCloseBtn)

    private val clearButton: ImageView?
        get() = rootView?.findViewById(R.id.clearBtn)

    private val searchField: EditText?
        get() = rootView?.findViewById(R.id.searchField)

    private val restrictionsRecyclerView: RecyclerView?
        get() = rootView?.findViewById(R.id.restrictionsRecyclerView)

    private val emptySearchView: View?
        get() = rootView?.findViewById(R.id.emptySearchView)

    /**
     * Adapts a plain lambda to View.OnClickListener; bind uses it for the information icon.
     */
    private class ActionClickListener(val action: () -> Unit) : View.OnClickListener {

        override fun onClick(view: View) {
            action.invoke()
        }

    }

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless root is a CoordinatorLayout
     * child with a BottomSheetBehavior, so root must be laid out that way.
     */
    private fun setupBottomSheet(root: ViewGroup, onOpenSearchList: () -> Unit, onExitSearchList: () -> Unit) {

        root.context.let {

            sheetBehavior = BottomSheetBehavior.from<View>(root).apply {
                val statusBarHeight = LayoutUtils.getStatusBarHeight(it)
                // The expanded sheet stops below the status bar plus large spacing, e.g. a 63 px
                // status bar and 48 px spacing put the sheet top at 111 px.
                val topMaxHeight = statusBarHeight + it.resources.getDimensionPixelSize(R.dimen.bpkSpacingLg)
                this.expandedOffset = topMaxHeight
            }

            sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            // Recorded by hand so the first callback comparison has a baseline before any state
            // change is reported.
            sheetState = BottomSheetBehavior.STATE_HALF_EXPANDED

            sheetBehavior?.addBottomSheetCallback(object : BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // UNUSED
                }

                @SuppressLint("SwitchIntDef")
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging, settling and hidden states fall through, so sheetState only ever
                    // holds expanded, collapsed or half-expanded.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Started before the visibility changes so they animate over the short
                            // platform animation time.
                            TransitionManager.beginDelayedTransition(
                                root,
                                androidx.transition.AutoTransition().apply {
                                    duration = it.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                                }
                            )

                            notExpandedGroup?.visibility = View.GONE
                            searchFieldContainer?.visibility = View.VISIBLE
                            onOpenSearchList.invoke()

                            sheetState = newState
                        }

                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            // Exit is reported only when leaving expanded, so moves between
                            // collapsed and half-expanded do not fire it.
                            if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                                onExitSearchList.invoke()
                            }

                            hideKeyboard()

                            // The cleared text reaches the watcher, which sends "" to
                            // onSearchQueryChanged and resets the query.
                            searchField?.setText("")

                            TransitionManager.beginDelayedTransition(
                                root,
                                androidx.transition.AutoTransition().apply {
                                    duration = it.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                                }
                            )

                            notExpandedGroup?.visibility = View.VISIBLE
                            searchFieldContainer?.visibility = View.GONE

                            sheetState = newState
                        }
                    }
                }
            })
        }
    }

    /**
     * Needs rootView already set: the context is read with !!, which throws if bind has not stored
     * the root. Tapping an item forwards it and then collapses the sheet.
     */
    private fun setupRestrictionsList(onItemClick: (RestrictionModel) -> Unit) {
        adapter = RestrictionsAdapter(
            {
                onItemClick(it)
                collapse()
            },
            CountryListViewType.OPEN_STATUS
        )
        restrictionsRecyclerView?.layoutManager = LinearLayoutManager(rootView?.context, RecyclerView.VERTICAL, false)
        restrictionsRecyclerView?.adapter = adapter
        restrictionsRecyclerView?.addItemDecoration(RestrictionDividerDecoration(rootView?.context!!))
        // Inserts, removals and moves scroll back to the top, so a new result list starts at its
        // first item; plain content changes keep the scroll position.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                // UNUSED
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // UNUSED
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                // UNUSED
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                restrictionsRecyclerView?.scrollToPosition(0)
            }

        })
    }

    private fun setupSearch(onSearchQueryChanged: (String) -> Unit) {
        // Expanding fires the callback's expanded branch, which shows the search field and calls
        // onOpenSearchList.
        searchBox?.setOnClickListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        searchCloseButton?.setOnClickListener {
            // Returning to half-expanded makes the callback hide the keyboard and clear the text.
            sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        clearButton?.setOnClickListener {
            searchField?.setText("")
        }

        searchField?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(text: Editable?) {
                if (!textUpdateSuppressed) {
                    onSearchQueryChanged(text.toString())
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // UNUSED
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // UNUSED
            }

        })

        // The Done key only hides the keyboard and consumes the action; other actions return false
        // so default handling runs.
        searchField?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        searchField?.let { field ->
            field.typeface = BpkText.getFont(
                field.context,
                2,
                BpkText.Weight.NORMAL
            ).typeface
        }
    }

    private fun showEmptyState() {
        restrictionsRecyclerView?.visibility = View.GONE
        emptySearchView?.visibility = View.VISIBLE
    }

    private fun showRestrictions() {
        emptySearchView?.visibility = View.GONE
        restrictionsRecyclerView?.visibility = View.VISIBLE
    }

    /**
     * Focus is cleared first, then the soft keyboard is dismissed with the field's window token;
     * does nothing if the field cannot be found.
     */
    private fun hideKeyboard() {
        searchField?.let {
            it.clearFocus()
            val inputManager = rootView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * While attached, any move away from half-expanded is pushed back, holding the sheet in place
     * during loading. This also undoes collapse and the search box expansion. reset attaches it
     * and showOriginCountry removes it.
     */
    private val sheetCallback = object : BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // UNUSED
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

    }

    /**
     * Replaces the {ORIGIN} placeholder and spans the first occurrence of countryName, e.g. "From
     * {ORIGIN}" with "Spain" gives "From Spain" with the span at 5 to 10. The resolved text must
     * contain countryName, or indexOf returns -1 and setSpan throws.
     */
    private fun highlightCountry(countryName: String, onCountryClick: () -> Unit) {
        val fromCountryResId = R.string.key_label_appcovidmap_from_origin
        rootView?.context?.let { context ->
            val originCountrySpan = context.getString(fromCountryResId).replace("{ORIGIN}", countryName)
            val linkText = SpannableString(originCountrySpan)

            val clickableLink =
                ClickableLinkSpan(context = context, onLinkClick = onCountryClick)

            linkText.setSpan(
                clickableLink,
                linkText.toString().indexOf(countryName),
                linkText.toString().indexOf(countryName) + countryName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            fromCountryView?.text = linkText
            // Without LinkMovementMethod the TextView does not deliver taps to the clickable span.
            fromCountryView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * sheetState is set before the sheet moves, so the callback sees collapsed as the previous
     * state and skips onExitSearchList, even when collapsing from expanded after an item tap. It
     * still hides the keyboard and clears the query.
     */
    fun collapse() {
        sheetState = BottomSheetBehavior.STATE_COLLAPSED
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Later calls become no-ops through the null-safe lookups; the adapter is kept.
     */
    fun release() {
        sheetBehavior = null
        rootView = null
    }

    /**
     * Loading state: the query is cleared (sending ""), the sheet is held half-expanded, the list
     * and empty views are hidden and the search box stops taking taps.
     */
    fun reset() {
        searchField?.setText("")

        rootView?.visibility = View.VISIBLE

        sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        sheetBehavior?.addBottomSheetCallback(sheetCallback)

        statusLabelsGroup?.visibility = View.VISIBLE
        fromCountryView?.visibility = View.INVISIBLE

        restrictionsRecyclerView?.visibility = View.GONE
        emptySearchView?.visibility = View.GONE
        loadingGroup?.visibility = View.VISIBLE

        searchBox?.isClickable = false
    }

    /**
     * Ends the loading state: it removes the half-expanded hold, hides the loading group,
     * re-enables the search box and shows the origin line with its link.
     */
    fun showOriginCountry(countryName: String, onCountryClick: () -> Unit) {
        rootView?.visibility = View.VISIBLE

        sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        sheetBehavior?.removeBottomSheetCallback(sheetCallback)

        statusLabelsGroup?.visibility = View.VISIBLE
        fromCountryView?.visibility = View.VISIBLE

        loadingGroup?.visibility = View.GONE

        searchBox?.isClickable = true

        highlightCountry(countryName, onCountryClick)
    }

    /**
     * Empty swaps the list for the empty view; Success shows the list and hands the items to the
     * adapter, whose insert and remove events scroll the list to the top.
     */
    fun render(viewState: RestrictionListState) {
        when (viewState) {
            RestrictionListState.Empty -> showEmptyState()
            is RestrictionListState.Success -> {
                showRestrictions()
                adapter?.submitList(viewState.restrictionsList)
            }
        }
    }

    fun show() {
        rootView?.visibility = View.VISIBLE
    }

    fun hide() {
        rootView?.visibility = View.GONE
    }

    /**
     * Order matters: rootView must be stored before any view lookup, and setupRestrictionsList
     * reads its context with !!.
     */
    fun bind(
        rootView: ViewGroup,
        onInfoClick: () -> Unit,
        onOpenSearchList: () -> Unit,
        onItemClick: (RestrictionModel) -> Unit,
        onExitSearchList: () -> Unit,
        onSearchQueryChanged: (String) -> Unit
    ) {
        this.rootView = rootView
        informationIcon?.setOnClickListener(ActionClickListener(onInfoClick))

        setupBottomSheet(rootView, onOpenSearchList, onExitSearchList)
        setupRestrictionsList(onItemClick)
        setupSearch(onSearchQueryChanged)
    }

}
