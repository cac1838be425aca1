/*
 * Shows a place-review card that either invites the user to review a place or shows the user's own
 * review, switching layouts according to the view model the presenter pushes in. The constructor
 * inflates the layout, injects dependencies through the UGC component, reads two remote config
 * flags and the XML source attribute, then wires the star-rating listener and analytics context.
 * Taps reach the presenter as observables, from view clicks or from subjects fed by the
 * bottom-sheet options and the rating listener. The presenter is attached on window attach and
 * detached on detach, and drives all rendering through setViewModel and the dialog and navigation
 * methods.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.roundToInt
import net.brasaro.app.presentation.topic.util.TopicUtil
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.backpack.starrating.BpkInteractiveStarRating
import net.brasaro.go.R
import net.brasaro.go.di.AppComponent
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.navigation.param.destination.UgcCollectionNavigationParam
import net.brasaro.shell.navigation.param.destination.UgcImage
import net.brasaro.shell.navigation.param.destination.UgcReview
import net.brasaro.shell.navigation.param.destination.UgcTribe
import net.brasaro.shell.navigation.param.destination.UgcUser
import net.brasaro.shell.navigationhelper.ShellConfig
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.ugc.di.component.UgcComponent
import net.brasaro.ugc.presentation.PlaceInfo
import net.brasaro.ugc.presentation.ReviewDetails
import net.brasaro.ugc.presentation.ReviewUserInfo
import net.brasaro.ugc.presentation.ReviewWidgetContract
import net.brasaro.ugc.presentation.ReviewWidgetPresenter
import net.brasaro.ugc.presentation.ReviewWidgetViewModel

class ReviewWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GoFrameLayout(context, attrs, defStyleAttr), ReviewWidgetContract, ReviewWidgetContract.ReviewWidgetCallbacks {
    /**
     * The integer from the XML source attribute selects a constant by declaration position, so
     * reordering these constants changes which source a layout gets; an absent attribute gives 0,
     * which is DESTINATION.
     */
    enum class ReviewSource {
        DESTINATION, TOPIC, PAST_TRIP, STANDALONE;

        /**
         * Resolved and formatted in openReviewsCollection, then passed to the collection screen as
         * the entry source.
         */
        @get:StringRes
        val sourceStringRes
            get() = when (this) {
                DESTINATION -> R.string.source_destination_page
                TOPIC -> R.string.source_topic_page
                PAST_TRIP -> R.string.source_past_trip
                STANDALONE -> R.string.source_standalone_ugc_page
            }
    }

    /**
     * All injected fields are filled inside init by the UGC component, so nothing may read them
     * before that call.
     */
    @Inject
    lateinit var shellNavigationHelper: ShellConfig

    @Inject
    lateinit var localisationManager: LocalizationManager

    @Inject
    lateinit var presenter: ReviewWidgetPresenter

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    /**
     * Assigned only in showEditDeleteBottomSheet, so dismissEditDeleteBottomSheet must not run
     * before a sheet has been shown, or Kotlin throws for the uninitialised property.
     */
    private lateinit var editDeleteBottomSheetDialog: BottomSheetDialog

    /**
     * BehaviorSubject replays the latest PlaceInfo to each new subscriber; the three
     * PublishSubjects below emit only to subscribers present at the time of the event.
     */
    private val placeInfoSubject: BehaviorSubject<PlaceInfo> = BehaviorSubject.create()
    private val editReviewSubject: PublishSubject<Unit> = PublishSubject.create()
    private val deleteReviewSubject: PublishSubject<Unit> = PublishSubject.create()
    private val ratingSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Lazy because these fields are declared before init assigns the views, so a direct
     * initializer would capture unassigned references; NONE skips locking, which suits access from
     * the view's own callbacks.
     */
    private val myReviewViews: List<View> by lazy(LazyThreadSafetyMode.NONE) { listOf(authorReviewSubHeader, reviewTribes, reviewImages, optionsButton, myReviewLabel) }
    private val spacingBetweenImages: Int by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    private val myReviewTextBottomMargin: Int by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    private val addReviewTextBottomMargin: Int by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingBase) }
    /**
     * A fixed 64dp square for each review thumbnail, converted to pixels once on first use.
     */
    private val imageSize: Int by lazy(LazyThreadSafetyMode.NONE) { LayoutUtils.dpToPx(64, context) }
    private val spacingBetweenTribes: Int by lazy(LazyThreadSafetyMode.NONE) { resources.getDimensionPixelSize(R.dimen.bpkSpacingMd) }
    private val loadingBackgroundColor: Int by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, R.color.bpkBackgroundSecondary) }
    private val normalBackgroundColor: Int by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getColor(context, android.R.color.transparent) }

    private val source: ReviewSource
    /**
     * Each read builds a new RxView click observable on the button rather than sharing one stream.
     */
    override val addReviewTapped: Observable<Unit>
        get() = RxView.clicks(leaveReviewButton).map { Unit }
    override val deleteReviewTapped: Observable<Unit>
        get() = deleteReviewSubject
    override val editReviewTapped: Observable<Unit>
        get() = editReviewSubject
    override val optionsTapped: Observable<Unit>
        get() = RxView.clicks(optionsButton).map { Unit }
    override val ratingChanged: Observable<Int>
        get() = ratingSubject
    override val placeInfoChanged: BehaviorSubject<PlaceInfo>
        get() = placeInfoSubject

    // Set while the rating is reset in code so the change listener does not report it
    private var ignoreRatingChange: Boolean = false

    /**
     * Remote config flags read once in init; withRatingStart replaces the leave-review button with
     * the inline star rating, and editDisabled hides the edit option in the bottom sheet.
     */
    private val editDisabled: Boolean
    private val withRatingStart: Boolean

    private val leaveStarRating: BpkInteractiveStarRating
    private val authorReviewSubHeader: ConstraintLayout
    private val leaveReviewButton: GoBpkButton
    private val loadingButton: GoBpkButton
    private val myReviewLabel: GoBpkTextView
    private val optionsButton: GoButton
    private val reviewDescription: GoBpkTextView
    private val reviewImages: LinearLayout
    private val reviewTitle: GoBpkTextView
    private val reviewTribes: LinearLayout

    init {
        // The layout is inflated without a parent and then added, so the inflated root becomes
        // this frame's only child.
        val rootView = inflate(context, R.layout.widget_review, null)
        addView(rootView)
        UgcComponent.builder()
                .appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent)
                .build()
                .inject(this)

        // Config is read only after inject, because acgConfigurationRepository is set by that
        // call.
        editDisabled = acgConfigurationRepository.getBoolean(R.string.config_review_edit_disabled)
        withRatingStart = acgConfigurationRepository.getBoolean(R.string.config_review_with_rating_start)

        // The typed array is recycled in finally so it is released even if the lookup throws.
        source = context.theme.obtainStyledAttributes(attrs, R.styleable.ReviewWidgetView, 0, 0).run {
            try {
                ReviewSource.values()[getInt(R.styleable.ReviewWidgetView_source, 0)]
            } finally {
                recycle()
            }
        }

        leaveStarRating = findViewById(R.id.leaveStarRating)
        authorReviewSubHeader = findViewById(R.id.authorReviewSubHeader)
        leaveReviewButton = findViewById(R.id.leaveReviewButton)
        loadingButton = findViewById(R.id.loadingButton)
        myReviewLabel = findViewById(R.id.myReviewLabel)
        optionsButton = findViewById(R.id.optionsButton)
        reviewDescription = findViewById(R.id.reviewDescription)
        reviewImages = findViewById(R.id.reviewImages)
        reviewTitle = findViewById(R.id.reviewTitle)
        reviewTribes = findViewById(R.id.reviewTribes)

        // The float rating is rounded before emitting, so 3.5 becomes 4 and 2.4 becomes 2;
        // programmatic resets are filtered by ignoreRatingChange.
        leaveStarRating.setOnRatingChangedListener { rating: Float, _ ->
            if (!ignoreRatingChange) {
                ratingSubject.onNext(rating.roundToInt())
                analyticsDispatcher.log(CoreAnalyticsEvent.TAPPED, dataProvider)
            }
        }

        // The map is filled each time analytics asks for context, so it reflects the presenter's
        // current place and the current star value, not the values at construction.
        setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(contextData: MutableMap<String, Any>) {
                contextData["placeId"] = presenter.place.id
                contextData["placeName"] = presenter.place.name
                contextData["placeType"] = presenter.place.type

                val reviewDetails = presenter.place.myReview
                val reviewText = reviewDetails?.text
                val images = reviewDetails?.images

                // With no review or a null image list, hasPhoto is false and photoCount is 0.
                contextData["hasPhoto"] = (images?.size ?: 0) > 0
                contextData["hasText"] = !reviewText.isNullOrEmpty()
                contextData["tribeCount"] = reviewDetails?.reviewTribes?.size ?: 0
                contextData["photoCount"] = images?.size ?: 0
                // Taken from the widget, so it reports the star the user just picked, rounded the
                // same way as the emitted rating.
                contextData["newRating"] = leaveStarRating.rating.roundToInt()
            }
        })

        analyticsName = context.getString(R.string.analytics_name_ugc_review_widget_v2_enter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is passed both as the contract the presenter renders into and as its callbacks
        // source.
        presenter.onAttach(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.onDetach(this)
    }

    /**
     * Loading wins over content; only a settled model with a non-null myReview shows the review,
     * otherwise the entry point is shown.
     */
    override fun setViewModel(viewModel: ReviewWidgetViewModel) {
        if (viewModel.isLoading) {
            updateLoadingState(true)
        } else {
            updateLoadingState(false)
            if (viewModel.myReview != null) {
                showMyReview(viewModel)
            } else {
                showEntryPoint(viewModel)
            }
        }
    }

    private fun showEntryPoint(viewModel: ReviewWidgetViewModel) {
        // Review-only views are hidden so a previous review does not remain under the entry point.
        setViewsVisibility(myReviewViews, false)
        if (withRatingStart) {
            with(leaveReviewButton) {
                visibility = View.GONE
            }
            leaveStarRating.visibility = View.VISIBLE
            // The flag brackets the reset so returning to the entry point emits no rating and logs
            // no tap.
            ignoreRatingChange = true
            leaveStarRating.rating = 0f
            ignoreRatingChange = false
        } else {
            with(leaveReviewButton) {
                visibility = View.VISIBLE
                text = localisationManager.formatInteger(R.string.key_label_ugcv2_entry_point_cta)
            }
            leaveStarRating.visibility = View.GONE
        }
        reviewTitle.apply {
            visibility = View.VISIBLE
            // Past-trip widgets use the trip-specific title key; every other source uses the
            // general one.
            text = localisationManager.formatQuantityStrings(if (source == ReviewSource.PAST_TRIP) R.string.key_label_ugcv2_entry_point_triptitle else R.string.key_label_ugcv2_entry_point_title, viewModel.placeName)
        }
        reviewDescription.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            text = localisationManager.formatInteger(R.string.key_label_ugc_entry_point_shortdescription)
        }

        // One params object is shared by title and description, giving both the same bottom
        // margin.
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, addReviewTextBottomMargin)

        reviewTitle.layoutParams = params
        reviewDescription.layoutParams = params
    }

    private fun showMyReview(viewModel: ReviewWidgetViewModel) {
        // The non-null assertion holds because setViewModel calls this only when myReview is not
        // null.
        val myReview = viewModel.myReview!!

        // Blank text counts as absent, so "  " is not appended after the emoji.
        val hasText = !myReview.text.isNullOrBlank()
        // Tribes are shown only if at least one is selected; unselected ones are never rendered.
        val hasTribes = myReview.reviewTribes.any { it.isSelected }
        val hasImages = !myReview.images.isEmpty()

        // All review views are shown first, then tribes and images are hidden again below when
        // empty.
        setViewsVisibility(myReviewViews, true)

        leaveReviewButton.visibility = View.GONE
        leaveStarRating.visibility = View.GONE
        reviewTitle.apply {
            visibility = View.GONE
        }

        // Past trips label the review with the place name, since no separate title is shown.
        myReviewLabel.text = if (source == ReviewSource.PAST_TRIP) viewModel.placeName else localisationManager.formatInteger(R.string.key_label_ugcv2_your_review)

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, myReviewTextBottomMargin)

        // The title is hidden in this mode, yet it still receives the shared params, so both views
        // carry the review margin if the title is shown again.
        reviewTitle.layoutParams = params
        reviewDescription.layoutParams = params
        reviewDescription.gravity = Gravity.START

        reviewTribes.visibility = if (hasTribes) View.VISIBLE else View.GONE
        reviewImages.visibility = if (hasImages) View.VISIBLE else View.GONE

        // Emoji value 0 means no emoji: the description takes the raw text, which may be null.
        // Otherwise the emoji span comes first, then a space, then the text only if it is not
        // blank.
        if (myReview.emoji == 0) {
            reviewDescription.text = myReview.text
        } else {
            val reviewText = TopicUtil.createSpannable(context, myReview.emoji, 18)
            reviewText.append(" ")
            if (hasText) {
                reviewText.append(myReview.text)
            }
            reviewDescription.text = reviewText
        }
        // Old badges are cleared so that repeated view models do not stack duplicates. Only
        // selected tribes become badges.
        if (hasTribes) {
            reviewTribes.removeAllViews()
            myReview.reviewTribes.filter { it.isSelected }.forEach {
                val tribeView = BpkBadge(ContextThemeWrapper(context, R.style.Widget_DestinationUGCReviewBadge)).apply {
                    message = it.label
                    textSize = 12f
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.marginEnd = spacingBetweenTribes
                tribeView.gravity = Gravity.CENTER
                tribeView.layoutParams = layoutParams
                reviewTribes.addView(tribeView)
            }
        }
        // Thumbnails are cleared and rebuilt on each call; with no images the container is hidden
        // but its old children remain.
        if (hasImages) {
            reviewImages.removeAllViews()
            myReview.images.forEach {
                val imageView = AppCompatImageView(context)
                val options = RequestOptions()
                // Each image is loaded through Glide, cropped to a circle, with a spinning
                // progress drawable as placeholder until the bitmap arrives.
                options.transform(CircleCrop())
                val progress = CircularProgressDrawable(context).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    start()
                }
                val layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
                layoutParams.marginEnd = spacingBetweenImages
                reviewImages.addView(imageView, layoutParams)
                Glide.with(imageView)
                        .load(it.url)
                        .placeholder(progress)
                        .apply(options)
                        .into(imageView)
            }
        }
    }

    override fun showEditDeleteBottomSheet() {
        // A new sheet is built on every call, and the stored reference is replaced, so dismiss
        // acts only on the most recent sheet.
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(inflate(dialog.context, R.layout.review_edit_delete_bottom_sheet, null))
        // Tapping an option emits and logs but does not close the sheet; closing goes through
        // dismissEditDeleteBottomSheet.
        dialog.findViewById<View>(R.id.delete_review_option)?.setOnClickListener {
            deleteReviewSubject.onNext(Unit)
            logSpecialEvent(R.string.analytics_name_ugc_review_widget_v2_menu_delete)
        }
        val editReviewOption: View? = dialog.findViewById(R.id.edit_review_option)
        // When edit is disabled by config, only the delete option stays visible.
        editReviewOption?.isVisible = !editDisabled
        editReviewOption?.setOnClickListener {
            editReviewSubject.onNext(Unit)
            logSpecialEvent(R.string.analytics_name_ugc_review_widget_v2_menu_edit)
        }
        // Expanded up front so both options are shown without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        editDeleteBottomSheetDialog = dialog
        dialog.show()
    }

    override fun showErrorDialog() {
        with(MaterialDialog.Builder(context)) {
            title(localisationManager.formatInteger(R.string.key_review_composer_error_title))
            content(localisationManager.formatInteger(R.string.key_review_composer_error_description))
            positiveText(localisationManager.formatInteger(R.string.key_common_okcaps))
            // The single positive button cancels the dialog; no other action is attached.
            onPositive { dialog, _ -> dialog.cancel() }
            show()
        }
    }

    override fun dismissEditDeleteBottomSheet() {
        editDeleteBottomSheetDialog.dismiss()
    }

    /**
     * The user param is always built, with empty fields when no user info exists, while the review
     * is passed as null when the user has none.
     */
    override fun openReviewsCollection(placeId: String, placeIdSchema: String, placeName: String, placeType: String, myReview: ReviewDetails?, myReviewUserInfo: ReviewUserInfo?) {
        shellNavigationHelper.navigateBasedOnClass(context,
                UgcCollectionNavigationParam(
                        placeId,
                        placeIdSchema,
                        placeName,
                        placeType,
                        toUgcUser(myReviewUserInfo),
                        localisationManager.formatInteger(source.sourceStringRes),
                        if (myReview != null) toUgcReview(myReview) else null
                ))
    }

    /**
     * Both branches hide the review-only views; showMyReview shows them again after the loading
     * state ends.
     */
    private fun updateLoadingState(loading: Boolean) {
        setViewsVisibility(myReviewViews, false)
        if (loading) {
            // A one-color tint list makes the disabled placeholder button take the loading
            // background color.
            ViewCompat.setBackgroundTintList(loadingButton, ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(loadingBackgroundColor)))
            // With the rating-first flow there is no button to stand in for, so the placeholder
            // stays hidden.
            loadingButton.visibility = if (withRatingStart) View.GONE else View.VISIBLE
            loadingButton.isEnabled = false
            leaveReviewButton.visibility = View.GONE
            // Title and description get a filled background while loading and a transparent one
            // afterwards.
            reviewTitle.setBackgroundColor(loadingBackgroundColor)
            reviewDescription.setBackgroundColor(loadingBackgroundColor)
        } else {
            loadingButton.visibility = View.GONE
            // The leave-review button is shown when loading ends; showMyReview hides it again if a
            // review exists.
            leaveReviewButton.visibility = if (withRatingStart) View.GONE else View.VISIBLE
            reviewTitle.setBackgroundColor(normalBackgroundColor)
            reviewDescription.setBackgroundColor(normalBackgroundColor)
        }
    }

    private fun logSpecialEvent(@StringRes viewNameRes: Int) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, context?.getString(viewNameRes))
    }

    /**
     * A null review text becomes an empty string; tribes keep their selection flag, so unselected
     * tribes are passed on too.
     */
    private fun toUgcReview(reviewDetails: ReviewDetails): UgcReview = UgcReview(
            reviewDetails.text ?: "",
            reviewDetails.emoji,
            reviewDetails.reviewTribes.map { UgcTribe(it.identifier, it.label, it.isSelected) },
            reviewDetails.images.map { UgcImage(it.id, it.url) }
        )

    /**
     * Missing user info yields empty strings; the final flag is true only when both names are
     * non-empty, so firstName "A" with lastName "" gives false.
     */
    private fun toUgcUser(myReviewUserInfo: ReviewUserInfo?): UgcUser = UgcUser(
            myReviewUserInfo?.firstName ?: "",
            myReviewUserInfo?.lastName ?: "",
            myReviewUserInfo?.bio ?: "",
            myReviewUserInfo?.profileImage ?: "",
            !myReviewUserInfo?.firstName.isNullOrEmpty() && !myReviewUserInfo?.lastName.isNullOrEmpty()
    )

    private fun setViewsVisibility(views: List<View>, visible: Boolean) {
        // GONE is used rather than INVISIBLE, so hidden views take no space in the layout.
        views.forEach { it.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
