/*
 * Shows an inline star-rating widget for a place, either as a prompt to rate or as the user's
 * existing review, with an injected presenter deciding which. The constructor inflates the layout,
 * injects dependencies through Dagger, styles titles from the XML layout type and registers an
 * analytics context read from the presenter's place info. Attaching to a window starts the
 * presenter and detaching stops it. The presenter pushes view models into setViewModel, which
 * switches between the loading, new-review and my-review view groups. Star taps and card taps flow
 * back to the presenter as observables, and openUgcCollection passes the review on to navigation.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import net.brasaro.app.di.ugc.review.DaggerSkyscannerApplicationComponent_DaggerAppCoreComponent
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.ugc.SyncState
import net.brasaro.app.entity.ugc.UgcCollectionImage
import net.brasaro.app.entity.ugc.UgcCollectionNavigationParam
import net.brasaro.app.entity.ugc.UgcCollectionTribe
import net.brasaro.app.presentation.ugc.ReviewWidgetV1
import net.brasaro.app.presentation.topic.util.RatingSpanUtil
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.backpack.text.BpkText
import net.brasaro.go.R
import net.brasaro.go.core.dagger.appCoreComponent
import net.brasaro.go.core.view.GoBpkTextView
import net.brasaro.go.core.view.GoFrameLayout
import net.brasaro.go.glide.GlideApp
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.utilities.UiUtil

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Implements both the widget view and its rating source, so presenter.start is handed this same
 * instance twice.
 */
class ReviewWidgetViewV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoFrameLayout(context, attrs, defStyleAttr), ReviewWidgetV1.ReviewWidgetView, ReviewWidgetV1.ReviewWidgetView.RatingSource {

    /**
     * Filled in by inject(this) in the init block; as lateinit fields, these three throw if read
     * before that call.
     */
    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var localisationManager: LocalizationManager

    @Inject
    lateinit var presenter: ReviewWidgetV1.ReviewWidgetPresenter

