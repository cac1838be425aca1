/*
 * Renders a place's review widget in one of three states: a loading placeholder, an entry point
 * that invites a review, or an existing review with its rating, text, selected tribe badges and
 * image thumbnails. Dagger injects the presenter and helpers while the view is constructed. The
 * presenter is attached when the view joins a window and detached when it leaves. The presenter
 * drives the view through setViewModel and the sheet and dialog methods. Input flows back as Rx
 * streams: button clicks come through RxBinding, and edit or delete taps on a bottom sheet go out
 * through publish subjects.
 */
package net.brasaro.app.presentation.ugc.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding.view.RxView

import javax.inject.Inject

import net.brasaro.app.di.ugc.review.DaggerReviewWidgetComponent
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.ugc.UgcCollectionV2NavigationParam
import net.brasaro.shell.navigation.param.destination.UgcImage
import net.brasaro.shell.navigation.param.destination.UgcReview
import net.brasaro.shell.navigation.param.destination.UgcTribe
import net.brasaro.shell.navigation.param.destination.UgcUser
import net.brasaro.app.presentation.topic.util.RatingTextBuilder
import net.brasaro.app.presentation.ugc.ReviewWidgetV2
import net.brasaro.go.R
import net.brasaro.go.di.AppCoreComponent
import net.brasaro.go.core.dagger.CoreDependencyInjector
import net.brasaro.go.core.util.PrivacyOptOut
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.backpack.text.BpkText
import net.brasaro.go.core.view.GoBpkButton
import net.brasaro.go.core.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.go.core.view.GoFrameLayout
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.go.glide.GlideApp
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.localization.manager.LocalizationManager

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Acts as both the presenter's view and its navigator, which is why attach passes this twice.
 */
class ReviewWidgetViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GoFrameLayout(context, attrs, defStyleAttr), ReviewWidgetV2.WidgetView, ReviewWidgetV2.WidgetView.Navigator {

