/*
 * Shows a topic's extra details (a menu link, a website link and a table of business hours) in a
 * fragment that serves as a presenter's view. The navigation parameter given to newInstance is
 * parcelled into the arguments, then passed to the Dagger module when the view-scoped component is
 * built, and injection in onCreate supplies the presenter. From start to stop the fragment is
 * attached to the presenter, which chooses what to show through the display methods and where to
 * go through the navigate methods. The row click listeners only report taps back to it.
 */
package net.brasaro.app.presentation.topic.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import net.brasaro.app.di.topic.TopicMoreInfoModule
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.presentation.topic.presenter.TopicMoreInfoPresenter
import net.brasaro.app.presentation.topic.viewmodel.BusinessHoursViewModel
import net.brasaro.go.R
import net.brasaro.go.activity.WebArticleActivity
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.utilities.UiUtil

class TopicMoreInfoFragment : GoFragmentBase(), TopicMoreInfoView {

    interface TopicMoreInfoFragmentComponent : FragmentComponent<TopicMoreInfoFragment>

    companion object {
        private const val KEY_NAVIGATION_PARAMS = "navigationParams"

        fun newInstance(navigationParam: TopicMoreInfoNavigationParam): TopicMoreInfoFragment {
            val args = Bundle()
            args.putParcelable(KEY_NAVIGATION_PARAMS, navigationParam)
            val fragment = TopicMoreInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by injection in onCreate, and reading it before then throws.
     */
    lateinit var presenter: TopicMoreInfoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_more_info, container, false)
        view.findViewById<Toolbar>(R.id.activityToolbar)!!.apply {
            setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        // When the activity is full bleed, the toolbar's top padding and height both grow by the
        // system bar size, so its contents start below the bar. With a null activity or no full
        // bleed, the toolbar keeps its layout values.
        if ((activity as GoActivityBase?)?.isFullBleed() == true) {
            val barSize = UiUtil.getSystemBarSize(context)

            view.findViewById<Toolbar>(R.id.activityToolbar)!!.apply {
                setPaddingRelative(paddingStart, paddingTop + barSize, paddingEnd, paddingBottom)
                // The height grows by the bar size only. For example, an original padding of 8
                // plus a bar of 24 adds 24.
                layoutParams.height += barSize
            }
        }

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = getViewScopedComponent<TopicMoreInfoFragmentComponent>()
        component.inject(this)
    }

    override fun onStartVirtual() {
        super.onStartVirtual()

        // Attaching here and detaching in onStopVirtual limits presenter calls to the time the
        // fragment is started. The row listeners set next only forward taps, and the presenter
        // then answers through navigateToMenu or navigateToWebsite.
        presenter.takeView(this)

        view!!.findViewById<GoLinearLayout>(R.id.moreInfoMenuRow)!!.setOnClickListener {
            presenter.menuTapped()
        }
        view!!.findViewById<GoLinearLayout>(R.id.moreInfoWebsiteRow)!!.setOnClickListener {
            presenter.websiteTapped()
        }
    }

    override fun onStopVirtual() {
        super.onStopVirtual()

        presenter.dropView(this)
    }

    override fun <C : Any, CApp : CoreComponent, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity?): C {
        // The parameter must be present in the arguments, or building the component throws. The
        // module receives it together with the core component's localization manager.
        val navigationParams: TopicMoreInfoNavigationParam? = arguments?.getParcelable(KEY_NAVIGATION_PARAMS)
                ?: throw IllegalStateException()

        return DaggerTopicMoreInfoFragment_TopicMoreInfoFragmentComponent
                .builder()
                .appComponent(coreComponent)
                .topicMoreInfoModule(TopicMoreInfoModule(navigationParams!!, coreComponent.getLocalizationManager()))
                .build() as C
    }

    override fun getName(): String {
        return getString(R.string.analytics_name_topic_page_more_info)
    }

    /**
     * The menu argument is not displayed; the row text is a localized string built from the topic
     * name.
     */
    override fun displayMenu(menu: String, topicName: String) {
        view!!.findViewById<GoLinearLayout>(R.id.moreInfoMenuRow)!!.visibility = View.VISIBLE
        view!!.findViewById<GoTextView>(R.id.moreInfoMenuText)!!.text = localizationManager.getLocalizedString(R.string.more_info_menuname, topicName)
    }

    override fun displayWebsite(website: String) {
        view!!.findViewById<GoLinearLayout>(R.id.moreInfoWebsiteRow)!!.visibility = View.VISIBLE
        view!!.findViewById<GoTextView>(R.id.moreInfoWebsiteUrl)!!.text = website
    }

    override fun displayHours(businessHours: BusinessHoursViewModel, openNow: Boolean) {
        view!!.findViewById<LinearLayout>(R.id.moreInfoHoursRow)!!.visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.moreInfoHoursContainer)!!.apply {
            // Clearing the container first means a repeated call replaces the rows instead of
            // adding to them.
            removeAllViews()

            for (row in businessHours.hoursRowList) {
                // The hours row is the parent only for layout parameters, because attachToRoot is
                // false. The row is added to the container further down.
                val rowView = LayoutInflater.from(activity).inflate(R.layout.topic_more_info_business_hours_row, this@TopicMoreInfoFragment.view!!.findViewById<LinearLayout>(R.id.moreInfoHoursRow)!!, false)
                rowView.findViewById<GoTextView>(R.id.topicMoreInfoDays)!!.text = row.days
                rowView.findViewById<GoTextView>(R.id.topicMoreInfoHours)!!.text = row.hours
                // Only the row marked as today gets a colored hours text. For example, with three
                // rows where the second is today and openNow is true, only the second row's hours
                // use topicOpen; with openNow false they use topicClosed.
                if (row.isToday) {
                    rowView.findViewById<GoTextView>(R.id.topicMoreInfoHours)!!.setTextColor(ContextCompat.getColor(rowView.findViewById<GoTextView>(R.id.topicMoreInfoHours)!!.context, if (openNow) R.color.topicOpen else R.color.topicClosed))
                }

                addView(rowView)
            }
        }
    }

    /**
     * The menu and the website both open in WebArticleActivity, with the string passed to
     * createIntent.
     */
    override fun navigateToMenu(menu: String) {
        startActivity(WebArticleActivity.createIntent(context, menu))
    }

    override fun navigateToWebsite(website: String) {
        startActivity(WebArticleActivity.createIntent(context, website))
    }

}
