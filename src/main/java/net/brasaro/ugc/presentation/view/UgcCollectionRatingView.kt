/*
 * A horizontal five-star rating control made of Lottie switch views separated by weighted spacers.
 * One touch listener on the whole layout drives it: down and move events check stars up to the
 * touch position as a preview, cancel reapplies the committed model, and up emits a new
 * RatingViewModel on starsChanged and then stores it. Assigning viewModel rechecks the star views,
 * so init must build them before anything assigns the model.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Space

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import net.brasaro.app.presentation.widget.LottieSwitchView
import net.brasaro.backpack.theme.ThemeColors
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.ui.view.GoLinearLayout
import net.brasaro.shell.util.AnimationSupport

import rx.subjects.PublishSubject

class UgcCollectionRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : GoLinearLayout(context, attrs, defStyle) {

    /**
     * Emits only on ACTION_UP, before viewModel is replaced, so subscribers still see the old
     * viewModel.
     */
    val starsChanged = PublishSubject.create<RatingViewModel>()
    private lateinit var starViews: List<LottieSwitchView>
    private var starSize: Int = 0

    var viewModel: RatingViewModel = RatingViewModel()
        set(newViewModel) {
            // A model with stars above 5 checks all views, and zero or negative checks none. The
            // views are updated before the field is stored.
            starViews.forEachIndexed { index, view ->
                view.checked = index < newViewModel.stars
            }
            field = newViewModel
        }

    init {
        // This must come before createStarViews because the layout params read starSize.
        // readAttributes may override it.
        starSize = AnimationSupport.dpToPx(DEFAULT_STAR_SIZE_IN_DP, context)
        orientation = HORIZONTAL
        readAttributes(context, attrs)
        createStarViews(context)
        setupTouchListener()
        initEditModePreview()

        setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Reports the committed rating at logging time, not the position a drag is
                // previewing.
                map["newRating"] = viewModel.stars
            }
        })

    }

    private fun createSpacer(): Space {
        val spacer = Space(context)
        // Zero width with weight 1 makes all spacers split the width left over by the stars
        // equally.
        val spaceParams = LinearLayout.LayoutParams(0, 1)
        spaceParams.weight = 1f
        spacer.layoutParams = spaceParams
        return spacer
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.UgcCollectionRatingView, 0, 0)
            try {
                starSize = ta.getDimensionPixelSize(R.styleable.UgcCollectionRatingView_starSize, AnimationSupport.dpToPx(DEFAULT_STAR_SIZE_IN_DP, context))
            } finally {
                ta.recycle()
            }
        }
    }

    private fun createStarViews(context: Context) {
        starViews = ArrayList<LottieSwitchView>(STARS_COUNT).apply {
            // The order is spacer, star, spacer, and so on, giving 5 stars and 6 spacers.
            for (i in 1..STARS_COUNT) {
                if (i == 1) {
                    addView(createSpacer())
                }
                val starView = LottieSwitchView(context)
                val layoutParams = LinearLayout.LayoutParams(starSize, starSize)

                starView.layoutParams = layoutParams
                addView(starView)
                addView(createSpacer())

                starView.setAnimation("lottie/star.json")
                // The "**" key path matches every layer, so the whole animation is tinted by
                // multiplying with the theme's primary color.
                starView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER,
                    LottieValueCallback<ColorFilter>(PorterDuffColorFilter(ThemeColors.getPrimaryColor(context), PorterDuff.Mode.MULTIPLY)))
                starView.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        if (event?.getAction() == MotionEvent.ACTION_DOWN) {
                            AnalyticsDispatcher.instance.log(CoreAnalyticsEvent.TAPPED, dataProvider)
                        }
                        // Returning false only logs the tap and does not consume the event.
                        return false
                    }
                })

                add(starView)
            }
        }
    }

    private fun setupTouchListener() {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    val toStars = calculateStarCount(event, view.width)
                    for (i in 1..toStars) {
                        (starViews[i - 1]).checked = true
                    }
                    for (i in toStars + 1..starViews.size) {
                        (starViews[i - 1]).checked = false
                    }

                }

                // Restore the stars to the last committed rating
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    // The copy is equal to the current model, but assigning it reruns the setter
                    // and undoes the drag preview.
                    viewModel = viewModel.copy()
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    val toStars = calculateStarCount(event, view.width)
                    starsChanged.onNext(RatingViewModel(toStars))
                    viewModel = RatingViewModel(toStars)
                }

                // Consuming ACTION_DOWN is what keeps later move and up events coming to this
                // listener.
                return true
            }
        })
    }

    // Stars and spacers share the width evenly; a star counts once the touch passes the middle of the gap after it
    private fun calculateStarCount(event: MotionEvent, width: Int): Int {
        val starCount: Int = starViews.size

        // Integer division, for example width 400 and starSize 32, gives (400 - 160) / 6 = 40.
        val spacingInBetween = (width - starCount * starSize) / (starCount + 1)
        var count = 1;
        // With the numbers above, the first threshold is 20 + 32 + 40 = 92. A touch at x 50 gives
        // 1 star, x 100 gives 2 (the next threshold is 164), and x 0 still gives 1, so touch never
        // sets zero.
        var currentRateThreshold = spacingInBetween / 2 + starSize + spacingInBetween
        while (event.x > currentRateThreshold) {
            count++
            currentRateThreshold += starSize + spacingInBetween
        }
        // Touches past the last threshold are capped at the number of stars.
        return Math.min(count, starCount)
    }

    private fun initEditModePreview() {
        if (isInEditMode) {
            // Layout editors show four checked stars.
            viewModel = RatingViewModel(4)
        }
    }

    data class RatingViewModel(val stars: Int = 0) {
        override fun toString(): String = "ViewModel(stars=$stars)"
    }

    companion object {
        /**
         * This drives both the number of star views and the number of spacers, and the rating math
         * uses starViews.size.
         */
        private const val STARS_COUNT = 5
        private const val DEFAULT_STAR_SIZE_IN_DP = 32
    }

}
