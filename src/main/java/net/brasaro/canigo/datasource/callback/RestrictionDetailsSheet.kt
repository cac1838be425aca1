/*
 * Drives a Material bottom sheet that shows the details of one Restriction. setup must run first:
 * it resolves colors and the collapsed height, stores the root view and callbacks, hides the sheet
 * and adds a callback that reports dismissal and keeps a sticky bottom bar in view while the sheet
 * slides. showRestriction then collapses the sheet and fills its views, using updateStatusLabel
 * and updateSafetyStatus to pick colors, icons and texts. release drops the view tree, so every
 * view getter then yields null and the view updates stop.
 */
package net.brasaro.canigo.datasource.callback

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import kotlin.properties.Delegates
import kotlin.reflect.KFunction1
import net.brasaro.canigo.R
import net.brasaro.canigo.entity.OpenStatus
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.entity.SafetyStatus
import net.brasaro.shell.appbar.LayoutUtils

class RestrictionDetailsSheet {

    /**
     * Assigned in setup and cleared in release; every view getter below is looked up under it.
     */
    private var rootView: ViewGroup? = null

    /**
     * Held so that the click handlers set in showRestriction can reach the caller; cleared in
     * release.
     */
    private var planTripClickListener: ((Restriction)->Unit)? = null
    private var getUpdatesListener: ((Restriction)->Unit)? = null

    /**
     * The color and height fields are filled only in setup; Delegates.notNull throws
     * IllegalStateException if one is read before that.
     */
    @get:ColorInt
    private var openedLabelColor: Int by Delegates.notNull()
    @get:ColorInt
    private var partiallyOpenLabelColor: Int by Delegates.notNull()
    @get:ColorInt
    private var closedLabelColor: Int by Delegates.notNull()
    @get:ColorInt
    private var unknownLabelColor: Int by Delegates.notNull()
    @get:ColorInt
    private var primaryTextColor: Int by Delegates.notNull()
    @get:ColorInt
    private var secondaryTextColor: Int by Delegates.notNull()

    /**
     * Pixel height of the sheet when collapsed; onSlide subtracts it from the full sheet height to
     * find how far the sticky bar must move.
     */
    private var collapsedHeight: Int by Delegates.notNull()

