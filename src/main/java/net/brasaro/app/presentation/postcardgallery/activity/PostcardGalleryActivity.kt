/*
 * Shows a swipeable full-screen gallery of postcards and lets the user share, report or flag them.
 * onCreate reads the postcard list, the start position and the share and place values from the
 * launching intent, then hands the list to PostcardGalleryAdapter inside a ViewPager2. The adapter
 * calls back into this activity through PostcardGalleryContract. Network calls run on the io
 * scheduler and report back as toasts on the main thread; their subscriptions live in one
 * CompositeDisposable that is disposed in onDestroy. createIntent writes the extra keys that
 * onCreate reads back.
 */
package net.brasaro.app.presentation.postcardgallery.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import net.brasaro.app.data.topic.repository.TopicReviewsRepository
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.topic.Postcard
import net.brasaro.app.ui.postcard.adapter.PostcardGalleryAdapter
import net.brasaro.app.ui.share.util.ShareHelper
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.di.injection.Injector
import net.brasaro.shell.threading.rx.SchedulerProviderRx2
import net.brasaro.shell.ui.base.StatusBarAware
import net.brasaro.topic.R

class PostcardGalleryActivity : StatusBarAware(), PostcardGalleryContract {

    /**
     * Comes from saved state on recreation, otherwise from the intent, and is written back in
     * onSaveInstanceState.
     */
    private lateinit var imageList: ArrayList<Postcard>
    private lateinit var share: String
    private lateinit var analyticsName: String
    private lateinit var placeId: String
    private lateinit var placeType: String
    private lateinit var galleryViewPager: ViewPager2

    /**
     * Holds the subscriptions from reportPhoto and both flag methods, so disposing it in onDestroy
     * drops results that arrive after the activity is gone.
     */
    private val disposables = CompositeDisposable()

    interface PostcardGalleryInjector : Injector<PostcardGalleryActivity>

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    lateinit var topicReviewsRepository: TopicReviewsRepository

    @Inject
    lateinit var scheduleProvider: SchedulerProviderRx2

    /**
     * Returns the value set at the start of onCreate; reading it earlier throws, because the
     * property is lateinit.
     */
    override fun getName(): String {
        return analyticsName
    }

    override fun getAnalyticsCategory(): String {
        return ""
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra holds a string resource id and is resolved here before super.onCreate, so
        // getName already works during the base class's onCreate; a missing extra gives 0, and
        // getString(0) throws Resources.NotFoundException.
        analyticsName = getString(intent.getIntExtra("analytics_id", 0))

        super.onCreate(savedInstanceState)
        showSystemUI()
        setContentView(R.layout.activity_postcard_gallery)

        var position: Int
        // On recreation, the list and position come from the bundle that onSaveInstanceState
        // filled, so the user returns to the page they left. The share and place values are always
        // read from the intent.
        if (savedInstanceState != null) {
            imageList = savedInstanceState.getParcelableArrayList<Postcard>("postcardList") ?: ArrayList()
            position = savedInstanceState.getInt("position")
        } else {
            imageList = intent.getParcelableArrayListExtra<Postcard>("postcardList") ?: ArrayList()
            position = intent.getIntExtra("position", 0)
        }
        // These extras are required: if any is missing, !! throws NullPointerException and the
        // launch fails.
        share = intent.getStringExtra("share_link")!!

        placeId = intent.getStringExtra("placeId")!!
        placeType = intent.getStringExtra("placeType")!!

        // A missing list falls back to an empty one, so both cases close the screen; return skips
        // the adapter setup.
        if (imageList.isEmpty()) {
            finish()
            return
        }

        // Authors are shown only when the config flag is on and the user is an admin; photo
        // reporting depends on its config flag alone.
        val showAuthors = acgConfigurationRepository.getBoolean(R.string.config_admin_photo_content) && authStateProvider.isAdmin
        val canReportPhotos = acgConfigurationRepository.getBoolean(R.string.config_destination_photo_reporting)
        val adapter = PostcardGalleryAdapter(this, this, imageList, localizationManager, showAuthors, canReportPhotos)
        galleryViewPager = findViewById(R.id.galleryViewPager)!!
        // ViewPager2 keeps up to 10 pages on each side of the current one alive, so nearby images
        // stay loaded while swiping.
        galleryViewPager.offscreenPageLimit = 10
        galleryViewPager.adapter = adapter
        // false jumps without a scroll animation; ViewPager2 clamps the index, so position 15 with
        // 5 postcards opens the last page.
        galleryViewPager.setCurrentItem(position, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("postcardList", imageList)
        outState.putInt("position", galleryViewPager.currentItem)
    }

    /**
     * Losing focus, for example when the share chooser opens, brings the bars back; gaining focus
     * leaves them as they are.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            showSystemUI()
        }
    }

    /**
     * Hides the system bars while the content keeps laying out behind them.
     */
    override fun hideSystemUI() {
        // IMMERSIVE hides both bars until the user swipes in from an edge; the LAYOUT flags keep
        // the content size the same whether the bars are shown or hidden.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Shows the system bars while the content keeps laying out behind them.
     */
    override fun showSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * @return true while the navigation bar is not hidden.
     */
    override fun isSystemUiVisible(): Boolean {
        // Kotlin's infix and binds tighter than ==, so this masks the flag before comparing: after
        // hideSystemUI the bit is set and this gives false, and after showSystemUI it gives true.
        return (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0)
    }

    override fun performDependencyInjection() {
        (activityComponent() as PostcardGalleryInjector).inject(this)
    }

    override fun sharePostcard(postcard: Postcard) {
        // The share sheet opens only after the full bitmap loads; no failure callback is
        // overridden, so a failed load shows nothing.
        Glide.with(this)
                .asBitmap()
                .load(postcard.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A null title becomes an empty string; the body also carries the share
                        // link from the intent.
                        val subject = localizationManager.getLocalizedString(R.string.key_postcard_gallery_sharesubject, postcard.title.orEmpty())
                        val text = localizationManager.getLocalizedString(R.string.key_postcard_gallery_sharebody, postcard.title.orEmpty(), share)

                        val uri = ShareHelper.createImageUri(this@PostcardGalleryActivity, resource)
                        val shareIntent = ShareHelper.createShareIntent(subject, text, text, uri)

                        startActivity(Intent.createChooser(shareIntent, localizationManager.getLocalizedString(R.string.key_postcard_gallery_shareusing)))
                    }
                })
    }

