/*
 * Drives the collapsing search header from a scroll offset. Each offset becomes a progress
 * fraction of the scroll range, and one of four branches sets alpha, translation and colours on
 * the bound views. Colours and spacing are cached by loadResources, so it must run before the
 * first onOffsetChanged; otherwise every blend and spacing shift uses zero. Each phase also undoes
 * the effects of the phases it does not own, so jumping across phases in one scroll step leaves
 * nothing behind. resetNeeded tells whether the last branch applied was the full reset.
 */
package net.brasaro.hokkaido.header.ui

import android.content.Context
import android.graphics.PorterDuff
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.binding.HeaderWidgetBinding
import net.brasaro.shell.localization.rtl.RtlManager

class HeaderScrollAnimator(private val rtlManager: RtlManager) {

    /**
     * Becomes true only when resetViews runs, and every phase branch sets it false; it starts true
     * before any offset arrives.
     */
    var resetNeeded: Boolean = true
        private set
    /**
     * Filled by loadResources; the horizontal shift and the vertical correction in the third phase
     * scale with it.
     */
    private var baseSpacing: Float = 0.0f
    @ColorInt
    private var primaryTextColor: Int = 0
    @ColorInt
    private var primaryDarkTextColor: Int = 0
    @ColorInt
    private var tertiaryTextColor: Int = 0
    @ColorInt
    private var tertiaryDarkTextColor: Int = 0
    @ColorInt
    private var backgroundColor: Int = 0
    @ColorInt
    private var dayViewHeaderColor: Int = 0

    /**
     * Reads the base spacing and six colours from the context's resources into the fields above;
     * nothing else in this class re-reads them.
     */
    fun loadResources(context: Context) {
        baseSpacing = context.resources.getDimension(R.dimen.bpkSpacingBase)
        primaryTextColor = ContextCompat.getColor(context, R.color.bpkTextPrimary)
        primaryDarkTextColor = ContextCompat.getColor(context, R.color.bpkTextPrimaryDark)
        tertiaryTextColor = ContextCompat.getColor(context, R.color.bpkTextTertiary)
        tertiaryDarkTextColor = ContextCompat.getColor(context, R.color.bpkTextTertiaryDark)
        backgroundColor = ContextCompat.getColor(context, R.color.bpkBackgroundElevation02)
        dayViewHeaderColor = ContextCompat.getColor(context, R.color.dayviewHeaderBackgroundColor)
    }

    /**
     * A null binding is ignored. Progress is |offset| / scrollRange, so the sign of offset does
     * not matter. Branches are tested in order, so a boundary value goes to the earlier phase: 0.2
     * to the first and 0.5 to the second. Progress above 1, or NaN or infinity from a zero
     * scrollRange, matches no branch and leaves the views unchanged.
     */
    fun onOffsetChanged(binding: HeaderWidgetBinding?, offset: Int, scrollRange: Int) {
        if (binding == null) return

        val progress = computeProgress(offset, scrollRange)

        when {
            //phase 0: 0%
            progress == 0.0f -> resetViews(binding)
            //phase 1: 0-20%
            progress in 0.0f..0.2f -> applyFirstPhase(binding, progress, scrollRange)
            //phase 2: 20-50%
            progress in 0.2f..0.5f -> applySecondPhase(binding, progress, scrollRange)
            //phase 3: 50-100%
            progress in 0.5f..1.0f -> applyThirdPhase(binding, progress, scrollRange)
        }
    }

    private fun computeProgress(offset: Int, scrollRange: Int): Float {
        return abs(offset.toFloat() / scrollRange.toFloat())
    }

    /**
     * Fades the pills out and moves the container down by exactly |offset|. For example,
     * scrollRange 500 and offset -50 give progress 0.1, which normalizes to 0.5; scaleRange gives
     * 100, so translationY is 50.
     */
    private fun applyFirstPhase(binding: HeaderWidgetBinding, overallProgress: Float, scrollRange: Int) {
        val progress = normalizeProgress(overallProgress, 0.0f, 0.2f)

        binding.scrollablePills.alpha = 1f - progress
        val translatedY = scaleRange(scrollRange, 0.0f, 0.2f)
        binding.destinationContainer.translationY = translatedY * progress
        clearThirdPhase(binding)

        resetNeeded = false
    }

    /**
     * Starts from the 0.2 × scrollRange that phase one ended at, so the motion stays continuous.
     * For example, scrollRange 500 and offset -150 give progress 0.3, normalized to 0.333, so
     * translationY is 100 + 150 × 0.333 = 150.
     */
    private fun applySecondPhase(binding: HeaderWidgetBinding, overallProgress: Float, scrollRange: Int) {
        val progress = normalizeProgress(overallProgress, 0.2f, 0.5f)

        binding.scrollablePills.alpha = 0f
        binding.searchParamsLabel.alpha = 0f
        val translatedY = scaleRange(scrollRange, 0.2f, 0.5f)
        binding.destinationContainer.translationY = scrollRange * 0.2f + translatedY * progress
        clearThirdPhase(binding)

        resetNeeded = false
    }