    /**
     * Each getter calls findViewById on every access instead of caching, so it returns null
     * whenever rootView is null.
     */
    private val stickyBottomView get() = rootView?.findViewById<View>(R.id.stickyBottom)
    private val bottomScrollShadowView get() = rootView?.findViewById<View>(R.id.bottomScrollShadow)
    private val getUpdatesButton get() = rootView?.findViewById<TextView>(R.id.getUpdatesBtn)
    private val descriptionContainer get() = rootView?.findViewById<NestedScrollView>(R.id.descriptionScrollContainer)
    private val statusLabel get() = rootView?.findViewById<TextView>(R.id.statusLabel)
    private val countryNameView get() = rootView?.findViewById<TextView>(R.id.countryNameTv)
    private val departCountryView get() = rootView?.findViewById<TextView>(R.id.departCountryTv)
    private val departStatusView get() = rootView?.findViewById<TextView>(R.id.departStatusTv)
    private val returnCountryView get() = rootView?.findViewById<TextView>(R.id.returnCountryTv)
    private val returnStatusView get() = rootView?.findViewById<TextView>(R.id.returnStatusTv)
    private val safetyNoDataGroup get() = rootView?.findViewById<Group>(R.id.safetyNoDataGroup)
    private val safetyInfoGroup get() = rootView?.findViewById<Group>(R.id.safetyInfoGroup)
    private val covidCasesView get() = rootView?.findViewById<TextView>(R.id.covidCasesTv)
    private val trendIconView get() = rootView?.findViewById<ImageView>(R.id.trendIcon)
    private val trendLabelView get() = rootView?.findViewById<TextView>(R.id.trendLabelTv)
    private val trendPercentageView get() = rootView?.findViewById<TextView>(R.id.trendPercentageTv)
    private val descriptionView get() = rootView?.findViewById<TextView>(R.id.descriptionTv)
    private val googleTranslateIcon get() = rootView?.findViewById<ImageView>(R.id.googleTranslateIv)
    private val startPlanningButton get() = rootView?.findViewById<Button>(R.id.startPlanningBtn)
    private val departIconView get() = rootView?.findViewById<ImageView>(R.id.departIcon)
    private val returnIconView get() = rootView?.findViewById<ImageView>(R.id.returnIcon)

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    @Suppress("LongParameterList")
    fun setup(
        rootView: ViewGroup,
        context: Context,
        onPlanTripClick: KFunction1<Restriction, Unit>,
        onGetUpdatesClick: (Restriction) -> Unit,
        onDismiss: () -> Unit
    ) {

        openedLabelColor = ContextCompat.getColor(context, R.color.label_open_status_color)
        partiallyOpenLabelColor = ContextCompat.getColor(context, R.color.label_partially_open_status_color)
        closedLabelColor = ContextCompat.getColor(context, R.color.label_closed_status_color)
        unknownLabelColor = ContextCompat.getColor(context, R.color.label_unknown_status_color)
        primaryTextColor = ContextCompat.getColor(context, R.color.bpkTextPrimary)
        secondaryTextColor = ContextCompat.getColor(context, R.color.bpkTextSecondary)
        collapsedHeight = context.resources.getDimensionPixelSize(R.dimen.restriction_details_collapsed_height)
        planTripClickListener = onPlanTripClick
        getUpdatesListener = onGetUpdatesClick

        this.rootView = rootView
        // Auto-mirroring flips the arrow drawables in right-to-left layouts.
        departIconView?.drawable?.isAutoMirrored = true
        returnIconView?.drawable?.isAutoMirrored = true
        LayoutUtils.applyStatusBarMargin(rootView.findViewById(R.id.topGuidelineView))

        // BottomSheetBehavior.from throws IllegalArgumentException unless rootView's layout params
        // carry a BottomSheetBehavior, as inside a CoordinatorLayout.
        this.bottomSheetBehavior = BottomSheetBehavior.from(rootView)
        // The sheet starts hidden; showRestriction reveals it in the collapsed state.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, state: Int) {
                // Fires on every move to hidden, whether the user swiped the sheet away or
                // hideSheet asked for it.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    onDismiss()
                }
            }

            // slideOffset runs from 0 (collapsed) to 1 (expanded) and below 0 toward hidden. With
            // height 1000 and collapsedHeight 400: offset 1 gives 0, offset 0.5 gives -300, and
            // offset near 0 gives -600, so the bar sits at the bottom of the visible 400 px. At or
            // below 0 it stays at -600 and moves down with the sheet.
            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
                val newTranslationY = if (slideOffset > 0) {
                    val bottomShift = bottomSheetView.height - collapsedHeight
                    ((slideOffset - 1) * bottomShift)
                } else {
                    -(bottomSheetView.height - collapsedHeight).toFloat()
                }
                // The bar and its shadow get the same shift so the shadow stays lined up with the
                // bar.
                stickyBottomView?.translationY = newTranslationY
                bottomScrollShadowView?.translationY = newTranslationY
            }
        })
    }

    /**
     * Drops the view tree, behavior and callbacks; setup must run again before the sheet is used.
     * The resolved colors keep their values.
     */
    fun release() {
        this.bottomSheetBehavior = null
        this.rootView = null
        this.planTripClickListener = null
        this.getUpdatesListener = null
    }

    // returns whether it was successful or not
    fun hideSheet(): Boolean {
        // Returns true when a hide was requested and false when the sheet was already hidden, so a
        // caller can tell whether it consumed the event.
        return if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            true
        } else {
            false
        }
    }

    fun showRestriction(originCountryName: String, restriction: Restriction) {
        // Collapsed rather than expanded, so the user first sees the summary above
        // collapsedHeight.
        this.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // Resets the scroll so a previous restriction's position does not carry over.
        this.descriptionContainer?.scrollTo(0,0)
        updateStatusLabel(restriction.status)
        countryNameView?.text = restriction.name
        // The "@@country@@" placeholder is filled with String.replace, not with format arguments.
        departCountryView?.text =
            this.rootView?.context?.getString(R.string.key_label_appcovidmap_on_arrival)?.replace("@@country@@", restriction.name)
        departStatusView?.text = restriction.selfIsolationTranslated
        returnCountryView?.text =
            this.rootView?.context?.getString(R.string.key_label_appcovidmap_on_return)?.replace("@@country@@", originCountryName)
        returnStatusView?.text = restriction.returnSelfIsolationTranslated
        updateSafetyStatus(restriction.destinationSafetyStatus)
        // Legacy HTML mode can leave trailing newlines after block tags; trimEnd removes them so
        // the text has no blank tail.
        descriptionView?.text = HtmlCompat.fromHtml(restriction.restrictionsDescription, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
        // Without LinkMovementMethod the links in the converted HTML would show but not respond to
        // taps.
        descriptionView?.movementMethod = LinkMovementMethod.getInstance()
        googleTranslateIcon?.visibility = if (restriction.translated) View.VISIBLE else View.GONE

        // Both listeners are replaced on each call, so each tap passes the restriction that is
        // currently shown.
        startPlanningButton?.setOnClickListener {
            this.planTripClickListener?.invoke(restriction)
        }
        getUpdatesButton?.setOnClickListener {
            this.getUpdatesListener?.invoke(restriction)
        }
        // A restriction with an empty code hides the planning button; any other code shows it
        // again after an earlier hide.
        if (restriction.code.isEmpty()) {
            startPlanningButton?.visibility = View.GONE
        } else {
            startPlanningButton?.visibility = View.VISIBLE
        }
    }

    private fun updateStatusLabel(status: OpenStatus) {
        // The branches cover OPEN, PARTIALLY_OPEN, CLOSED and UNKNOWN, each with its own
        // background color and label.
        when (status) {
            OpenStatus.OPEN -> {
                statusLabel?.setBackgroundColor(openedLabelColor)
                statusLabel?.text = this.rootView?.context?.getString(R.string.key_label_appcovidmap_low_restrictions)
            }
            OpenStatus.PARTIALLY_OPEN -> {
                statusLabel?.setBackgroundColor(partiallyOpenLabelColor)
                statusLabel?.text = this.rootView?.context?.getString(R.string.key_label_appcovidmap_moderate_restrictions)
            }
            OpenStatus.CLOSED -> {
                statusLabel?.setBackgroundColor(closedLabelColor)
                statusLabel?.text = this.rootView?.context?.getString(R.string.key_label_appcovidmap_major_restrictions)
            }
            OpenStatus.UNKNOWN -> {
                statusLabel?.setBackgroundColor(unknownLabelColor)
                statusLabel?.text = this.rootView?.context?.getString(R.string.key_label_appcovidmap_unknown_restrictions)
            }
        }
    }

    private fun updateSafetyStatus(safetyStatus: SafetyStatus?) {
        // A missing status or the "NO_DATA" value shows the no-data group instead of the case
        // figures.
        if (safetyStatus == null || safetyStatus.status == "NO_DATA") {
            safetyInfoGroup?.visibility = View.GONE
            safetyNoDataGroup?.visibility = View.VISIBLE
        } else {
            safetyInfoGroup?.visibility = View.VISIBLE
            safetyNoDataGroup?.visibility = View.GONE
            covidCasesView?.text = safetyStatus.epiPrevalenceRecent

            // At or below -1 counts as falling, at or above 1 as rising, and anything between as
            // steady. For example, -12 shows the down icon with "12" passed to the down-percentage
            // string, and 0 shows the steady icon.
            val delta = safetyStatus.casesDeltaPercent7Days
            val context = rootView?.context
            // The context is null only once rootView is null, and then the trend views are left
            // unchanged.
            if (context != null) {
                if (delta <= -1) {
                    trendIconView?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bpk_trend__down))
                    trendPercentageView?.text =
                        this.rootView?.context?.getString(R.string.key_label_appcovidmap_down_percentage, abs(delta).toString())
                    // "@@numberOfCases@@" is replaced with last week's figure, which is passed
                    // through as text.
                    trendLabelView?.text = context.getString(R.string.key_label_appcovidmap_down_from_x_last_week).replace(
                        "@@numberOfCases@@",
                        safetyStatus.epiPrevalencePrevious
                    )
                } else if (delta >= 1) {
                    trendIconView?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bpk_trend))
                    trendPercentageView?.text = this.rootView?.context?.getString(R.string.key_label_appcovidmap_up_percentage, delta.toString())
                    trendLabelView?.text = context.getString(R.string.key_label_appcovidmap_up_from_x_last_week).replace(
                        "@@numberOfCases@@",
                        safetyStatus.epiPrevalencePrevious
                    )
                } else {
                    trendIconView?.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.bpk_trend__steady
                        )
                    )
                    // In the steady case no percentage is shown, only the no-change and last-week
                    // labels.
                    trendPercentageView?.text = context.getString(R.string.key_label_appcovidmap_no_change)
                    trendLabelView?.text = context.getString(R.string.key_label_appcovidmap_last_week)
                }
            }
        }
    }
}
