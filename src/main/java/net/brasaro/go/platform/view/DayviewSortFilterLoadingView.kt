/*
 * Drives the sort-and-filter bar that shows a result count, a loading label and spinner, an
 * active-filter dot and a thin polling progress bar. Callers feed it through updateState, which
 * sets each child's visibility, then animates the progress bar, and last calls showLoadingViews,
 * which hides the text and spinner if startLoading was called before. The loadingStarted flag and
 * the running progressAnimator are the state shared across calls. Child views are looked up by id
 * on every access, so they must exist in the inflated layout.
 */
package net.brasaro.go.platform.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.go.R
import net.brasaro.go.text.ResultCountFormatter
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.util.log.LogUtils
import net.brasaro.shell.appbar.hidingText
import net.brasaro.shell.appbar.setVisible

class DayviewSortFilterLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var pluralUtil: ResultCountFormatter
    /**
     * Once true, every later updateState ends with the count, loading label, spinner and divider
     * hidden; nothing here sets it back to false.
     */
    private var loadingStarted: Boolean = false
    /**
     * Holds the latest progress animation so the next update or detaching from the window can
     * cancel it.
     */
    private var progressAnimator: ObjectAnimator? = null

    init {
        // Applies the default colour only when XML or a style gave no background.
        if (background == null) setBackgroundColor(ContextCompat.getColor(context, R.color.bpkBackground))
        inflate(context, R.layout.view_dayview_sort_filter_loading, this)

        // In a layout preview pluralUtil is never assigned, so updateState must not run there.
        if (!this.isInEditMode) {
            pluralUtil = ResultCountFormatter(ShellContract.fromView(this).componentBase.stringResources)

            context.getString(R.string.key_common_loadingdotdotdotcaps)
        }
    }

    private fun getContainer(): RelativeLayout = findViewById<RelativeLayout>(R.id.filter_bar_container)!!

    private fun getSortFilterButton(): GoBpkTextView = findViewById<GoBpkTextView>(R.id.sortFilterBarSortAndFilterButton)!!

    private fun getDivider(): View = findViewById<View>(R.id.sortFilterBarTextDivider)!!

    private fun getLoadingTextView(): GoBpkTextView = findViewById<GoBpkTextView>(R.id.sortFilterBarLoadingText)!!

    private fun getProgressSpinner(): BpkSpinner = findViewById<BpkSpinner>(R.id.sortFilterBarLoadingIndicator)!!

    private fun getNumberOfItinerariesText(): GoBpkTextView = findViewById<GoBpkTextView>(R.id.sortFilterBarNumberOfItinerariesText)!!

    private fun getHorizontalProgressBar(): ProgressBar {
        return findViewById<ProgressBar>(R.id.sortFilterBarPollingProgressHorizontalBar)!!
    }

    private fun getSortFilterAdjustedCircle(): ImageView = findViewById<ImageView>(R.id.sortFilterBarSortAndFilterCircle)!!

    fun startLoading() {
        loadingStarted = true
    }

    /**
     * Update the view based on the given state.
     *
     * @param currentFilteredSize The current number of filtered itineraries displayed on the view
     * @param allResultsSize      The current number of non-filtered itineraries displayed on the view
     * @param isPollFinished      true if the polling has finished, false otherwise
     * @param currentProgressLevel  The current progress level of the loading indicator
     * @param maxProgressLevel    The max progress level of the loading indicator
     */
    fun updateState(currentFilteredSize: Int, allResultsSize: Int, isPollFinished: Boolean, currentProgressLevel: Int, maxProgressLevel: Int) {
        logState(currentFilteredSize, allResultsSize, isPollFinished, currentProgressLevel, maxProgressLevel)

        // The count appears once any result exists or polling is done; with allResultsSize=0 and
        // isPollFinished=false, null is passed instead.
        getNumberOfItinerariesText().hidingText(if (allResultsSize > 0 || isPollFinished) pluralUtil.formatResults(currentFilteredSize, allResultsSize) else null)
        getLoadingTextView().setVisible(!isPollFinished)
        // Reads the visibility set by the two lines above, so it must stay after them.
        getDivider().setVisible(getLoadingTextView().visibility == View.VISIBLE && getNumberOfItinerariesText().visibility == View.VISIBLE)
        getProgressSpinner().setVisible(!isPollFinished)
        // Marks an active filter: for 40 of 120 results with the button visible it shows; for 120
        // of 120 it hides.
        getSortFilterAdjustedCircle().setVisible(allResultsSize != currentFilteredSize && getSortFilterButton().visibility == View.VISIBLE)

        updateProgress(currentProgressLevel, maxProgressLevel, isPollFinished)
        // Runs last so that, once loading has started, its hiding wins over the visibility set
        // above.
        showLoadingViews()
    }

    private fun showLoadingViews() {
        if (loadingStarted) {
            listOf(getNumberOfItinerariesText(), getLoadingTextView(), getProgressSpinner(), getDivider())
                .forEach {
                    it.setVisible(false)
                }
        }
    }

    private fun updateProgress(currentProgressLevel: Int, maxProgressLevel: Int, isPollFinished: Boolean) {
        // Clamps into 0..max: current 150 with max 100 gives 100, and -5 gives 0.
        val newPrimaryProgress = Math.max(0, Math.min(currentProgressLevel, maxProgressLevel))
        // Skips work when nothing changed, or when polling is over and the bar is already full.
        if (needsProgressUpdate(newPrimaryProgress, maxProgressLevel) && !isProgressComplete(isPollFinished)) {
            getHorizontalProgressBar().max = maxProgressLevel
            getHorizontalProgressBar().progress = newPrimaryProgress
            // Cancelling also fires the old animator's onAnimationEnd, starting a fade-out that
            // the new animator's fade-in then overrides.
            progressAnimator?.cancel()


            // Animates from the new value up to max, so the bar keeps creeping toward full between
            // updates.
            ObjectAnimator.ofInt(getHorizontalProgressBar(), "progress", newPrimaryProgress, maxProgressLevel).apply {
                // While polling, the duration is the remaining units in milliseconds: progress 40
                // of 100 gives 60 ms; after polling ends it is a fixed 300 ms sweep.
                duration = if (isPollFinished) ANIMATION_DURATION else (maxProgressLevel - newPrimaryProgress).toLong()
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        setAnimatedAlpha(1f)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        setAnimatedAlpha(0f)
                    }
                })
                start()
                progressAnimator = this
            }
        }
    }

    /**
     * Stops the animator so it no longer updates this view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
    }

    fun setOnSortAndFilterButtonClickedListener(clickListener: View.OnClickListener) {
        getSortFilterButton().setOnClickListener(clickListener)
    }

    fun setSortFilterBtnEnabled(enabled: Boolean) {
        getSortFilterButton().isEnabled = enabled
    }

    fun isSortFilterBtnEnabled(): Boolean = getSortFilterButton().isEnabled

    fun setButtonTitle(title: String) {
        getSortFilterButton().text = title
    }

    /*
     * Updates the visibility of just the Sort and Filter button supported elements.
     */
    fun setSummaryBarVisibility(visibility: Int) {
        getSortFilterButton().visibility = visibility
        getSortFilterAdjustedCircle().visibility = visibility
        getContainer().visibility = visibility
    }

    private fun setAnimatedAlpha(newAlpha: Float) {
        getHorizontalProgressBar().animate()
            .alpha(newAlpha)
            .setDuration(ANIMATION_DURATION)
            .start()
    }

    private fun needsProgressUpdate(newProgressLevel: Int, maxProgressLevel: Int): Boolean {
        // True when the value differs or the max has grown, for example progress 50 with max 80
        // against a new max of 100.
        return getHorizontalProgressBar().progress != newProgressLevel || getHorizontalProgressBar().max < maxProgressLevel
    }

    private fun isProgressComplete(isPollFinished: Boolean): Boolean {
        // Complete only when polling is done and the bar already sits at its max.
        return isPollFinished && getHorizontalProgressBar().progress == getHorizontalProgressBar().max
    }

    private fun logState(
        currentFilteredSize: Int,
        allResultsSize: Int,
        isPollFinished: Boolean,
        currentProgressLevel: Int,
        maxProgressLevel: Int
    ) {
        LogUtils.debug(
            "DayviewSortFilterLoadingView",
            "setState currentFilteredSize=$currentFilteredSize allResultsSize=$allResultsSize isNeedAnimate=$isPollFinished currentProgressLevel=$currentProgressLevel maxProgressLevel=$maxProgressLevel"
        )
    }

    companion object {
        /**
         * Used for both the final progress sweep and the fade-in and fade-out of the bar.
         */
        private const val ANIMATION_DURATION: Long = 300L
    }
}