    /**
     * Read once from the source XML attribute in init, empty when the attribute is absent, and
     * passed unchanged into the composer navigation param.
     */
    private val source: String
    /**
     * Lazy so that the findViewById lookups run after init has inflated the layout, because
     * property initialisers run before init, when these views don't exist yet. NONE skips locking,
     * so first access must come from a single thread. These views are shown together for review
     * content and hidden together for loading and the entry point.
     */
    private val myReviewViews by lazy(LazyThreadSafetyMode.NONE) {
        listOf<View>(
                findViewById<ConstraintLayout>(R.id.authorReviewSubHeader),
                findViewById<LinearLayout>(R.id.reviewTribes),
                findViewById<LinearLayout>(R.id.reviewImages),
                findViewById<GoButton>(R.id.optionsButton),
                findViewById<GoBpkTextView>(R.id.authorName)
        )
    }
    private val spacingBetweenImages by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    private val myReviewTextBottomMargin by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    private val addReviewTextBottomMargin by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) }
    private val widgetPadding by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) }
    /**
     * Side length in pixels of each square review thumbnail.
     */
    private val imageSize by lazy(LazyThreadSafetyMode.NONE) { PrivacyOptOut.dpToPx(64, context) }
    private val spacingBetweenTribes by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    /**
     * Grey fills the title and description while loading, and white restores them afterwards.
     */
    private val loadingBackgroundColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.bpkGray100) }
    private val normalBackgroundColor by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.bpkWhite) }
    /**
     * Keeps the latest PlaceInfo and replays it to each new subscriber.
     */
    private val placeInfoSubject: BehaviorSubject<ReviewWidgetV2.PlaceInfo> = BehaviorSubject.create()
    /**
     * Publish subjects deliver bottom-sheet taps only to subscribers present at that moment, so a
     * tap with no subscriber is dropped.
     */
    private val editReviewSubject: PublishSubject<Unit> = PublishSubject.create()
    private val deleteReviewSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Set by showEditDeleteSheet, and each show replaces it with a fresh dialog. Calling
     * dismissEditDeleteSheet before any show throws, because this lateinit field is still unset.
     */
    private lateinit var editDeleteBottomSheetDialog: BottomSheetDialog
    /**
     * Filled by the Dagger inject call in init, so none of these fields may be touched before that
     * call runs.
     */
    @Inject
    lateinit var navigationHelper: NavigationHelper
    @Inject
    lateinit var presenter: ReviewWidgetV2.Presenter
    @Inject
    lateinit var localisationManager: LocalizationManager
    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Returned as the subject itself rather than as an Observable, so callers can also emit place
     * info into it.
     */
    override fun getPlaceInfoChanged(): BehaviorSubject<ReviewWidgetV2.PlaceInfo> {
        return placeInfoSubject
    }

    override fun getEditReviewTapped(): Observable<Unit> {
        return editReviewSubject
    }

    override fun getDeleteReviewTapped(): Observable<Unit> {
        return deleteReviewSubject
    }

    /**
     * Each call builds a new click stream on the options button, mapped to Unit.
     */
    override fun getOptionsTapped(): Observable<Unit> {
        return RxView.clicks(findViewById<GoButton>(R.id.optionsButton)).map(OptionsTappedMapper)
    }

    override fun getAddReviewTapped(): Observable<Unit> {
        return RxView.clicks(findViewById<GoBpkButton>(R.id.leaveReviewButton)).map(AddReviewTappedMapper)
    }

    /**
     * Order matters here: the layout is inflated before injection and attribute handling, because
     * the POI and DESTINATION branches look up its views.
     */
    init {
        addView(GoFrameLayout.inflate(context, R.layout.widget_review_v2, null))

        // The core component comes from the application context and must be an AppCoreComponent
        // for the cast to succeed.
        DaggerReviewWidgetComponent.builder().withAppCoreComponent(CoreDependencyInjector.getComponent(context.applicationContext) as AppCoreComponent).build().inject(this)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ReviewWidgetView, 0, 0)
        try {
            this.source = attributes.getString(R.styleable.ReviewWidgetView_source).orEmpty()
            // The widgetLayout attribute defaults to index 1. Only POI and DESTINATION change
            // anything, both by padding the container, and POI also restyles the title and author
            // text. Any other type keeps the XML defaults.
            when (ReviewWidgetV2.WidgetLayoutType.fromIndex(attributes.getInt(R.styleable.ReviewWidgetView_widgetLayout, 1))) {
                ReviewWidgetV2.WidgetLayoutType.POI -> {
                    findViewById<GoLinearLayout>(R.id.widgetContainer).setPadding(widgetPadding, widgetPadding, widgetPadding, widgetPadding)
                    findViewById<GoBpkTextView>(R.id.reviewTitle).setTextStyle(2)
                    findViewById<GoBpkTextView>(R.id.reviewTitle).setWeight(BpkText.Weight.EMPHASIZED)
                    findViewById<GoBpkTextView>(R.id.authorName).setTextStyle(1)
                    findViewById<GoBpkTextView>(R.id.authorName).setWeight(BpkText.Weight.NORMAL)
                }
                ReviewWidgetV2.WidgetLayoutType.DESTINATION -> {
                    findViewById<GoLinearLayout>(R.id.widgetContainer).setPadding(widgetPadding, widgetPadding, widgetPadding, widgetPadding)
                }
                else -> {
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle()
        }

        // Values are read from presenter.currentState() each time the context is filled, not
        // captured now. Example: a review with two images and empty text gives hasPhoto true,
        // hasText false and photoCount 2. With no review, every review value is false or 0. Unlike
        // hasContent below, whitespace-only text counts as text here.
        analyticsContextProvider = object : ExtensionDataProvider {
            override fun fillContext(params: MutableMap<String, Any>) {
                params["placeId"] = presenter.currentState().placeId
                params["placeName"] = presenter.currentState().placeName
                params["placeType"] = presenter.currentState().placeType
                params["hasPhoto"] = (presenter.currentState().review?.images?.size ?: 0) > 0
                params["hasText"] = (presenter.currentState().review?.text?.length ?: 0) > 0
                params["tribeCount"] = presenter.currentState().review?.tribes?.size ?: 0
                params["photoCount"] = presenter.currentState().review?.images?.size ?: 0
            }
        }
    }

    /**
     * Hands the presenter this view as both view and navigator. The matching detach happens in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach(this)
    }

    /**
     * Loading takes precedence: when isLoading is true, nothing else is drawn even if a review is
     * present. Otherwise setLoading(false) runs first, and the content method then overrides the
     * visibilities it set, for example hiding leaveReviewButton again when a review exists.
     */
    override fun setViewModel(viewModel: ReviewWidgetV2.ViewModel) {
        when {
            viewModel.isLoading -> setLoading(true)
            else -> {
                setLoading(false)
                when {
                    viewModel.review != null -> showReviewContent(viewModel)
                    else -> showEntryPoint(viewModel)
                }
            }
        }
    }

    override fun dismissEditDeleteSheet() {
        editDeleteBottomSheetDialog.dismiss()
    }

    /**
     * Builds a new sheet on every call. The option rows are looked up nullably, so a row missing
     * from the layout simply gets no listener. Each tap emits to its subject before logging the
     * analytics event, and the sheet is not dismissed here.
     */
    override fun showEditDeleteSheet() {
        editDeleteBottomSheetDialog = BottomSheetDialog(context)
        editDeleteBottomSheetDialog.setContentView(inflate(context, R.layout.review_edit_delete_bottom_sheet, null))
        editDeleteBottomSheetDialog.findViewById<GoLinearLayout>(R.id.delete_review_option)?.setOnClickListener {
            deleteReviewSubject.onNext(Unit)
            logTapEvent(R.string.analytics_name_ugc_review_widget_v2_menu_delete)
        }
        editDeleteBottomSheetDialog.findViewById<GoLinearLayout>(R.id.edit_review_option)?.setOnClickListener {
            editReviewSubject.onNext(Unit)
            logTapEvent(R.string.analytics_name_ugc_review_widget_v2_menu_edit)
        }
        editDeleteBottomSheetDialog.show()
    }

    /**
     * A null user maps to empty strings and false. The flag is true only when firstName and
     * lastName are both non-empty, so a first name with an empty last name gives false.
     */
    private fun mapUser(it: ReviewWidgetV2.User?) = UgcUser(it?.firstName.orEmpty(), it?.lastName.orEmpty(), it?.proposedFirstName.orEmpty(),
            it?.proposedLastName.orEmpty(), !it?.firstName.isNullOrEmpty() && !it?.lastName.isNullOrEmpty())

    /**
     * Null text becomes an empty string. Tribes and images are copied element by element into
     * navigation types, and unselected tribes are kept along with their flag.
     */
    private fun mapReview(it: ReviewWidgetV2.Review) = UgcReview(it.text.orEmpty(), it.rating,
            it.tribes.map { UgcTribe(it.id, it.name, it.isSelected) },
            it.images.map { UgcImage(it.id, it.url) })

    /**
     * Shows a dialog built from three localised strings, with CancelDialogListener cancelling it
     * from its button callback.
     */
    override fun showErrorDialog() {
        MaterialDialog.Builder(context)
                .a(localisationManager.getLocalizedString(R.string.key_review_composer_error_title))
                .b(localisationManager.getLocalizedString(R.string.key_review_composer_error_description))
                .d(localisationManager.getLocalizedString(R.string.key_common_okcaps))
                .c(CancelDialogListener)
                .c()
    }

    private fun setViewsVisible(views: List<View>, visible: Boolean) = views.forEach {
        it.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides every review-content view and shows the add-review button with the entry-point texts,
     * formatting the title with the place name. The title and description share one params
     * instance with the larger base bottom margin.
     */
    private fun showEntryPoint(viewModel: ReviewWidgetV2.ViewModel) {
        setViewsVisible(myReviewViews, false)
        findViewById<GoBpkButton>(R.id.leaveReviewButton).visibility = View.VISIBLE
        findViewById<GoBpkButton>(R.id.leaveReviewButton).setText(localisationManager.getLocalizedString(R.string.key_label_ugcv2_entry_point_cta))
        findViewById<GoBpkTextView>(R.id.reviewTitle).text = localisationManager.getLocalizedFormattedString(R.string.key_label_ugcv2_entry_point_title, viewModel.placeName)
        findViewById<GoBpkTextView>(R.id.reviewDescription).text = localisationManager.getLocalizedString(R.string.key_label_ugcv2_entry_point_description)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, addReviewTextBottomMargin)
        findViewById<GoBpkTextView>(R.id.reviewTitle).layoutParams = params
        findViewById<GoBpkTextView>(R.id.reviewDescription).layoutParams = params
    }

    /**
     * Called only after setViewModel has seen a non-null review, which is what makes the !! below
     * hold.
     */
    private fun showReviewContent(viewModel: ReviewWidgetV2.ViewModel) {
        val review = viewModel.review!!

        // hasContent ignores whitespace-only text, and hasTribes counts only selected tribes, so a
        // review whose tribes are all unselected hides the tribe row.
        val hasContent = review.text != null && !review.text.isBlank()
        val hasTribes = review.tribes.any { it.isSelected }
        val hasImages = review.images.isNotEmpty()

        // All review views are shown first, and then the author, tribes and images are hidden one
        // by one when they have nothing to show. Reversing this order would undo those choices.
        setViewsVisible(myReviewViews, true)
        findViewById<GoBpkButton>(R.id.leaveReviewButton).visibility = View.GONE
        // With a user present, the author line shows first and last name joined by one space. A
        // null user hides it.
        findViewById<GoBpkTextView>(R.id.authorName).visibility = if (viewModel.user != null) View.VISIBLE else View.GONE
        viewModel.user?.let {
            val fullName = "${it.firstName} ${it.lastName}"
            findViewById<GoBpkTextView>(R.id.authorName).text = fullName
        }

        findViewById<GoBpkTextView>(R.id.reviewTitle).setText(localisationManager.getLocalizedString(R.string.key_label_ugcv2_your_review))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, myReviewTextBottomMargin)
        findViewById<GoBpkTextView>(R.id.reviewTitle).layoutParams = params
        findViewById<GoBpkTextView>(R.id.reviewDescription).layoutParams = params
        findViewById<LinearLayout>(R.id.reviewTribes).visibility = if (hasTribes) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.reviewImages).visibility = if (hasImages) View.VISIBLE else View.GONE

        // A rating of 0 shows the raw text alone. Otherwise the built rating text is followed by a
        // space, and then by the text only if it is non-blank. For example, rating 4 with text "
        // " yields the rating text plus a single space.
        if (review.rating == 0) {
            findViewById<GoBpkTextView>(R.id.reviewDescription).text = review.text
        } else {
            var reviewText = RatingTextBuilder.build(context, viewModel.review.rating, 18)
            reviewText.append(" ")
            if (hasContent) {
                reviewText.append(viewModel.review.text)
            }

            findViewById<GoBpkTextView>(R.id.reviewDescription).text = reviewText
        }

        // The row is cleared before badges are added, so repeated setViewModel calls don't stack
        // duplicates. When no tribe is selected, the row is only hidden and its old badges stay in
        // it.
        if (hasTribes) {
            findViewById<LinearLayout>(R.id.reviewTribes).removeAllViews()
            // Only selected tribes get a badge.
            review.tribes.filter { it.isSelected }.forEach {
                findViewById<LinearLayout>(R.id.reviewTribes).apply {
                    // Each badge is a single-line light badge, ellipsised at the end and centred,
                    // with an end margin that spaces it from the next badge.
                    val badge = BpkBadge(context)
                    with(badge) {
                        message = it.name
                        type = BpkBadge.Type.Light
                        textSize = 12f
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.marginEnd = spacingBetweenTribes
                        gravity = Gravity.CENTER
                        layoutParams = params
                    }
                    addView(badge)
                }
            }
        }

        // Follows the same clearing rule as the tribes. Every image gets its own square thumbnail,
        // its own centre-crop request options, and its own started progress spinner, which Glide
        // shows as a placeholder while the URL loads.
        if (hasImages) {
            findViewById<LinearLayout>(R.id.reviewImages).removeAllViews()
            review.images.forEach { image ->
                findViewById<LinearLayout>(R.id.reviewImages).apply {
                    val requestOptions = RequestOptions()
                    requestOptions.a(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    val circularProgressDrawable = CircularProgressDrawable(context)
                    with(circularProgressDrawable) {
                        a(5f)
                        b(30f)
                        start()
                    }

                    // The view is added to the row before Glide targets it, so the thumbnail holds
                    // its slot right away.
                    AppCompatImageView(context).also {
                        val params = FrameLayout.LayoutParams(imageSize, imageSize)
                        params.marginEnd = spacingBetweenImages
                        addView(it, params)
                        GlideApp.with(it).load(image.url).placeholder(circularProgressDrawable).apply(requestOptions).into(it)
                    }
                }
            }
        }
    }

    /**
     * Always hides the review views first, and the caller then re-shows whatever its state needs.
     * Loading shows a disabled loadingButton tinted with the grey colour and greys the title and
     * description. Not loading hides that button, shows the add-review button and restores the
     * white backgrounds.
     */
    private fun setLoading(loading: Boolean) {
        setViewsVisible(myReviewViews, false)
        when {
            loading -> {
                ViewCompat.setBackgroundTintList(findViewById<GoBpkButton>(R.id.loadingButton), ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(loadingBackgroundColor)))
                findViewById<GoBpkButton>(R.id.loadingButton).visibility = View.VISIBLE
                findViewById<GoBpkButton>(R.id.loadingButton).isEnabled = false
                findViewById<GoBpkButton>(R.id.leaveReviewButton).visibility = View.GONE
                findViewById<GoBpkTextView>(R.id.reviewTitle).setBackgroundColor(loadingBackgroundColor)
                findViewById<GoBpkTextView>(R.id.reviewDescription).setBackgroundColor(loadingBackgroundColor)
            }
            !loading -> {
                findViewById<GoBpkButton>(R.id.loadingButton).visibility = View.GONE
                findViewById<GoBpkButton>(R.id.leaveReviewButton).visibility = View.VISIBLE
                findViewById<GoBpkTextView>(R.id.reviewTitle).setBackgroundColor(normalBackgroundColor)
                findViewById<GoBpkTextView>(R.id.reviewDescription).setBackgroundColor(normalBackgroundColor)
            }
        }
    }

    /**
     * Logs a TAPPED event named by the resolved string resource, taken from the context rather
     * than from the localisation manager.
     */
    private fun logTapEvent(@StringRes name: Int) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, context?.getString(name))
    }

    /**
     * Navigates to the collection screen with the given place identifiers, the mapped user, the
     * source attribute, and the mapped review, or null when there is no review.
     */
    override fun openReviewComposer(placeId: String, placeIdSchema: String, placeName: String, placeType: String, review: ReviewWidgetV2.Review?, user: ReviewWidgetV2.User?) {
        navigationHelper.navigateToUgcCollectionV2(context, UgcCollectionV2NavigationParam(placeId, placeIdSchema, placeName, placeType, mapUser(user), source, review?.let { mapReview(it) }))
    }
}