    /**
     * Resolved once on first read, without locking; only the POI layout branch reads it.
     */
    private val widgetPadding by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
    }
    /**
     * Taken from the source XML attribute, falling back to empty when the attribute is missing; it
     * is assigned only when the view is created with an attribute set.
     */
    private lateinit var source: String

    init {
        // Inflation has to come first, because the styling below and the ratingTapped initializer
        // look up child views by id.
        addView(View.inflate(context, R.layout.widget_inline_review_5_star, null))
        // Builds a component on top of the application's core component; the analytics provider
        // and the lifecycle callbacks rely on presenter being set here.
        DaggerSkyscannerApplicationComponent_DaggerAppCoreComponent.builder()
            .appCoreComponent(context.applicationContext.appCoreComponent())
            .build()
            .inject(this)

        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ReviewWidgetView, 0, 0)
            try {
                source = ta.getString(R.styleable.ReviewWidgetView_source) ?: ""

                // When the attribute is absent, 1 is passed to fromInt, and fromInt decides which
                // layout type that means.
                val layoutType = ReviewWidgetV1.WidgetLayoutType.fromInt(ta.getInt(R.styleable.ReviewWidgetView_widgetLayout, 1))
                // POI pads the card on all four sides with base spacing and restyles the rating
                // title; DESTINATION leaves padding alone and restyles both the rating and
                // my-review titles.
                when (layoutType) {
                    ReviewWidgetV1.WidgetLayoutType.POI -> {
                        findViewById<ConstraintLayout>(R.id.widgetInlineReview).setPadding(widgetPadding, widgetPadding, widgetPadding, widgetPadding)
                        findViewById<GoBpkTextView>(R.id.ratingTitle).textStyle = 2
                        findViewById<GoBpkTextView>(R.id.ratingTitle).weight = BpkText.Weight.EMPHASIZED
                    }
                    ReviewWidgetV1.WidgetLayoutType.DESTINATION -> {
                        findViewById<GoBpkTextView>(R.id.ratingTitle).textStyle = 3
                        findViewById<GoBpkTextView>(R.id.ratingTitle).weight = BpkText.Weight.EMPHASIZED

                        findViewById<GoBpkTextView>(R.id.myReviewTitle).textStyle = 3
                        findViewById<GoBpkTextView>(R.id.myReviewTitle).weight = BpkText.Weight.EMPHASIZED
                    }
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                ta.recycle()
            }
        }

        // The context is filled each time an event is logged, so it reflects the presenter's
        // current place info, not the state at construction.
        setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(contextValues: MutableMap<String, Any>) {
                contextValues.put("placeId", presenter.getPlaceInfo().placeId)
                contextValues.put("placeName", presenter.getPlaceInfo().placeName)
                contextValues.put("placeType", presenter.getPlaceInfo().placeType)
                // Logs the image count, which is 0 when there is no review.
                contextValues.put("hasPhoto", presenter.getPlaceInfo().review?.images?.size ?: 0)
                // Parses as (length ?: 0) > 0, so a missing review or missing text gives false.
                contextValues.put("hasText", presenter.getPlaceInfo().review?.text?.length ?: 0 > 0)
                contextValues.put("selectedTribeCount", presenter.getPlaceInfo().review?.tribes?.size ?: 0)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts the presenter and is paired with the stop in onDetachedFromWindow, so
        // a view reattached to a window starts it again.
        presenter.start(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop(this)
    }

    /**
     * A BehaviorSubject replays the latest place info to a subscriber that arrives after it was
     * emitted.
     */
    override val placeInfoChanged: BehaviorSubject<ReviewWidgetV1.PlaceInfo> = BehaviorSubject.create()

    /**
     * Three states: loading shows only the spinner on a white background; a review shows the
     * my-review group on the card background; no review shows the rating prompt group on white.
     */
    override fun setViewModel(viewModel: ReviewWidgetV1.ViewModel) {
        if (viewModel.isLoading) {
            findViewById<BpkSpinner>(R.id.loadingIndicator).visibility = View.VISIBLE
            setViewsVisible(myReviewViews, false)
            setViewsVisible(newReviewViews, false)
            findViewById<ConstraintLayout>(R.id.widgetInlineReview).setBackgroundColor(ContextCompat.getColor(context, R.color.bpkWhite))
        } else {
            findViewById<BpkSpinner>(R.id.loadingIndicator).visibility = View.GONE

            if (viewModel.review != null) {
                setViewsVisible(myReviewViews, true)
                setViewsVisible(newReviewViews, false)

                // Runs after the group is made visible; bindMyReview then hides the members that
                // have no content, overriding the group setting.
                bindMyReview(viewModel.review)
                findViewById<ConstraintLayout>(R.id.widgetInlineReview).background = ContextCompat.getDrawable(context, R.drawable.bg_general_card_white)
            } else {
                setViewsVisible(myReviewViews, false)
                setViewsVisible(newReviewViews, true)
                findViewById<ConstraintLayout>(R.id.widgetInlineReview).setBackgroundColor(ContextCompat.getColor(context, R.color.bpkWhite))
            }
        }
    }

    /**
     * Looked up on first use, which happens after inflation in init.
     */
    private val myReviewViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            findViewById<GoBpkTextView>(R.id.myReviewText),
            findViewById<GoBpkTextView>(R.id.myReviewTitle),
            findViewById<GoBpkTextView>(R.id.myReviewEditButton),
            findViewById<LinearLayout>(R.id.myReviewTribes),
            findViewById<LinearLayout>(R.id.myReviewImages)
        )
    }

    private val newReviewViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            findViewById<GoBpkTextView>(R.id.ratingTitle),
            findViewById<UgcCollectionRatingView>(R.id.ratingView)
        )
    }

    private fun setViewsVisible(views: List<View>, isVisible: Boolean) {
        views.forEach {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun bindMyReview(review: ReviewWidgetV1.Review) {
        // Null, empty or whitespace-only text all count as no text.
        val hasText = review.text?.isBlank()?.not() ?: false
        val hasTribes = review.tribes.any { tribe -> tribe.isSelected }
        val hasImages = review.images.isNotEmpty()

        // The line is built as the rating span from RatingSpanUtil, one space, then either the
        // review text or the coloured add-review tip.
        val stringBuilder = RatingSpanUtil.createRatingSpan(context, review.rating, 18)
        stringBuilder.append(" ")
        if (hasText) {
            stringBuilder.append(review.text)
        } else {
            // let's add some spacing
            stringBuilder.append("  ")

            // The colour span covers exactly the tip: from the length before appending to that
            // length plus the tip's length.
            val startPosition = stringBuilder.length
            val addReviewText = localisationManager.getLocalizedString(R.string.key_review_hasreviewwidget_addtip)
            stringBuilder.append(addReviewText)

            stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.bpkBlue500)),
                startPosition,
                startPosition + addReviewText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        findViewById<GoBpkTextView>(R.id.myReviewText).text = stringBuilder

        if (hasTribes) {
            // Clearing first keeps repeated binds from stacking duplicate badges; with no selected
            // tribe the old badges stay but the container is hidden further down.
            findViewById<LinearLayout>(R.id.myReviewTribes).removeAllViews()
            review.tribes.filter { tribe -> tribe.isSelected }.forEach {
                val badgeView = BpkBadge(context)
                badgeView.message = it.name
                badgeView.type = BpkBadge.Type.Light
                badgeView.textSize = 12f
                badgeView.setMaxLines(1)
                badgeView.ellipsize = TextUtils.TruncateAt.END
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.marginEnd = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
                badgeView.gravity = Gravity.CENTER
                badgeView.layoutParams = lp
                findViewById<LinearLayout>(R.id.myReviewTribes).addView(badgeView)
            }
        }

        if (hasImages) {
            // Cleared before rebuilding so rebinding does not duplicate thumbnails; with no images
            // the container is hidden instead.
            findViewById<LinearLayout>(R.id.myReviewImages).removeAllViews()

            // Each thumbnail is a 64dp square with an 8dp end margin, converted to pixels for the
            // layout params.
            val screenMargin = UiUtil.dpToPx(8, context)
            val imageSize = UiUtil.dpToPx(64, context)

            review.images.forEach {
                val imageView = AppCompatImageView(context)
                val requestOptions = RequestOptions().a(
                    CenterCrop(),
                    RoundedCorners(16)
                )
                // Each image gets its own started progress drawable, shown as the Glide
                // placeholder until the url loads.
                var circularProgressDrawable = CircularProgressDrawable(context)
                circularProgressDrawable.a(5f)
                circularProgressDrawable.b(30f)
                circularProgressDrawable.start()

                GlideApp.with(imageView)
                    .load(it.url)
                    .placeholder(circularProgressDrawable)
                    .apply(requestOptions)
                    .into(imageView)

                findViewById<LinearLayout>(R.id.myReviewImages).addView(
                    imageView,
                    FrameLayout.LayoutParams(imageSize, imageSize).apply {
                        marginEnd = screenMargin
                    })
            }
        }

        // A review that has a rating but no text, selected tribes or images gets the "your rating"
        // title instead of the "my review" title.
        val hasAnyContent = hasText or hasTribes or hasImages
        findViewById<GoBpkTextView>(R.id.myReviewTitle).text =
                if (hasAnyContent)
                    localisationManager.getLocalizedString(R.string.key_review_composer_myreview_title)
                else
                    localisationManager.getLocalizedString(R.string.key_review_widget_yourrating)

        // The edit button appears only with text; the tribe and image rows follow their own
        // content flags.
        findViewById<GoBpkTextView>(R.id.myReviewEditButton).visibility = if (hasText) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.myReviewTribes).visibility = if (hasTribes) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.myReviewImages).visibility = if (hasImages) View.VISIBLE else View.GONE

        // Set only when a review is bound and replaced on each bind; a tap logs the analytics
        // event, then emits on myReviewTapped.
        findViewById<ConstraintLayout>(R.id.widgetInlineReview).setOnClickListener {
            AnalyticsDispatcher.getInstance().log(CoreAnalyticsEvent.TAPPED, dataProvider)
            myReviewTappedSubject.onNext(Unit)
        }
    }

    /**
     * As a PublishSubject, it does not replay taps made before something subscribes.
     */
    private val myReviewTappedSubject = PublishSubject.create<Unit>()
    override val myReviewTapped: Observable<Unit>
        get() = myReviewTappedSubject

    /**
     * Copies the review into the navigation parameter: tribes keep their id, name and selection
     * flag, images keep id and url, and source is the XML attribute value.
     */
    override fun openUgcCollection(review: ReviewWidgetV1.Review, placeId: String, placeIdSchema: String, placeName: String, placeType: String, syncState: SyncState, destinationName: String?, originName: String?) {
        navigationHelper.navigateToUgcCollection(context,
            UgcCollectionNavigationParam(placeId,
                placeIdSchema,
                placeName,
                placeType,
                review.rating,
                review.text,
                review.tribes.map { toUgcCollectionTribe(it) },
                review.images.map { UgcCollectionImage(it.id, it.url) },
                syncState,
                source,
                destinationName,
                originName
            ))
    }

    private fun toUgcCollectionTribe(tribe: ReviewWidgetV1.Tribe): UgcCollectionTribe = UgcCollectionTribe(tribe.id,
        tribe.name,
        tribe.isSelected)

    /**
     * Property initializers and init blocks run in declaration order, so ratingView is already
     * inflated here; each star change is mapped to its star count.
     */
    override var ratingTapped: Observable<Int?> = findViewById<UgcCollectionRatingView>(R.id.ratingView).starsChanged.map(StarsMapper)
}