    /**
     * Container translationY works out to |offset| minus baseSpacing × progress. For example,
     * scrollRange 500 and offset -400 give progress 0.8, normalized to 0.6, so translationY is 250
     * + 250 × 0.6 − 0.6 × baseSpacing = 400 − 0.6 × baseSpacing.
     */
    private fun applyThirdPhase(binding: HeaderWidgetBinding, overallProgress: Float, scrollRange: Int) {
        binding.scrollablePills.alpha = 0f
        val progress = normalizeProgress(overallProgress, 0.5f, 1.0f)

        val translatedY = scaleRange(scrollRange, 0.5f, 1.0f)
        binding.destinationContainer.translationY = (scrollRange * 0.5f) + translatedY * progress - (baseSpacing * progress)

        // Left-to-right layouts shift the back button and labels left, and right-to-left layouts
        // shift them right, by up to one baseSpacing.
        val direction = if (rtlManager.isRtl()) 1 else -1
        val translatedX = (baseSpacing * progress) * direction
        binding.backButton.translationX = translatedX
        binding.destinationLabel.translationX = translatedX
        binding.searchParamsLabel.translationX = translatedX

        // Both labels rise together by up to half the search-params label's height as progress
        // reaches 1, while that label fades in.
        val switchingTranslateY = (binding.searchParamsLabel.height * progress / 2)
        binding.destinationLabel.translationY = -switchingTranslateY
        binding.searchParamsLabel.translationY = -switchingTranslateY

        binding.searchParamsLabel.alpha = progress
        // Text, hint, icon tint and card background blend from the first colour of each pair to
        // the second as progress goes from 0 to 1.
        binding.destinationLabel.setTextColor(interpolateColor(progress, primaryTextColor, primaryDarkTextColor))
        binding.destinationLabel.setHintTextColor(interpolateColor(progress, tertiaryTextColor, tertiaryDarkTextColor))
        binding.backButton.setColorFilter(interpolateColor(progress, primaryTextColor, primaryDarkTextColor), PorterDuff.Mode.SRC_IN)
        binding.destinationContainer.setCardBackgroundColor(interpolateColor(progress, backgroundColor, dayViewHeaderColor))

        resetNeeded = false
    }

    /**
     * Restores every property that only the third phase changes, so scrolling back into phase one
     * or two leaves no label shifted or recoloured; the container translation is left to the
     * calling phase.
     */
    private fun clearThirdPhase(binding: HeaderWidgetBinding) {
        binding.backButton.translationX = 0f
        binding.destinationLabel.translationX = 0f
        binding.searchParamsLabel.translationX = 0f
        binding.destinationLabel.translationY = 0f
        binding.searchParamsLabel.translationY = 0f
        binding.searchParamsLabel.alpha = 0f
        binding.destinationLabel.setTextColor(primaryTextColor)
        binding.destinationLabel.setHintTextColor(tertiaryTextColor)
        binding.backButton.setColorFilter(primaryTextColor, PorterDuff.Mode.SRC_IN)
        binding.destinationContainer.setCardBackgroundColor(backgroundColor)
    }

    /**
     * Puts every animated property back to its resting value at zero progress: pills fully
     * visible, search-params label hidden and nothing shifted.
     */
    private fun resetViews(binding: HeaderWidgetBinding) {
        binding.destinationLabel.setTextColor(primaryTextColor)
        binding.destinationLabel.setHintTextColor(tertiaryTextColor)
        binding.backButton.setColorFilter(primaryTextColor)
        binding.destinationContainer.setCardBackgroundColor(backgroundColor)

        binding.scrollablePills.alpha = 1f
        binding.backButton.translationX = 0f
        binding.destinationContainer.translationY = 0f
        binding.destinationLabel.translationX = 0f
        binding.destinationLabel.translationY = 0f
        binding.searchParamsLabel.alpha = 0f
        binding.searchParamsLabel.translationX = 0f
        binding.searchParamsLabel.translationY = 0f

        resetNeeded = true
    }

    /**
     * Maps overall progress into 0..1 within one phase; for example, 0.35 in the 0.2..0.5 phase
     * gives 0.5.
     */
    private fun normalizeProgress(overallProgress: Float, initialStepPercentage: Float, finalStepPercentage: Float): Float {
        return (overallProgress - initialStepPercentage) / (finalStepPercentage - initialStepPercentage)
    }

    /**
     * Pixel length of a phase's share of the scroll range; for example, 0.3 of 500 is 150.
     */
    private fun scaleRange(scrollRange: Int, initialStepPercentage: Float, finalStepPercentage: Float): Float {
        return (finalStepPercentage - initialStepPercentage) * scrollRange
    }

    /**
     * Blends each ARGB channel linearly; progress 0 returns initialColor and 1 returns finalColor.
     */
    @CheckResult
    @ColorInt
    private fun interpolateColor(progress: Float, @ColorInt initialColor: Int, @ColorInt finalColor: Int): Int {
        return ColorUtils.blendARGB(initialColor, finalColor, progress)
    }

    companion object
}
