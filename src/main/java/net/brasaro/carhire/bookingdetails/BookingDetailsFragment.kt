/*
 * Shows the quotes of one car group as a list, under a header with the category and trip dates,
 * and sends a tapped quote to booking. The search starts each time the view is created. State
 * events from the booking-details view model drive the loading indicator, error dialog and list.
 * Navigation events open the booking link or form redirect in a custom tab. The group ID and
 * search form data come from arguments set by `newInstance`, which the quote list view model
 * factory reads when the model is first accessed.
 */
package net.brasaro.carhire.bookingdetails

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import net.brasaro.carhire.R
import net.brasaro.carhire.accessibility.CarHireLabels
import net.brasaro.carhire.accessibility.UiHelper.buildSubtitledText
import net.brasaro.carhire.di.CarHireComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class BookingDetailsFragment : net.brasaro.carhire.base.CarHireBaseFragment(), net.brasaro.carhire.quotes.adapter.QuoteListAdapter.QuoteClickListener {

    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Every use goes through a safe
     * call, so events arriving without a view do nothing.
     */
    private var binding: net.brasaro.carhire.bindings.QuotesListBinding? = null
    /**
     * Set once the layout manager, header and adapter are installed. After that, group updates
     * only refresh the adapter. It is reset with the view so that a recreated view is set up
     * again.
     */
    private var adapterInitialized = false
    private var quoteListAdapter: net.brasaro.carhire.quotes.adapter.QuoteListAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    /**
     * Built from the app graph's quote list factory, not the injected one, because it needs the
     * group ID, search form data and `selfParentPicker`. If the arguments were not set through
     * `newInstance`, the `!!` assertions throw.
     */
    private val quoteListViewModel: net.brasaro.carhire.quotelist.QuoteListViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM: ViewModel> create(modelClass: Class<VM>): VM {
                val factory = (ShellContract.fromFragment(this@BookingDetailsFragment).appGraph as CarHireComponent).factory
                val config = requireArguments().getParcelable<net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData>("KEY_CONFIG_TAG")!!
                val groupId = requireArguments().getString("KEY_GROUP_ID_TAG")!!
                return factory.create(config, groupId, selfParentPicker) as VM
            }
        }
    })

    /**
     * Uses the injected `lateinit` factory, so injection must happen before first access or the
     * property access throws.
     */
    private val bookingDetailsViewModel by viewModels<net.brasaro.carhire.bookingdetails.QuotePageViewModel>(factoryProducer = { viewModelFactory })

    companion object {
        // Both values are required: the quote list view model factory asserts each of them
        // non-null.
        fun newInstance(groupId: String, searchFormData: net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData): BookingDetailsFragment {
            val fragment = BookingDetailsFragment()
            val args = Bundle()
            args.putString("KEY_GROUP_ID_TAG", groupId)
            args.putParcelable("KEY_CONFIG_TAG", searchFormData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first access here creates the quote list view model, running its factory, as soon as
        // the fragment attaches. It then hands that model this fragment.
        quoteListViewModel.attachFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = net.brasaro.carhire.bindings.QuotesListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and the flag are cleared together, so `showQuotes` rebuilds the list setup
        // for the next view.
        binding = null
        adapterInitialized = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host activity has system back enabled, the toolbar grows by the status bar
        // height and gets the same amount of extra top padding. Example: a 56px toolbar with a
        // 24px status bar becomes 80px tall with 24px more top padding.
        binding?.carhireQuotesToolbar?.run {
            setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
            setNavigationOnClickListener { activity?.finish() }

            val activity = activity
            if (activity is net.brasaro.shell.analytics.fragment.GoActivityBase && activity.isSystemBackEnabled) {
                val statusBarHeight = LayoutUtils.getStatusBarHeight(this@BookingDetailsFragment.context)
                setPaddingRelative(paddingStart, paddingTop + statusBarHeight, paddingEnd, paddingBottom)
                val toolbarLp = layoutParams
                toolbarLp.height += statusBarHeight
                layoutParams = toolbarLp
            }
        }

        // Both observers are tied to the view lifecycle, so they stop at `onDestroyView`, when the
        // binding is cleared.
        bookingDetailsViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { quoteListStateEvent ->
            handleQuoteListState(quoteListStateEvent)
        })
        bookingDetailsViewModel.navigationLiveData().observe(viewLifecycleOwner, Observer { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        })
        showContent()
    }

    override fun onQuoteSelected(quote: net.brasaro.carhire.domain.model.Quote) {
        // Taps before the adapter exists are ignored. The group is read from the adapter, so
        // booking uses the group currently shown.
        val group = quoteListAdapter?.group ?: return
        bookingDetailsViewModel.bookQuote(quote, group)
    }

    override fun getNavigationName(): String = "CarHireBookingDetails"

    override fun getName(): String = "CarHireBookingDetails"

    override fun fillContext(context: Map<String, Any>) {
        super.fillContext(context)
        // The cast assumes the caller passed a mutable map, which the view model fills with its
        // analytics entries.
        @Suppress("UNCHECKED_CAST")
        bookingDetailsViewModel.fillAnalyticsContext(context as MutableMap<String, Any>)
    }

    /**
     * Reading this property finishes the activity as a side effect and always reports that no
     * timeout dialog is wanted.
     */
    override val shouldShowTimeoutDialog: Boolean
        get() {
            activity?.finish()
            return false
        }

    /**
     * Fades opacity to zero over one second at an accelerating rate, then sets the view to GONE so
     * it no longer takes layout space. A null view is ignored.
     */
    private fun fadeOutView(viewToHide: View?) {
        val fadeoutAnimation = AlphaAnimation(1f, 0f)
        fadeoutAnimation.interpolator = AccelerateInterpolator()
        fadeoutAnimation.duration = 1000

        fadeoutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                viewToHide?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        viewToHide?.startAnimation(fadeoutAnimation)
    }

    /**
     * Any other navigation event type is ignored. A false result from the tabs handler leads to
     * the browser-not-installed dialog.
     */
    private fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        if (navigationEvent is NavigationEvent.StartBrowser) {
            if (!customTabsHandler.openUrl(activity, navigationEvent.bookUrl)) {
                showBrowserNotInstalledError()
            }
        } else if (navigationEvent is NavigationEvent.StartBrowserWithFormRedirect) {
            if (!customTabsHandler.openFormRedirect(activity, navigationEvent.formParam)) {
                showBrowserNotInstalledError()
            }
        }
    }

    /**
     * SearchError and SearchComplete both fade out the loading indicator. A group update refreshes
     * the list and records background time but leaves the indicator until the search ends. Other
     * states are ignored.
     */
    private fun handleQuoteListState(quoteListStateEvent: QuotePageState) {
        if (quoteListStateEvent is QuotePageState.SearchError) {
            fadeOutView(binding?.included?.throbber)
            showNetworkErrorDialog()
        } else if (quoteListStateEvent is QuotePageState.GroupUpdated) {
            showQuotes(quoteListStateEvent.refreshedGroup)
            recordBackgroundTime()
        } else if (quoteListStateEvent is QuotePageState.SearchComplete) {
            fadeOutView(binding?.included?.throbber)
        }
    }

    private fun showQuotes(group: net.brasaro.carhire.domain.model.Group) {
        // After the first setup, or when there is no view, only the existing adapter is updated.
        // If no adapter exists yet, nothing happens.
        if (adapterInitialized || view == null) {
            quoteListAdapter?.updateGroup(group)
            return
        }
        adapterInitialized = true

        // The header is written only during this first setup, so later group updates do not change
        // it.
        binding?.quotesList?.let {
            it.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.setLayoutManager(layoutManager)
            showGroupHeader(group)
            quoteListAdapter = net.brasaro.carhire.quotes.adapter.QuoteListAdapter(group, activity, localeProvider, currencyFormatter).apply {
                setClickListener(this@BookingDetailsFragment)
            }
            it.setAdapter(quoteListAdapter)
        }
    }

    private fun showContent() {
        // The throbber is reset to full opacity and VISIBLE because an earlier fade leaves it
        // GONE. Stale quotes are cleared before the new search starts.
        clearBackgroundTime()

        binding?.included?.throbber?.let {
            it.alpha = 1f
            it.visibility = View.VISIBLE
        }
        quoteListAdapter?.clearQuotes()
        bookingDetailsViewModel.startSearch()
    }

    @SuppressLint("NoSimpleDateFormatUsage")
    private fun showGroupHeader(group: net.brasaro.carhire.domain.model.Group) {
        // Both dates use the formatter's date pattern. If either date is missing, the duration
        // text is empty.
        val dateFormat = dateTimeFormatter.getDateFormat().toPattern()
        val config = bookingDetailsViewModel.searchConfig
        val tripDurationString = if (config.pickUpDate != null && config.dropOffDate != null) {
            val pickUpDate = dateTimeFormatter.formatLocalDateTime(config.pickUpDate!!, dateFormat)
            val dropOffDate = dateTimeFormatter.formatLocalDateTime(config.dropOffDate!!, dateFormat)
            getString(R.string.key_carhire_trip_duration_exact, pickUpDate, dropOffDate)
        } else {
            ""
        }

        // A group whose category has a label shows that label as the title, with the trip dates as
        // a subtitle in the white_70 colour. Otherwise only the trip dates are shown. With no
        // activity attached, the title text is set to null.
        if (CarHireLabels.carCategoryLabels.containsKey(group.category)) {
            val categoryName = CarHireLabels.carCategoryLabels[group.category]?.let { getString(it) } ?: ""
            val subTitle = activity?.let {
                buildSubtitledText(categoryName, tripDurationString, ContextCompat.getColor(it, R.color.white_70))
            }
            binding?.included?.carhireQuotesToolBarTitle?.text = subTitle
        } else {
            binding?.included?.carhireQuotesToolBarTitle?.text = tripDurationString
        }
    }

    private fun showBrowserNotInstalledError() {
        // The dialog is shown only while the fragment is resumed. In any other state the error is
        // dropped.
        if (isResumed) {
            val title = getString(R.string.key_browser_not_installed_error_title)
            val message = getString(R.string.key_browser_not_installed_error_message)
            showErrorDialog(title, message)
        }
    }
}
