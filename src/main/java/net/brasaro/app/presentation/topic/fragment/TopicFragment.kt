package net.brasaro.app.presentation.topic.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.appcompat.widget.Toolbar
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.entity.topic.TopTribe
import net.brasaro.app.entity.topic.Topic
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.app.presentation.common.util.CrossFade
import net.brasaro.app.presentation.topic.presenter.TopicPresenter
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory
import net.brasaro.app.presentation.topic.util.BarAnimation
import net.brasaro.app.presentation.topic.util.HistoCircle
import net.brasaro.app.presentation.topic.util.ReviewCell
import net.brasaro.app.presentation.topic.util.TopicStarSpan
import net.brasaro.app.presentation.topic.view.TopicListView
import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.core.presenter.base.AbstractPresenterBase
import net.brasaro.go.core.util.CoreUtil
import net.brasaro.go.core.view.GoFrameLayout
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.go.core.view.GoProgressWheel
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil
import net.brasaro.go.platform.util.PluralUtil
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher

import rx.Subscription

class TopicFragment : GoFragmentBase(), TopicView {

    @Inject lateinit var topicPresenterFactory: TopicPresenterFactory
    private lateinit var topicPresenter: TopicPresenter

    private lateinit var attractionsListView: TopicListView
    private lateinit var restaurantListView: TopicListView
    private var locationSubscription: Subscription? = null

    @Inject lateinit var navigationHelper: NavigationHelper
    @Inject lateinit var screenShareUtil: ScreenShareUtil

    private val crossFade = CrossFade()

