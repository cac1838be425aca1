/*
 * Shows an eco header with a title, a subtitle and an explanation, plus a body that a toggle shows
 * or hides by animating its height and alpha. bind resets the body to collapsed, clears the toggle
 * listener and fills the texts. If the model says the header is open, bind also expands the body
 * at once without animation. setToggleAction installs the listener that reports the new state and
 * then animates the body, so it has to be called again after each bind, because bind removes it.
 */
package net.brasaro.hokkaidoui.views.eco

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.abs
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaidoui.R
import net.brasaro.hokkaidoui.model.EcoHeaderUiModel
import net.brasaro.shell.ui.view.GoToggleButton
import net.brasaro.shell.ui.view.text.TaggedTextBuilder
import net.brasaro.shell.ui.view.text.TaggedTextBuilder.SpanStyle

class EcoHeaderView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStylesAttr) {

    private val ecoBodyView by lazy { findViewById<View>(R.id.ecoContenderBodyContainer)!! }
    private val ecoToggleView by lazy { findViewById<GoToggleButton>(R.id.ecoContenderToggle)!! }
    private val ecoTitleView by lazy { findViewById<BpkText>(R.id.ecoContenderTitle)!! }
    private val ecoDescView by lazy { findViewById<BpkText>(R.id.ecoContenderDesc)!! }
    private val ecoExplanationView by lazy { findViewById<BpkText>(R.id.ecoContenderExplanation)!! }
    private val ecoLearnMoreView by lazy { findViewById<BpkButton>(R.id.ecoContenderLearnMore)!! }

    // Built once when the view is created and reused by every bind; the three tagged spans in the
    // resource string are made bold.
    private val detailsText = TaggedTextBuilder
        .create(resources.getString(R.string.key_eco_details_v2))
        .addStyle(SpanStyle.of("style0").apply { bold() })
        .addStyle(SpanStyle.of("style1").apply { bold() })
        .addStyle(SpanStyle.of("style2").apply { bold() })
        .build()

    // Set from the model in bind; animateHeight uses it as the animator duration.
    private var animationDuration = 0L

    init {
        inflate(context, R.layout.hokkaido_eco_itinerary_header, this)
    }

    // Height 0 and alpha 0 hide the body. The listener is cleared so that the isChecked changes
    // bind makes afterwards fire no callback.
    private fun initCollapsed(headerExpansionDurationInMillis: Long) {
        animationDuration = headerExpansionDurationInMillis
        ecoToggleView.setOnCheckedChangeListener(null)
        ecoBodyView.run {
            layoutParams.height = 0
            alpha = 0f
        }
    }

    // The flag is true when the body should shrink, from its current measured height to 0;
    // otherwise it grows from 0 to its full measured height.
    private fun setExpanded(isExpanded: Boolean) {
        val startHeight = if (isExpanded) ecoBodyView.measuredHeight else 0
        val targetHeight = if (isExpanded) 0 else getHeaderMaxHeight()
        animateHeight(startHeight, targetHeight, ecoBodyView, isExpanded)
    }

    private fun getHeaderMaxHeight(): Int {
        // Measures at this view's exact width with an unspecified height, so the result is the
        // body's full natural height at the current width.
        ecoBodyView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        return ecoBodyView.measuredHeight
    }

    private fun animateHeight(startHeight: Int, targetHeight: Int, ecoBody: View, isExpanded: Boolean) {
        ValueAnimator.ofInt(startHeight, targetHeight).run {
            duration = animationDuration
            addUpdateListener { valueAnimator ->
                val intValue = valueAnimator.animatedValue as Int
                ecoBody.layoutParams.height = intValue
                // Alpha follows the height as a share of the whole change. For example, going from
                // 0 to 200, a value of 100 gives 0.5; shrinking from 200 to 0 also gives 0.5 at
                // 100.
                ecoBody.alpha = (intValue.toFloat() / abs(targetHeight - startHeight))
                ecoBody.requestLayout()
            }

            interpolator = FastOutSlowInInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    // Do nothing
                }

                override fun onAnimationEnd(animator: Animator) {
                    // A focused accessibility event is sent from the body only after it has grown,
                    // not after it has shrunk.
                    if (!isExpanded) {
                        ecoBody.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    // Do nothing
                }

                override fun onAnimationStart(animator: Animator) {
                    // Do nothing
                }
            })

            start()
        }
    }

    private fun expandInstantly() {
        ecoToggleView.isChecked = true
        ecoBodyView.run {
            layoutParams.height = getHeaderMaxHeight()
            alpha = 1f
        }
    }

    private fun buildSubtitle(emissionsPercentage: Int): CharSequence {
        return TaggedTextBuilder.create(
            resources.getString(R.string.key_eco_subtitle)
                .replace("{number}", emissionsPercentage.toString()))
            .addStyle(SpanStyle.of("style0").apply { bold() })
            .build()
    }

    fun bind(ecoHeaderUiModel: EcoHeaderUiModel) {
        initCollapsed(ecoHeaderUiModel.headerExpansionDurationInMillis)
        ecoTitleView.text = resources.getString(R.string.key_eco_ecocontender_header).replace("{number}", ecoHeaderUiModel.ecoContenderDelta.toString())
        ecoDescView.text = buildSubtitle(ecoHeaderUiModel.ecoContenderDelta)
        ecoExplanationView.text = detailsText

        if (ecoHeaderUiModel.isHeaderOpened) {
            expandInstantly()
        } else {
            ecoToggleView.isChecked = false
        }
    }

    fun setLearnMoreAction(action: () -> Unit) {
        ecoLearnMoreView.setOnClickListener { action() }
    }

    fun setToggleAction(action: (toggled: Boolean) -> Unit) {
        ecoToggleView.setOnCheckedChangeListener { _, isChecked ->
            action(isChecked)
            // A checked toggle passes false and grows the body; an unchecked toggle passes true
            // and shrinks it. The caller's action runs before the animation starts.
            setExpanded(!isChecked)
        }
    }
}
