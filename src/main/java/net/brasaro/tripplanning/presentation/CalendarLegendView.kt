/*
 * Shows a horizontally scrolling row of colored legend chips that can switch between real items,
 * four gray loading placeholders, and placeholders with an error view laid over them. setViewModel
 * is the only public entry point, and it dispatches on ViewState. The chip row is reused:
 * ensureChipCount adds chips, trimChips removes surplus ones, and setViewModelOnChips rebinds each
 * chip's text, colors and click handler. The FrameLayout keeps the scroll view at child 0 and the
 * optional error view at child 1. Chip and refresh clicks go to onItemClickListener.
 */
package net.brasaro.tripplanning.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.chip.BpkChip
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.di.AppComponent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.ui.view.GoBpkChip
import net.brasaro.shell.ui.view.GoHorizontalScrollView
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.di.TripPlanningComponent

/**
 * Horizontally scrolling row of legend chips shown with the trip planning calendar.
 */
class CalendarLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scrollView by lazy(LazyThreadSafetyMode.NONE) {
        GoHorizontalScrollView(context).apply {
            // The first access adds the scroll view to this FrameLayout as child 0, which
            // clearExtraChips and showError depend on.
            this@CalendarLegendView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            isHorizontalScrollBarEnabled = false
        }
    }

    private val containerView by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayout(context).apply {
            // Reading containerView forces scrollView to be created first, so any chip operation
            // also builds the scroll view.
            scrollView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            orientation = LinearLayout.HORIZONTAL
            val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
            setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }
    }

    /**
     * Stays null until a chip's paint can be measured. Each new chip retries the measurement while
     * it is null.
     */
    private var chipMinWidth: Int? = null

    internal var onItemClickListener: OnLegendItemClickListener? = null

    private val chipMargin by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
    }

    private val loadingChipMinWidth by lazy(LazyThreadSafetyMode.NONE) {
        // Placeholder width, used only while chipMinWidth is still unknown.
        context.resources.getDimensionPixelSize(R.dimen.bpkSpacingXxl) * 2
    }

    /**
     * Gray used for loading chips and, whenever any item is selected, as the unselected background
     * of every chip.
     */
    private val chipNoneSelectedBackground by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(context, R.color.bpkBackgroundSecondary)
    }

    private val decelerateInterpolator by lazy(LazyThreadSafetyMode.NONE) {
        DecelerateInterpolator()
    }

    init {
        // Injection runs on every construction, including in the layout preview.
        injectDependencies()
        // In the layout editor, the view binds sample items so the preview shows filled chips.
        if (isInEditMode()) {
            setViewModel(
                ViewState.ValidItems(
                    listOf(
                        LegendItem(
                            "1",
                            ContextCompat.getColor(context, R.color.trip_planning_calendar_green),
                            ContextCompat.getColor(
                                context,
                                R.color.trip_planning_calendar_green_selected
                            ),
                            "100$+",
                            false
                        ),
                        LegendItem(
                            "2",
                            ContextCompat.getColor(context, R.color.trip_planning_calendar_yellow),
                            ContextCompat.getColor(
                                context,
                                R.color.trip_planning_calendar_yellow_selected
                            ),
                            "200$+",
                            true
                        ),
                        LegendItem(
                            "3",
                            ContextCompat.getColor(context, R.color.trip_planning_calendar_red),
                            ContextCompat.getColor(
                                context,
                                R.color.trip_planning_calendar_red_selected
                            ),
                            "300$+",
                            false
                        ),
                        LegendItem(
                            "4",
                            ContextCompat.getColor(context, R.color.bpkBackgroundSecondary),
                            ContextCompat.getColor(context, R.color.bpkTextPrimary),
                            "No data",
                            true
                        )
                    )
                )
            )
        }
    }

    /**
     * Always shows exactly four disabled, unselected gray chips, reusing any chips that already
     * exist.
     */
    private fun showLoadingState() {
        val numOfChips: Int = 4
        // Ensure-then-trim leaves exactly four chips: missing ones are added and extra ones
        // removed.
        ensureChipCount(numOfChips)
        trimChips(numOfChips)

        for (i in 0 until numOfChips) {
            with(containerView.getChildAt(i) as GoBpkChip) {
                isSelected = false
                setDisabled(true)
                setMinWidth(chipMinWidth ?: loadingChipMinWidth)
                setChipBackgroundColor(chipNoneSelectedBackground)
            }
        }
    }

    private fun clearExtraChips() {
        // Keeps only child 0 (the scroll view), so this removes the error view.
        while (childCount > 1) {
            removeViewAt(childCount - 1)
        }
    }

    private fun showError() {
        // Reuses the view at index 1, which is assumed to be the error view because only showError
        // adds a second child.
        val errorView = if (childCount > 1) {
            getChildAt(1) as CalendarLegendErrorView
        } else {
            val view = CalendarLegendErrorView(context)
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            addView(view, params)
            view
        }
        // The handler reads onItemClickListener when the click happens, so a listener set after
        // the error appears still receives the refresh.
        errorView.onLegendRefreshClickListener = object : CalendarLegendErrorView.LegendRefreshListener {
            override fun onRefreshClicked() {
                onItemClickListener?.onRefreshClicked()
            }
        }
    }

    private fun trimChips(numOfChips: Int) {
        while (containerView.childCount > numOfChips) {
            containerView.removeViewAt(containerView.childCount - 1)
        }
    }

    private fun ensureChipCount(chipCount: Int) {
        while (chipCount > containerView.childCount) {
            containerView.addView(
                GoBpkChip(context).apply {
                    // Only the first chip created while the width is unknown is measured. Later
                    // chips get the same minimum width and centered text.
                    if (chipMinWidth == null) measureChipWidth(this)
                    chipMinWidth?.let {
                        setMinWidth(it)
                        gravity = Gravity.CENTER
                    }
                }, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(chipMargin, chipMargin, chipMargin, chipMargin)
                    gravity = Gravity.CENTER_VERTICAL
                }
            )
        }
    }

    private fun measureChipWidth(chip: GoBpkChip) {
        chip.paint?.let { paint ->
            // Minimum width fits three characters plus the chip's horizontal padding
            val expectedTextWidth = paint.measureText("$\$\$").toInt()
            // For example, if the text measures 30px and each side has 12px of padding,
            // chipMinWidth becomes 54.
            chipMinWidth = expectedTextWidth + chip.paddingStart + chip.paddingEnd
        }
    }

    /**
     * Loading removes the error view and shows placeholders. Error keeps the placeholders and adds
     * the error view on top. Valid items rebind the chips.
     */
    fun setViewModel(viewModel: ViewState) {
        when (viewModel) {
            is ViewState.ValidItems -> {
                // An empty list removes the error view and every chip, keeping the scroll view.
                if (viewModel.items.isEmpty()) {
                    clearExtraChips()
                    // trimChips(0) removes every chip but leaves the empty container in place.
                    trimChips(0)
                    return
                }
                clearExtraChips()
                // These two calls make the chip count match the item count. For example, four
                // existing chips and two items leave two reused chips.
                ensureChipCount(viewModel.items.size)
                trimChips(viewModel.items.size)
                setViewModelOnChips(viewModel.items)
            }
            is ViewState.LoadingState -> {
                clearExtraChips()
                showLoadingState()
            }
            is ViewState.ErrorState -> {
                // The loading chips stay underneath the error view, which is centered vertically
                // over them.
                showLoadingState()
                showError()
            }
        }
    }

    private fun setViewModelOnChips(
        viewModel: List<LegendItem>
    ) {
        // If any item is selected, every chip's normal background becomes gray, so only a selected
        // chip stands out through its selectedColor.
        val selected = viewModel.any { it.isSelected }

        viewModel.forEachIndexed { index, legendItem ->
            val chip = containerView.getChildAt(index) as GoBpkChip
            with(chip) {
                textDirection = View.TEXT_DIRECTION_LTR
                analyticsName = "LegendChip"
                analyticsContextProvider = object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any>) {
                        context["ChipId"] = legendItem.id
                        // Reads the chip's selection state when analytics fills the context, not
                        // the value at bind time.
                        context["IsSelected"] = isSelected
                    }
                }
                text = legendItem.text
                setDisabled(false)
                isSelected = legendItem.isSelected
                // Runs after the text is set so the measurement uses the new label.
                animateChipWidth(chip, legendItem)
                legendItem.color?.let {
                    // A null color leaves a reused chip with its previous background.
                    setChipBackgroundColor(if (selected) chipNoneSelectedBackground else it)
                }
                legendItem.selectedColor?.let { setSelectedBackgroundColor(it) }
                setOnClickListener {
                    onItemClickListener?.onItemClicked(legendItem.id)
                }
                // Must follow the background change because it reads chipBackgroundColor.
                applyTextColor(this)
            }
        }

    }

    private fun injectDependencies() {
        val builder = TripPlanningComponent.builder()
        builder.appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent)
        builder.build().inject(this)
    }

    private fun applyTextColor(chip: GoBpkChip) {
        // A light background (luminance at least 0.5) gets an explicit state list. The first
        // matching state set wins: enabled and selected, then enabled, then disabled.
        if (androidx.core.graphics.ColorUtils.calculateLuminance(chip.chipBackgroundColor) >= 0.5f) {
            chip.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(chip.context, R.color.bpkWhite),
                        ContextCompat.getColor(chip.context, R.color.bpkTextPrimaryLight),
                        ContextCompat.getColor(chip.context, R.color.bpkSkyGrayTint04)
                    )
                )
            )
        } else {
            // Copies the default text colors from a newly created BpkChip.
            chip.setTextColor(BpkChip(chip.context).textColors)
        }
    }

    private fun animateChipWidth(chip: GoBpkChip, legendItem: LegendItem) {
        // For example, 80px of text plus 12px padding on each side gives a target of 104. A chip
        // 54px wide then animates from 54 to 104.
        val targetWidth = chip.paint.measureText(legendItem.text) + chip.paddingStart + chip.paddingEnd
        // A chip that has not been laid out yet has width 0, so its animation starts from 0.
        if (targetWidth > chip.width) {
            val animation = ValueAnimator.ofInt(chip.width, targetWidth.toInt())
            animation.addUpdateListener {
                it?.animatedValue?.let { value ->
                    chip.apply {
                        // TextView.setWidth fixes the chip at exactly this width on every frame.
                        width = value as Int
                        requestLayout()
                    }
                }
            }
            animation.interpolator = decelerateInterpolator
            animation.start()
        } else {
            // When the text fits, only the minimum width eases toward chipMinWidth. Nothing
            // happens if chipMinWidth is null or already matches.
            chipMinWidth?.let {
                val newMinWidth: Int = it
                if (chip.minWidth != newMinWidth) {
                    val animation = ValueAnimator.ofInt(chip.minWidth, newMinWidth)
                    animation.addUpdateListener {
                        it?.animatedValue?.let { value ->
                            chip.apply {
                                minWidth = value as Int
                                requestLayout()
                            }
                        }
                    }
                    animation.interpolator = decelerateInterpolator
                    animation.start()
                }
            }
        }
    }

    /**
     * Sealed, so the when in setViewModel covers every state without an else branch.
     */
    sealed class ViewState {

        data class ValidItems(
            val items: List<LegendItem>
        ) : ViewState()

        object LoadingState : ViewState()

        object ErrorState : ViewState()
    }

    /**
     * onItemClicked receives a LegendItem id. onRefreshClicked comes from the error view's refresh
     * button.
     */
    interface OnLegendItemClickListener {

        fun onItemClicked(id: String)

        fun onRefreshClicked()
    }

    /**
     * A null color or selectedColor skips that color update when binding.
     */
    data class LegendItem(
        val id: String,
        val color: Int?,
        val selectedColor: Int?,
        val text: String,
        val isSelected: Boolean
    )
}