    private var animateTribeScores = true
    private var animateReviewSummary = true
    private var firstReviewVisible = false
    private var nearbyModuleVisibile = false

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any, CApp : CoreComponent, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity?): C {
        return DaggerTopicFragment_TopicFragmentComponent.builder()
                .appComponent(coreComponent as AppComponent)
                .build() as C
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewScopedComponent<TopicFragmentComponent>().inject(this)

        arguments?.let { arguments ->
            savedInstanceState?.let {
                animateTribeScores = it.getBoolean(ANIMATE_TRIBE_SCORES_KEY)
                animateReviewSummary = it.getBoolean(ANIMATE_REVIEW_SUMMARY_KEY)
            }


            val id = arguments.getString(TOPIC_ID_KEY)
            val type = arguments.getString(TOPIC_TYPE_KEY)
            topicPresenter = topicPresenterFactory(id!!, type!!)

        } ?: throw IllegalArgumentException("Id and Type must be provided")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_topic, container, false)

        val appBarLayout = rootView.findViewById<AppBarLayout>(R.id.appbarLayout)!!
        val toolbar = rootView.findViewById<Toolbar>(R.id.topicToolbar)!!.apply {
            setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            inflateMenu(R.menu.menu_share)
            menu.findItem(R.id.menuShare).title = localizationManager.getLocalizedString(R.string.topic_share)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menuShare) {
                    topicPresenter.shareTapped()
                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, selfParentPicker, getString(R.string.analytics_name_share))
                    true
                } else {
                    false
                }
            }
        }

        rootView.findViewById<NestedScrollView>(R.id.topicScroll)!!.setOnScrollChangeListener(topicScrollChangeListener)

        if(!CoreUtil.isRunningTest()) {
            // Listener used for changing the toolbar title
            appBarLayout.addOnOffsetChangedListener(appBarContentOffsetListener)
        }

        attractionsListView = TopicListView(rootView.findViewById<View>(R.id.topicAttractionsList)!!,
                localizationManager.getLocalizedString(R.string.topic_nearbyattractions),
                localizationManager,
                { topic -> this.onTopicClicked(topic, "attractions") },
                { this.onTopicListScrolled("attractions") })

        restaurantListView = TopicListView(rootView.findViewById<View>(R.id.topicRestaurantsList)!!,
                localizationManager.getLocalizedString(R.string.topic_nearbyrestaurants),
                localizationManager,
                { topic -> this.onTopicClicked(topic, "restaurants") },
                { this.onTopicListScrolled("restaurants") })

        savedInstanceState?.apply {
            if (topicPresenter is AbstractPresenterBase<*>) {
                (topicPresenter as AbstractPresenterBase<*>).onLoadInstanceState(this)
            }
        }

        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(ANIMATE_TRIBE_SCORES_KEY, animateTribeScores)
        outState.putBoolean(ANIMATE_REVIEW_SUMMARY_KEY, animateReviewSummary)

        if (topicPresenter is AbstractPresenterBase<*>) {
            (topicPresenter as AbstractPresenterBase<*>).onSaveInstanceState(outState)
        }
    }

    override fun onStartVirtual() {
        super.onStartVirtual()

        topicPresenter.takeView(this)

        view!!.findViewById<GoImageView>(R.id.topicCurrentPostcard)!!.setOnClickListener {
            topicPresenter.postcardTapped()
        }

        view!!.findViewById<GoTextView>(R.id.topicMoreInfo)!!.setOnClickListener {
            topicPresenter.moreInfoTapped()
        }

        view!!.findViewById<GoTextView>(R.id.topicMoreReviews)!!.setOnClickListener {
            topicPresenter.moreReviewsTapped()
        }

        view!!.findViewById<GoFrameLayout>(R.id.topicPhoneWrapper)!!.setOnClickListener {
            topicPresenter.callTapped()
        }

        // Empty listener so that the tribe score list consumes clicks
        view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.setOnClickListener {}

    }

    override fun onStopVirtual() {
        super.onStopVirtual()
        topicPresenter.dropView(this)

        locationSubscription?.unsubscribe()
        locationSubscription = null
    }

    override fun onPauseVirtual() {
        super.onPauseVirtual()
        topicPresenter.onPauseView()
    }

    override fun onResumeVirtual() {
        super.onResumeVirtual()
        sendDeeplinkCheckPoint(topicPresenter as DeeplinkCheckPointHandler)
        topicPresenter.onResumeView()
    }

    // -----------------------------------------------------------------
    // Implementation of TopicView

    override fun showProgress() {
        view!!.findViewById<GoProgressWheel>(R.id.loadingProgressWheel)!!.visibility = View.VISIBLE
        view!!.findViewById<GoLinearLayout>(R.id.topicContent)!!.visibility = View.GONE
    }

    override fun showTopic(name: String, address: String, phone: String, description: String, avgRating: Float, reviewCount: Int, location: Location) {
        view!!.findViewById<GoProgressWheel>(R.id.loadingProgressWheel)!!.visibility = View.GONE
        view!!.findViewById<GoLinearLayout>(R.id.topicContent)!!.visibility = View.VISIBLE

        // Setup Toolbar title (appears when scrolling)
        view!!.findViewById<GoTextView>(R.id.toolbarTitle)!!.text = name

        // Set title
        view!!.findViewById<GoTextView>(R.id.topicTitle)!!.text = name

        // Set the rating stars
        val ratingText = TopicStarSpan.buildRatingStars(
                view!!.findViewById<GoTextView>(R.id.topicRatingBar)!!.context,
                avgRating, 32)
        view!!.findViewById<GoTextView>(R.id.topicRatingBar)!!.text = ratingText

        // Set the number of reviews
        val reviewCountText = PluralUtil(localizationManager).getReviewCountText(reviewCount)
        view!!.findViewById<GoTextView>(R.id.topicNumReviews)!!.text = reviewCountText

        // Set the last fields (only show them if there is text for them)
        if (address.isNotEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.topicAddressWrapper)!!.visibility = View.VISIBLE
            view!!.findViewById<GoTextView>(R.id.topicAddress)!!.text = address
        }

        if (phone.isNotEmpty()) {
            view!!.findViewById<GoFrameLayout>(R.id.topicPhoneWrapper)!!.visibility = View.VISIBLE
            view!!.findViewById<GoTextView>(R.id.topicPhone)!!.text = phone
        }

        if (description.isNotEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.topicDescriptionWrapper)!!.visibility = View.VISIBLE
            view!!.findViewById<GoTextView>(R.id.topicDescription)!!.text = description
        }

        showMap(name, location)
    }

    override fun showHoursToday(hoursToday: String, openNow: Boolean?) {
        view!!.findViewById<FrameLayout>(R.id.topicHoursTodayWrapper)!!.visibility = View.VISIBLE

        openNow?.let {
            val openText = if (openNow) localizationManager.getLocalizedString(R.string.topic_opennow) else localizationManager.getLocalizedString(R.string.topic_closednow)
            val openColor = ContextCompat.getColor(view!!.findViewById<GoTextView>(R.id.topicOpenClosedNow)!!.context,
                    if (openNow) R.color.topicOpen else R.color.topicClosed)

            view!!.findViewById<GoTextView>(R.id.topicOpenClosedNow)!!.visibility = View.VISIBLE
            view!!.findViewById<GoTextView>(R.id.topicOpenClosedNow)!!.setText(openText)
            view!!.findViewById<GoTextView>(R.id.topicOpenClosedNow)!!.setTextColor(openColor)
        }

        view!!.findViewById<GoTextView>(R.id.topicHoursToday)!!.text = hoursToday
    }

    override fun showCategories(type: String, categories: String) {
        view!!.findViewById<LinearLayout>(R.id.topicCategoryWrapper)!!.visibility = View.VISIBLE
        (view!!.findViewById<GoTextView>(R.id.topicCategoryHeading)!!).text =
                localizationManager.getLocalizedString(if (type == "Restaurant") R.string.topic_cuisines else R.string.topic_category)

        view!!.findViewById<GoTextView>(R.id.topicCategorySubHeading)!!.text = categories
    }

    override fun showFavoritePriceOpen(localFavorite: Boolean, userPriceRange: Int, openNow: Boolean?) {
        if (localFavorite) {
            view!!.findViewById<GoTextView>(R.id.topicLocalFavorite)!!.visibility = View.VISIBLE
        }

        val fadedColor = ContextCompat.getColor(view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.context, R.color.topicPriceFaded)
        val openColor = ContextCompat.getColor(view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.context, R.color.topicOpen)
        val closedColor = ContextCompat.getColor(view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.context, R.color.topicClosed)

        if (userPriceRange > 0) {
            val symbol = localizationManager.selectedCurrency.symbol
            val priceText = "$symbol$symbol$symbol$symbol"
            val priceTextAdorned = SpannableString(priceText)
            priceTextAdorned.setSpan(ForegroundColorSpan(fadedColor), userPriceRange * symbol.length, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            view!!.findViewById<GoTextView>(R.id.topicPriceIndicator)!!.text = priceTextAdorned
            view!!.findViewById<GoTextView>(R.id.topicPriceIndicator)!!.visibility = View.VISIBLE
            if (localFavorite) {
                view!!.findViewById<TextView>(R.id.topicBullet1)!!.visibility = View.VISIBLE
            }
        }

        if (openNow != null) {
            view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.visibility = View.VISIBLE
            if (localFavorite || userPriceRange > 0) {
                view!!.findViewById<TextView>(R.id.topicBullet2)!!.visibility = View.VISIBLE
            }

            if (openNow) {
                view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.text = localizationManager.getLocalizedString(R.string.topic_open)
                view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.setTextColor(openColor)
            } else {
                view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.text = localizationManager.getLocalizedString(R.string.topic_closed)
                view!!.findViewById<GoTextView>(R.id.topicOpenClosed)!!.setTextColor(closedColor)
            }
        }
    }

    override fun showMoreInfo(websiteOnly: Boolean) {

        view!!.findViewById<GoTextView>(R.id.topicMoreInfo)!!.apply {
            if (websiteOnly) {
                text = localizationManager.getLocalizedString(R.string.topic_showwebsite)

                setAnalyticsName(getString(R.string.analytics_name_visit_website))
            }
            visibility = View.VISIBLE
        }
    }

    override fun showTopTribes(numTopTribes: Int, topTribes: List<TopTribe>) {

        // Hardcoding the max number of top tribes to show.
        val tribesToDisplay = if(numTopTribes < 4) numTopTribes else 4

        val tribeScoreOnPreDraw = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // At this point we can inspect the number of tribes * width of first child,
                // and determine if we need to proportionally scale the entire thing down.
                val children = view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.childCount
                if (children > 0) {
                    val padding = view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.width -
                                                                            view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.paddingLeft -
                                                                            view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.paddingRight
                    val widthOfAllChildren = view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.getChildAt(0).width * tribesToDisplay

                    if (widthOfAllChildren > padding) {
                        val percentageOfSpaceAllowed = padding.toFloat() / widthOfAllChildren.toFloat()
                        for (i in 0..(children-1)) {
                            val tribeScore = view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.getChildAt(i)
                            val image = tribeScore.findViewById<ImageView>(R.id.tribeScoreImage)!!
                            val label = tribeScore.findViewById<GoTextView>(R.id.tribeScoreLabel)!!

                            tribeScore.setPadding(0,
                                                    (tribeScore.paddingTop * percentageOfSpaceAllowed).toInt(),
                                                    (tribeScore.paddingRight * percentageOfSpaceAllowed).toInt(),
                                                    0)
                            image.scaleX = percentageOfSpaceAllowed
                            image.scaleY = percentageOfSpaceAllowed
                            image.layoutParams.width = (image.width * percentageOfSpaceAllowed).toInt()
                            image.layoutParams.height = (image.height * percentageOfSpaceAllowed).toInt()

                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.textSize * percentageOfSpaceAllowed)
                            label.setPadding(0, (label.paddingTop * percentageOfSpaceAllowed / 4).toInt(), 0, 0)
                            label.layoutParams.width = (label.width * percentageOfSpaceAllowed).toInt()
                            label.layoutParams.height = (label.height * percentageOfSpaceAllowed).toInt()
                        }
                        //Don't draw this frame, the children have just been rescaled.
                        return false
                    }
                }
                //Proceed with normal display.
                view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.viewTreeObserver.removeOnPreDrawListener(this)

                return true
            }

        }

        view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.viewTreeObserver.addOnPreDrawListener(tribeScoreOnPreDraw)


        view!!.findViewById<LinearLayout>(R.id.tribeScoreSection)!!.visibility = View.VISIBLE

        view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.removeAllViews()
        val inflater = LayoutInflater.from(view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.context)
        for (i in 0..(tribesToDisplay-1)) {
            val tribe = topTribes[i]

            val tribeScoreLayout = inflater.inflate(R.layout.topic_tribe_score, view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!, false)
            val histoCircle = HistoCircle(view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.context)
            tribeScoreLayout.findViewById<ImageView>(R.id.tribeScoreImage)!!.setImageDrawable(histoCircle)
            view!!.findViewById<GoLinearLayout>(R.id.tribeScoreList)!!.addView(tribeScoreLayout)
            tribeScoreLayout.findViewById<GoTextView>(R.id.tribeScoreLabel)!!.text = tribe.shortName

            if (animateTribeScores) {
                val anim = ObjectAnimator.ofInt(histoCircle, "percent", 0, tribe.scaledPercentage)
                anim.startDelay = 250
                anim.duration = 1000
                anim.interpolator = DecelerateInterpolator()
                anim.start()
            } else {
                histoCircle.setPercent(tribe.scaledPercentage)
            }
        }
        animateTribeScores = false
    }

    override fun showReviewSummary(avgRating: Float, reviewText: String?, starPercents: FloatArray) {
        view!!.findViewById<LinearLayout>(R.id.topicReviewSummaryWrapper)!!.visibility = View.VISIBLE
        view!!.findViewById<GoTextView>(R.id.topicReviewSummaryScore)!!.text = avgRating.toString()
        view!!.findViewById<GoTextView>(R.id.topicReviewSummaryMessage)!!.text = reviewText

        val reviewBarLength = resources.getDimension(R.dimen.topic_review_summary_bar_length)
        view!!.findViewById<View>(R.id.topicReviewSummaryBar5)!!.layoutParams.width = (starPercents[0] * reviewBarLength).toInt()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar4)!!.layoutParams.width = (starPercents[1] * reviewBarLength).toInt()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar3)!!.layoutParams.width = (starPercents[2] * reviewBarLength).toInt()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar2)!!.layoutParams.width = (starPercents[3] * reviewBarLength).toInt()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar1)!!.layoutParams.width = (starPercents[4] * reviewBarLength).toInt()

        view!!.findViewById<View>(R.id.topicReviewSummaryBar5)!!.requestLayout()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar4)!!.requestLayout()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar3)!!.requestLayout()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar2)!!.requestLayout()
        view!!.findViewById<View>(R.id.topicReviewSummaryBar1)!!.requestLayout()
    }

    override fun animateReviewSummary(starPercents: FloatArray) {
        if (animateReviewSummary) {
            animateReviewSummary = false

            val maxBarWidth = resources.getDimension(R.dimen.topic_review_summary_bar_length)

            val fiveBar = BarAnimation(view!!.findViewById<View>(R.id.topicReviewSummaryBar5)!!,
                    (starPercents[0] * maxBarWidth).toInt())
            fiveBar.duration = 1000
            view!!.findViewById<View>(R.id.topicReviewSummaryBar5)!!.startAnimation(fiveBar)

            val fourBar = BarAnimation(view!!.findViewById<View>(R.id.topicReviewSummaryBar4)!!,
                    (starPercents[1] * maxBarWidth).toInt())
            fourBar.duration = 1000
            view!!.findViewById<View>(R.id.topicReviewSummaryBar4)!!.startAnimation(fourBar)

            val threeBar = BarAnimation(view!!.findViewById<View>(R.id.topicReviewSummaryBar3)!!,
                    (starPercents[2] * maxBarWidth).toInt())
            threeBar.duration = 1000
            view!!.findViewById<View>(R.id.topicReviewSummaryBar3)!!.startAnimation(threeBar)

            val twoBar = BarAnimation(view!!.findViewById<View>(R.id.topicReviewSummaryBar2)!!,
                    (starPercents[3] * maxBarWidth).toInt())
            twoBar.duration = 1000
            view!!.findViewById<View>(R.id.topicReviewSummaryBar2)!!.startAnimation(twoBar)

            val oneBar = BarAnimation(view!!.findViewById<View>(R.id.topicReviewSummaryBar1)!!,
                    (starPercents[4] * maxBarWidth).toInt())
            oneBar.duration = 1000
            view!!.findViewById<View>(R.id.topicReviewSummaryBar1)!!.startAnimation(oneBar)
        }
    }

    override fun showMoreReviews() {
        view!!.findViewById<GoTextView>(R.id.topicMoreReviews)!!.visibility = View.VISIBLE
    }

    override fun showReviews(reviews: ReviewsViewModel) {
        var inflater = LayoutInflater.from(context)
        view!!.findViewById<LinearLayout>(R.id.topicReviewsHolder)!!.removeAllViews()
        for (review in reviews.getReviewList()) {
            val v = ReviewCell.inflate(inflater, view!!.findViewById<LinearLayout>(R.id.topicReviewsHolder)!!)
            ReviewCell.populateReview(v, review)
            if (reviews.getReviewList().last() == review) {
                v.findViewById<View>(R.id.reviewSeparator)!!.visibility = View.GONE
            }

            view!!.findViewById<LinearLayout>(R.id.topicReviewsHolder)!!.addView(v)
        }
    }

    override fun showNextPostcard(postcard: Postcard, index: Int, total: Int, fadeIn: Boolean) {

        Glide.with(view!!.findViewById<GoImageView>(R.id.topicNextPostcard)!!.context)
                .asBitmap()
                .load(postcard.imageUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource != null) {
                            // the fragment might no longer be attached when the image arrives
                            if (isAdded && view != null) {
                                crossFade.crossFadeImage(
                                        view!!.findViewById<GoImageView>(R.id.topicNextPostcard)!!,
                                        view!!.findViewById<GoImageView>(R.id.topicCurrentPostcard)!!,
                                        resource, fadeIn)
                                view!!.findViewById<GoTextView>(R.id.topicPhotoCount)!!.visibility = View.VISIBLE
                                view!!.findViewById<GoTextView>(R.id.topicPhotoCount)!!.text = localizationManager.getLocalizedString(R.string.topic_photocount, index+1, total)
                            }
                        }

                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        return true
                    }
                })
                .into(view!!.findViewById<GoImageView>(R.id.topicNextPostcard)!!)
    }

    override fun showNearbyAttractions(topics: List<Topic>) {
        attractionsListView.show(topics)
    }

    override fun showNearbyRestaurants(topics: List<Topic>) {
        restaurantListView.show(topics)
    }

    override fun hideNearbyAttractions() {
        attractionsListView.hide()
    }

    override fun hideNearbyRestaurants() {
        restaurantListView.hide()
    }

    private fun showMap(name: String, topicLocation: Location) {

        val fm = childFragmentManager

        val fragTag = "TopicMapFragment"
        if (fm.findFragmentByTag(fragTag) == null) {
            val transaction = fm.beginTransaction()
            transaction.add(R.id.topicMapContainer, TopicMapFragment.newInstance(name, topicLocation.latitude, topicLocation.longitude), fragTag)
            transaction.commit()
        }

    }

    override fun showDistance(walkable: Boolean, distance: Float) {
        if (distance > 0) {
            val distanceText = localizationManager.getLocalizedTopicDistanceString(distance.toDouble())

            view!!.findViewById<GoTextView>(R.id.topicMapDistance)!!.visibility = View.VISIBLE
            view!!.findViewById<GoTextView>(R.id.topicMapDistance)!!.text = distanceText

            if (walkable) {
                view!!.findViewById<GoTextView>(R.id.topicMapDistance)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walk_distance, 0, 0, 0)
            } else {
                view!!.findViewById<GoTextView>(R.id.topicMapDistance)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_distance, 0, 0, 0)
            }


        }
    }

    override fun getName(): String {
        return getString(R.string.analytics_name_topic_page)
    }

    override fun showError(throwable: Throwable) {
        view!!.findViewById<GoProgressWheel>(R.id.loadingProgressWheel)!!.visibility = android.view.View.GONE
        Toast.makeText(context, "Some error happened: $throwable", Toast.LENGTH_LONG).show()
    }

    override fun navigateToGallery(navParam: PostcardGalleryNavigationParam) {
        context?.let { navigationHelper.navigateToPostcardGallery(it, navParam) }
    }

    override fun navigateToMoreInfo(navParam: TopicMoreInfoNavigationParam) {
        context?.let { navigationHelper.navigateToTopicMoreInfo(it, navParam) }
    }

    override fun navigateToWebsite(website: String) {
        context?.let { navigationHelper.navigateToWebArticle(it, WebArticleNavigationParam(website), null) }
    }

    override fun navigateToReviews(navParam: TopicReviewsNavigationParam) {
        context?.let { navigationHelper.navigateToTopicReviews(it, navParam) }
    }

    override fun shareScreen(navParam: TopicNavigationParam) {
        screenShareUtil.openShare(this, navParam, null)
    }

    override fun startPhoneCall(phoneNumber: String) {
        val dial = Intent(Intent.ACTION_DIAL)

        dial.data = Uri.parse("tel:$phoneNumber")

        try {
            startActivity(Intent.createChooser(dial, null))
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    // -----------------------------------------------------------------
    // Private methods

    private fun onTopicClicked(topic: Topic, type: String) {
        context?.let {
            navigationHelper.navigateToTopic(it, TopicNavigationParam(topic.id, topic.type), null)

            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, selfParentPicker, getString(R.string.analytics_name_nearby_module), object : ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any?>) {
                    context["NearbyModuleType"] = type
                }
            })
        }
    }

    private fun onTopicListScrolled(type: String) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SCROLLED, selfParentPicker, getString(R.string.analytics_name_nearby_module), object : ExtensionDataProvider {
            override fun fillContext(context: MutableMap<String, Any?>) {
                context["NearbyModuleType"] = type
            }
        })
    }

    // -----------------------------------------------------------------
    // Inline Objects - Listeners
    // Fade the toolbar title and share icon when scrolling
    private val appBarContentOffsetListener = object: AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            appBarLayout.post(object : Runnable {
                override fun run() {
                    if (view!!.findViewById<Toolbar>(R.id.topicToolbar)!! != null) {
                        val fraction = Math.abs(verticalOffset).toFloat() / appBarLayout.getTotalScrollRange().toFloat()
                        view!!.findViewById<GoTextView>(R.id.toolbarTitle)!!.setAlpha(fraction)
                        view!!.findViewById<View>(R.id.fakeShadow)!!.setAlpha(fraction)
                        val item = view!!.findViewById<Toolbar>(R.id.topicToolbar)!!.menu.findItem(R.id.menuShare)
                        val icon = item.icon!!
                        icon.alpha = (255 * (1.0f - fraction)).toInt()
                        item.isEnabled = fraction.toInt() == 0
                    }
                }
            })
        }
    }

    private val topicScrollChangeListener = object: NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The rect is recalculated on every scroll change
            val scrollBoundies = Rect()
            view!!.findViewById<NestedScrollView>(R.id.topicScroll)!!.getHitRect(scrollBoundies)

            if (animateReviewSummary && view!!.findViewById<LinearLayout>(R.id.topicReviewSummaryWrapper)!!.getLocalVisibleRect(scrollBoundies)) {
                topicPresenter.reviewSummaryVisible()
            }

            if (!firstReviewVisible && view!!.findViewById<LinearLayout>(R.id.topicReviewsHolder)!!.getLocalVisibleRect(scrollBoundies)) {
                firstReviewVisible = true
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.VISIBLE, selfParentPicker, getString(R.string.analytics_name_reviews))
            }

            if (!nearbyModuleVisibile && view!!.findViewById<View>(R.id.topicRestaurantsList)!!.getLocalVisibleRect(scrollBoundies)) {
                nearbyModuleVisibile = true
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.VISIBLE, selfParentPicker, getString(R.string.analytics_name_nearby_module))
            }
        }
    }

    // -----------------------------------------------------------------
    // Inner Classes

    interface TopicFragmentComponent : FragmentComponent<TopicFragment>

    companion object {
        fun newInstance(id: String, type: String): TopicFragment {
            val fragment = TopicFragment()

            val args = Bundle()
            args.putString(TOPIC_ID_KEY, id)
            args.putString(TOPIC_TYPE_KEY, type)
            fragment.arguments = args

            return fragment
        }

        private const val ANIMATE_TRIBE_SCORES_KEY = "AnimateTribeScores"
        private const val ANIMATE_REVIEW_SUMMARY_KEY = "AnimateReviewSummary"
        private const val TOPIC_ID_KEY = "Id"
        private const val TOPIC_TYPE_KEY = "Type"
    }
}
