/*
 * Shows a list of airline filter rows with a loading spinner and two toggle buttons, acting as the
 * FilterView that an injected AirlineFilterPresenter drives. Row toggles, the collapse toggle and
 * the clear-all toggle all report to the presenter, which answers through the FilterView methods
 * to update the adapter and the toggle states. Airline lists and a selection listener from outside
 * are passed straight to the presenter as well. A presenterAttached flag pairs each attach with a
 * detach across window attach cycles.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.go.dayview.factories2.DayViewFilterComponent
import net.brasaro.go.dayview.factories2.SortFilterViewProvider
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoToggleButton
import net.brasaro.shell.appbar.setVisible

class AirlinesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), FilterView {
    private lateinit var toggleClearAll: GoToggleButton
    private lateinit var collapseToggleButton: GoToggleButton
    /**
     * Built as a field before init runs; the lambda reads presenter only when a row is toggled,
     * and by then injectDependencies has set it.
     */
    private val airlinesAdapter: AirlineAdapter = AirlineAdapter { id, selected ->
        presenter.onAirlineToggled(id, selected)
    }
    private lateinit var loading: BpkSpinner
    /**
     * True from the end of init until detach, so the first onAttachedToWindow after construction
     * does not attach the presenter a second time.
     */
    private var presenterAttached = false

    lateinit var presenter: AirlineFilterPresenter

    init {
        // Injection must come before presenter.attach, because reading a lateinit property before
        // the component sets it throws.
        injectDependencies()
        initViews()
        presenter.attach(this)
        presenterAttached = true
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_airlines_filter, this, true)
        loading = view.findViewById(R.id.loading)!!
        view.findViewById<RecyclerView>(R.id.airlinesRecycler)!!.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = airlinesAdapter
            addItemDecoration(FilterDividerDecoration(this.context))
        }
        collapseToggleButton = view.findViewById<GoToggleButton>(R.id.collapseToggle)!!.apply {
            isChecked = false
            setOnClickListener(CollapseClickListener(this, this@AirlinesView))
        }
        toggleClearAll = view.findViewById<GoToggleButton>(R.id.toggleClearAll)!!.apply {
            isChecked = false
            setOnClickListener(ClearAllClickListener(this, this@AirlinesView))
        }
    }

    private fun injectDependencies() {
        DayViewFilterComponent.builder()
                .setModule(SortFilterViewProvider())
                .setAppComponent(ShellContract.fromView(this).appGraph as DayViewDependencies)
                .build()
                .onAirlinesView(this)
    }

    override fun setExpandAllVisibility(shouldExpand: Boolean) {
        airlinesAdapter.setShowAll(shouldExpand)
    }

    // Keeps both toggles in the same checked state
    override fun setListVisibility(state: Boolean) {
        collapseToggleButton.isChecked = state
        toggleClearAll.isChecked = state
    }

    override fun showAirlines(airlines: List<AirlineCell>) {
        // The collapse toggle's checked state is passed along so the adapter applies the current
        // expanded mode to the new list.
        airlinesAdapter.updateAirlines(airlines, collapseToggleButton.isChecked)
    }

    override fun setEmptyStateVisibility(shouldClearAll: Boolean) {
        airlinesAdapter.setAllSelected(shouldClearAll)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaches only after a detach, such as when the view is removed and added back.
        if (!presenterAttached) {
            presenter.attach(this)
            presenterAttached = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
        presenterAttached = false
    }

    fun setAirlines(airlines: List<AirlineCell>) {
        presenter.setAirlines(airlines)
    }

    fun setAirlinesChangedCallback(callback: (Set<String>) -> Unit) {
        presenter.setSelectionListener(callback)
    }

    /**
     * Reads the button's checked state when the click is handled and gives it to the presenter as
     * the expanded flag; the clear-all listener below does the same for selectAll.
     */
    private class CollapseClickListener(private val button: GoToggleButton, private val airlinesView: AirlinesView) : View.OnClickListener {
        override fun onClick(v: View) {
            airlinesView.presenter.setExpanded(button.isChecked)
        }
    }

    private class ClearAllClickListener(private val button: GoToggleButton, private val airlinesView: AirlinesView) : View.OnClickListener {
        override fun onClick(v: View) {
            airlinesView.presenter.selectAll(button.isChecked)
        }
    }

    override fun setClearAllToggleVisibility(visible: Boolean) {
        toggleClearAll.setVisible(visible)
    }

    override fun setCollapseButtonVisibility(visible: Boolean) {
        collapseToggleButton.setVisible(visible)
    }

    override fun setLoadingVisibility(visible: Boolean) {
        loading.setVisible(visible)
    }
}
