/*
 * Shows the day view's filter bar: a filter button, a summary of result counts, a loading label
 * and indicator, and a horizontal polling progress bar. The caller sends each new state through
 * updateState. That method builds the summary through a SummaryTextProvider and toggles the child
 * views. It then hands the progress values to animateProgress. That step runs an ObjectAnimator on
 * the bar and fades the bar in when an animation starts and out when it ends. The animator is kept
 * in a field so that a newer update, or detaching from the window, can cancel it.
 */
package net.brasaro.carhire.dayview.userinterface.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.ResultsTextFormatter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.appbar.hidingText
import net.brasaro.shell.appbar.setVisible
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoRelativeLayout
import net.brasaro.shell.util.log.LogUtils

class CarHireDayViewFiltersBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GoRelativeLayout(context, attrs, defStyleAttr) {
    private val filterButton: TextView

    private val filtersEnabledIndicator: ImageView
    private val pollingProgressBar: ProgressBar
    private val numberOfItinerariesText: TextView
    private val loadingText: TextView
    private val loadingIndicator: View
    private val textDivider: View

    /**
     * Set only by setupSummaryText, which skips edit mode, so updateState must not run in edit
     * mode.
     */
    private lateinit var summaryTextProvider: CarHireDayViewFiltersBar.SummaryTextProvider
    /**
     * Holds the running progress animation so a later update or detach can cancel it.
     */
    private var progressAnimator: ObjectAnimator? = null

