/*
 * Shows a topic's reviews as a list that grows page by page as the user scrolls, and reports
 * loading and errors. The navigation parameter is stored in the fragment arguments by newInstance.
 * createViewScopedComponent reads it back to build the Dagger component, which onCreate then uses
 * to inject the presenter. The presenter holds this view only between onStartVirtual and
 * onStopVirtual. During that time it sends pages to showReviews, toggles progress and reports
 * failures, while the scroll listener asks it for the next page.
 */
package net.brasaro.app.presentation.topic.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_topic_reviews.view.*
import net.brasaro.app.di.topic.TopicReviewsModule
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.topic.adapter.TopicReviewsAdapter
import net.brasaro.app.presentation.topic.presenter.TopicReviewsPresenter
import net.brasaro.app.presentation.topic.viewmodel.ReviewsViewModel
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.app.di.topic.TopicAppComponent
import net.brasaro.utilities.UiUtil

class TopicReviewsFragment : GoFragmentBase(), TopicReviewsView {

    @Inject
    lateinit var presenter: TopicReviewsPresenter

    /**
     * Created once per fragment instance rather than per view, so items already appended stay in
     * it when onCreateView attaches it to a new RecyclerView.
     */
    private val reviewsAdapter: TopicReviewsAdapter = TopicReviewsAdapter()

    companion object {
        fun newInstance(navigationParam: TopicReviewsNavigationParam): TopicReviewsFragment =
                TopicReviewsFragment().apply {
                    // The key must match the one read in createViewScopedComponent, or the
                    // component cannot be built.
                    arguments = Bundle().apply { putParcelable("navigationParams", navigationParam) }
                }
    }

    interface TopicReviewsFragmentComponent : FragmentComponent<TopicReviewsFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Runs in onCreate so the presenter is set before the scroll listener or onStartVirtual
         * use it.
         */
        getViewScopedComponent<TopicReviewsFragmentComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_topic_reviews, container, false)
        view.activityToolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
        view.activityToolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        val activity = activity as GoActivityBase?
        if (activity != null && activity.isFullBleed) {
            val systemBarSize = UiUtil.getSystemBarSize(context)

            // Adds system bars height to toolbar top padding.
            view.activityToolbar.setPaddingRelative(
                    view.activityToolbar.paddingStart,
                    view.activityToolbar.paddingTop + systemBarSize,
                    view.activityToolbar.paddingEnd,
                    view.activityToolbar.paddingBottom
            )
            // Adds system bars height to toolbar height.
            view.activityToolbar.layoutParams.height = view.activityToolbar.layoutParams.height + systemBarSize
        }

        view.reviewsRecyclerView.layoutManager = LinearLayoutManager(view.reviewsRecyclerView.context)

        // Sets adapter
        view.reviewsRecyclerView.adapter = reviewsAdapter

        // Implements the functionality of reaching the end of the list and loading more
        view.reviewsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires on every scroll event, so this guard keeps it from requesting
                // another page while one is loading or after the last one.
                if (!presenter.isLoading && !presenter.lastPageLoaded) {
                    val mLayoutManager = view.reviewsRecyclerView.layoutManager
                    if (mLayoutManager is LinearLayoutManager) {
                        val totalItemCount = mLayoutManager.getItemCount()
                        val firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition()

                        // Requests more when fewer than 10 items remain from the first visible
                        // one. With 40 items, first visible 31 gives 9 and loads, while 30 gives
                        // 10 and does not.
                        if (totalItemCount - firstVisibleItem < 10) {
                            presenter.getMoreReviews()
                        }
                    }
                }
            }
        })

        return view
    }

    override fun onStartVirtual() {
        super.onStartVirtual()
        // Paired with dropView in onStopVirtual, so the view is attached and detached once per
        // start and stop.
        presenter.takeView(this)
    }

    override fun onStopVirtual() {
        super.onStopVirtual()
        presenter.dropView(this)
    }

    override fun showReviews(reviewsViewModel: ReviewsViewModel) {
        // Appends rather than replaces, so each page is added after the previous ones.
        reviewsAdapter.appendToEnd(reviewsViewModel.getReviewList())
    }

    override fun startProgress() {
        // With an empty list the full-screen wheel is shown, otherwise the adapter shows its own
        // wheel alongside the loaded reviews.
        if (reviewsAdapter.itemCount == 0) {
            val progressWheel = view.loadingProgressWheel
            progressWheel.visibility = View.VISIBLE
        } else {
            reviewsAdapter.startProgressWheel()
        }
    }

    override fun stopProgress() {
        val progressWheel = view.loadingProgressWheel
        // Picks the indicator to hide by whether the full-screen wheel is visible, matching the
        // choice startProgress made.
        if (progressWheel.visibility == View.VISIBLE) {
            val progressWheel = view.loadingProgressWheel
            progressWheel.visibility = View.GONE
        } else {
            reviewsAdapter.stopProgressWheel()
        }
    }

    override fun showError(throwable: Throwable) {
        Toast.makeText(context, "Some error happened: $throwable", Toast.LENGTH_LONG).show()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C {
        // Fails with IllegalStateException when the fragment was not created through newInstance.
        val navigationParam = arguments?.getParcelable<TopicReviewsNavigationParam>("navigationParams")
                ?: throw IllegalStateException()

        // The cast requires the core component to be a TopicAppComponent, otherwise a
        // ClassCastException is thrown here; it supplies both the reviews repository and the
        // localization manager.
        return DaggerTopicReviewsFragment_TopicReviewsFragmentComponent.builder()
                .appComponent(coreComponent)
                .topicReviewsModule(TopicReviewsModule(
                        navigationParam,
                        (coreComponent as TopicAppComponent).getTopicReviewsRepository(),
                        rx.android.schedulers.AndroidSchedulers.mainThread(),
                        coreComponent!!.getLocalizationManager())
                )
                .build() as C
    }
}
