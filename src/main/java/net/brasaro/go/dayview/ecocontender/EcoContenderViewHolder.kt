package net.brasaro.go.dayview.ecocontender

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.dialog.WebViewDialogFragment
import net.brasaro.shell.ui.view.GoBpkCardView

/**
 * Starts collapsed (isExpanded false). Only toggleExpansion() and collapse() change that state.
 */
class EcoContenderViewHolder(view: View) : CardViewHolder(view) {
    private val card: GoBpkCardView = view as GoBpkCardView
    val title: TextView = card.findViewById(R.id.ecoContenderTitle)!!
    val toggleButton: TextView = card.findViewById(R.id.ecoContenderToggle)!!
    val desc: TextView = card.findViewById(R.id.ecoContenderDesc)!!
    val explanation: TextView = card.findViewById(R.id.ecoContenderExplanation)!!
    val learnMoreButton: Button = card.findViewById(R.id.ecoContenderLearnMore)!!
    val ecoHeader: View = card.findViewById(R.id.ecoContenderHeaderContainer)!!
    val ecoBody: View = card.findViewById(R.id.ecoContenderBodyContainer)!!
    private val learnMoreDialogTag = "ECO_CONTENDER_LEARN_MORE_ALERT_DIALOG"
    private val learnMoreUrl = "https://www.travelsearch.example/environment/?showReducedPage=true&locale=${resourceLocaleProvider.locale}"
    var isExpanded = false
        private set

    override val cardView: GoBpkCardView
        get() = card

    /**
     * Attach a touch delegate to the eco contender header so that if the card toggle is clicked,
     * but the click is outside of the eco icon, it will return the event to the icon. If the user
     * clicks on the icon, the click will be returned to the icon as usual.
     */
    fun attachTouchDelegate(ecoHeader: View, ecoIcon: View) {
        // The delegated area runs from the icon's left edge to the header's right edge and covers
        // the header's full height.
        val rectHeader = Rect()
        val rectToggle = Rect()
        ecoHeader.getHitRect(rectHeader)
        ecoIcon.getHitRect(rectToggle)
        rectToggle.left = rectToggle.left
        rectToggle.top = rectHeader.top
        rectToggle.right = rectHeader.right
        rectToggle.bottom = rectHeader.bottom
        ecoHeader.touchDelegate = TouchDelegate(rectToggle, ecoIcon)
    }

    /**
     * Walks the ContextWrapper chain down to the first AppCompatActivity. Returns null if the
     * chain ends without finding one.
     */
    fun findActivity(context: Context): AppCompatActivity? {
        val activity: AppCompatActivity? = if (context is AppCompatActivity) {
            context
        } else if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else {
            null
        }
        return activity
    }

    fun showLearnMoreDialog() {
        // The analytics event is logged before the dialog is shown, so it is recorded even if no
        // activity is found.
        AnalyticsDispatcher.instance.logSpecial(
            CoreAnalyticsEvent.EVENT,
            cardView.context.getString(R.string.analytics_name_eco_contender_learn_more_button),
            null,
        )
        WebViewDialogFragment.create(learnMoreDialogTag)
            .negativeButton
            .withKeyId(R.string.key_label_common_close)
            .url
            .withText(learnMoreUrl)
            .showInActivity(findActivity(cardView.context))
    }

    fun collapse() {
        if (isExpanded) {
            // A height of 0 hides the body. toggleExpansion() measures from scratch, so the real
            // height is not lost.
            ecoBody.layoutParams.height = 0
            ecoBody.requestLayout()
            isExpanded = false
        }
    }

    @Suppress("MagicNumber")
    fun toggleExpansion() {
        //Measure the body's height when the eco contender expanded description in an unspecified height state:
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(cardView.width, View.MeasureSpec.EXACTLY)
        // An EXACTLY width with an UNSPECIFIED height gives the body's full content height,
        // whatever layoutParams.height is now.
        val undefined = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ecoBody.measure(desiredWidth, undefined)
        // The measured height already includes padding, so a measured height of 136 expands to
        // 136.
        val height = ecoBody.measuredHeight

        //Now, let's validate where the animation should start and finish:
        val start = if (isExpanded) height else 0
        val end = if (isExpanded) 0 else height

        //Lastly, let's toggle the eco contender expanded description
        val slideAnimator = ValueAnimator.ofInt(start, end).setDuration(200L)
        slideAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            ecoBody.layoutParams.height = value
            // Alpha follows the height: halfway through a 0 to 136 expand, a value of 68 gives
            // alpha 0.5.
            val alpha = value.toFloat() / Math.abs(end - start)
            ecoBody.alpha = alpha
            ecoBody.requestLayout()
        }
        slideAnimator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // isExpanded is flipped before start(), so here it already holds the new state.
                // Focus moves to the body only after it opens.
                if (isExpanded) {
                    ecoBody.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // This must stay before start() so that onAnimationEnd sees the new state.
        isExpanded = !isExpanded
        slideAnimator.start()
    }
}