    override fun reportPhoto(postcard: Postcard) {
        // Postcards without an id are ignored without any message.
        val photoId = postcard.id ?: return
        // Completion shows the success toast, and any error shows the network-error toast.
        val disposable = topicReviewsRepository.reportPhoto(photoId)
                .subscribeOn(scheduleProvider.io).observeOn(scheduleProvider.mainThread)
                .subscribe(Action {
                    net.brasaro.backpack.toast.BpkToasts.makeToastFromText(this, localizationManager.getLocalizedString(R.string.key_postcard_gallery_reportphotosuccess), Toast.LENGTH_SHORT).show()
                }, Consumer {
                    showNetworkError()
                })
        disposables.add(disposable)
    }

    override fun flagTopicReview(postcard: Postcard) {
        val photoId = postcard.id ?: return
        // Flagging needs a signed-in user; with no current user the call returns silently.
        val userId = authStateProvider.currentUser?.utid ?: return

        disposables.add(topicReviewsRepository.flagReview(photoId, userId)
                .subscribeOn(scheduleProvider.io).observeOn(scheduleProvider.mainThread)
                .subscribe(Consumer<Boolean> { flagged ->
                    if (flagged) {
                        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(this, localizationManager.getLocalizedString(R.string.key_topic_review_flagreviewsuccess), Toast.LENGTH_SHORT).show()
                    } else {
                        showNetworkError()
                    }
                }, Consumer {
                    showNetworkError()
                }))
    }

    override fun flagPlaceTopicReview(postcard: Postcard) {
        val photoId = postcard.id ?: return
        val userId = authStateProvider.currentUser?.utid ?: return

        // Same flow as flagTopicReview, but it also sends the place id and type taken from the
        // intent.
        disposables.add(topicReviewsRepository.flagPlaceReview(photoId, userId, placeId, placeType)
                .subscribeOn(scheduleProvider.io).observeOn(scheduleProvider.mainThread)
                .subscribe(Consumer<Boolean> { flagged ->
                    if (flagged) {
                        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(this, localizationManager.getLocalizedString(R.string.key_topic_review_flagreviewsuccess), Toast.LENGTH_SHORT).show()
                    } else {
                        showNetworkError()
                    }
                }, Consumer {
                    showNetworkError()
                }))
    }

    /**
     * Shared by every failure path, and shown longer than the success toasts.
     */
    private fun showNetworkError() {
        net.brasaro.backpack.toast.BpkToasts.makeToastFromText(this, localizationManager.getLocalizedString(R.string.key_msg_common_networkerror), Toast.LENGTH_LONG).show()
    }

    /**
     * The app-level component must be a TopicAppComponent, or the cast throws ClassCastException;
     * the result is cast to C without a check.
     */
    override fun <C, CApp : AppComponent> buildComponent(component: CApp): C {
        val builder = PostcardGalleryComponent.builder()
        builder.topicAppComponent(component as TopicAppComponent)
        builder.appComponent(component)

        return builder.build() as C
    }

    companion object {

        fun createIntent(context: Context, navigationParam: PostcardGalleryNavigationParam): Intent {
            // These keys must match the ones onCreate and onSaveInstanceState use; shareLink,
            // placeId and placeType must be non-null, or onCreate fails on !!.
            return Intent(context, PostcardGalleryActivity::class.java).apply {
                putExtra("analytics_id", navigationParam.analyticsId)
                putExtra("postcardList", ArrayList(navigationParam.postcards))
                putExtra("position", navigationParam.position)
                putExtra("share_link", navigationParam.shareLink)
                putExtra("placeId", navigationParam.placeId)
                putExtra("placeType", navigationParam.placeType)
            }
        }
    }
}