    init {

        // A background from XML attributes or a style is kept; the default colour applies only
        // when none was given.
        if (background == null) {
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.bpkBackground))
        }

        // The layout is inflated into this view itself, so the lookups below search its own
        // children.
        RelativeLayout.inflate(context, R.layout.view_carhire_dayview_filters_bar, this)

        // Each lookup uses !!, so a layout that lacks any of these ids fails here during
        // construction.
        this.filterButton = findViewById<TextView>(R.id.filterButton)!!
        this.filtersEnabledIndicator = findViewById<ImageView>(R.id.filtersEnabledIndicator)!!
        this.pollingProgressBar = findViewById<ProgressBar>(R.id.pollingProgressHorizontalBar)!!
        this.numberOfItinerariesText = findViewById<TextView>(R.id.numberOfItinerariesText)!!
        this.loadingText = findViewById<TextView>(R.id.loadingText)!!
        this.loadingIndicator = findViewById<View>(R.id.loadingIndicator)!!
        this.textDivider = findViewById<View>(R.id.textDivider)!!

        // Runs after the lookups because it sets filterButton's content description.
        setupSummaryText()
    }

    /**
     * Animates the horizontal progress bar's visibility using alpha.
     */
    private fun animateAlpha(targetAlpha: Float) {
        pollingProgressBar.animate()
            .alpha(targetAlpha)
            .setDuration(300L)
            .start()
    }

    /**
     * Checks if the progress bar needs to be updated based on the new progress and max values.
     */
    private fun needsProgressUpdate(newProgressLevel: Int, maxProgressLevel: Int): Boolean {
        return pollingProgressBar.progress != newProgressLevel ||
            pollingProgressBar.max < maxProgressLevel
    }

    /**
     * Checks if the polling process has completed and if the progress bar has reached its maximum.
     */
    private fun isPollingComplete(isPollFinished: Boolean): Boolean {
        return isPollFinished && pollingProgressBar.progress == pollingProgressBar.max
    }

    private fun setupSummaryText() {
        if (isInEditMode) {
            return
        }

        val resources = ShellContract.fromView(this).appGraph.stringResources

        summaryTextProvider = ResultsSummaryProvider(resources)

        val buttonDescription = context.getString(R.string.key_carhire_filter_buttontextcaps)
        filterButton.contentDescription = buttonDescription
    }

    interface SummaryTextProvider {
        fun getSummary(currentFilteredSize: Int, allResultsSize: Int): String
    }

    private class ResultsSummaryProvider(private val stringResources: StringResources) : CarHireDayViewFiltersBar.SummaryTextProvider {

        private val summaryFormatter = ResultsTextFormatter(stringResources)

        override fun getSummary(currentFilteredSize: Int, allResultsSize: Int): String {
            // The first branch applies only when a filter removes results. For example, 3 of 10
            // uses the two-number string resource, while 10 of 10 or 0 of 0 goes to
            // ResultsTextFormatter.
            return if (allResultsSize > 0 && currentFilteredSize < allResultsSize) {
                stringResources.formatString(
                    R.string.key_carhire_filters_results_number,
                    currentFilteredSize,
                    allResultsSize
                )
            } else {
                summaryFormatter.formatResultsCount(currentFilteredSize, allResultsSize)
            }
        }
    }

    val isFilterButtonEnabled: Boolean
        get() = filterButton.isEnabled

    fun updateState(currentFilteredSize: Int, allResultsSize: Int, isPollFinished: Boolean, currentProgressLevel: Int, maxProgressLevel: Int) {
        LogUtils.debug(
            "CarHireDayViewFiltersBar",
            "setState currentFilteredSize=$currentFilteredSize allResultsSize=$allResultsSize isNeedAnimate=$isPollFinished currentProgressLevel=$currentProgressLevel maxProgressLevel=$maxProgressLevel")

        // The summary is null only while there are no results yet and polling is still running.
        val summary =
            if (allResultsSize > 0 || isPollFinished) {
                summaryTextProvider.getSummary(currentFilteredSize, allResultsSize)
            } else {
                null
            }

        numberOfItinerariesText.hidingText(summary)
        loadingText.setVisible(!isPollFinished)
        loadingIndicator.setVisible(!isPollFinished)

        // A filter counts as active only when the counts differ and the button is visible.
        val isFilterSet = allResultsSize != currentFilteredSize && filterButton.visibility == View.VISIBLE
        filtersEnabledIndicator.setVisible(isFilterSet)
        // This must run after the two visibility updates above, since it reads their result; the
        // divider shows only when both texts are visible.
        textDivider.setVisible(loadingText.visibility == View.VISIBLE && numberOfItinerariesText.visibility == View.VISIBLE)

        animateProgress(currentProgressLevel, maxProgressLevel, isPollFinished)
    }

    /**
     * Animates the progress of the progress bar by comparing the current progress with the max value.
     * Also updates the max value of the progress bar.
     * @param currentProgressLevel The current progress value.
     * @param maxProgressLevel The maximum progress value.
     * @param isPollFinished A boolean indicating whether the polling process has completed.
     */
    private fun animateProgress(currentProgressLevel: Int, maxProgressLevel: Int, isPollFinished: Boolean) {
        // Clamps progress into 0..max. For example, 150 with a max of 100 becomes 100, and -5
        // becomes 0.
        val boundedProgress = maxOf(0, minOf(currentProgressLevel, maxProgressLevel))

        // Both checks read the bar's values before this update. The bar is left alone when it
        // already matches, or when polling has finished and the bar already sits at its max.
        if (needsProgressUpdate(boundedProgress, maxProgressLevel) && !isPollingComplete(isPollFinished)) {
            pollingProgressBar.max = maxProgressLevel
            pollingProgressBar.progress = boundedProgress

            // Cancelling an Android animator also calls onAnimationEnd, so the old animation
            // starts its fade-out before the new one fades the bar back in.
            progressAnimator?.cancel()

            progressAnimator = ObjectAnimator.ofInt(pollingProgressBar, "progress", boundedProgress, maxProgressLevel).apply {
                // While polling runs, the duration is one millisecond per remaining unit. For
                // example, progress 40 with a max of 100 gives 60 ms. A finished poll always takes
                // 300 ms.
                duration = if (isPollFinished) 300L else (maxProgressLevel - boundedProgress).toLong()
                interpolator = LinearInterpolator()

                // The bar is shown only while it moves. The fade-in starts with the animation, and
                // the fade-out starts when it ends or is cancelled.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = animateAlpha(0f)
                    override fun onAnimationStart(animation: Animator) = animateAlpha(1f)
                })
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Assumes layout params exist once the view is attached. The height is reset to the action
        // bar height on every attach.
        val params = layoutParams as ViewGroup.LayoutParams
        params.height = LayoutUtils.getActionBarHeight(context)
        layoutParams = params
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the progress animation so it does not keep driving the bar after the view leaves
        // the window.
        progressAnimator?.cancel()
    }

    fun setOnFilterButtonClickedListener(clickListener: View.OnClickListener) {
        filterButton.setOnClickListener(clickListener)
    }

    fun setSortFilterBtnEnabled(isEnabled: Boolean) {
        filterButton.setEnabled(isEnabled)
    }
}
