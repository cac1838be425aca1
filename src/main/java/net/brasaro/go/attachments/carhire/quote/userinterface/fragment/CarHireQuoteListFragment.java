/*
 * Shows the quotes for one car hire group in a list and keeps that list current by polling for
 * search results. newInstance puts the group, search config and session id into the fragment's
 * arguments. onCreate injects fields from the statically held component, picks the filter mediator
 * for the session and reads the arguments back. onCreateView builds the toolbar title and the list
 * and attaches the presenter, and onActivityCreated starts polling; each result is applied on the
 * UI thread to the quotes of the group with the same identifier. Selecting a quote records several
 * analytics and conversion events and then opens the quote's deeplink through the custom tabs
 * handler, whose service is bound on start and unbound on stop.
 */
package net.brasaro.go.attachments.carhire.quote.userinterface.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.PollingDataHandlerListener;
import net.brasaro.go.attachment.carhire.platform.core.util.TranslationDictionary;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator;
import net.brasaro.go.attachments.carhire.quote.core.analytics.CarHireQuotePageAnalyticsHelper;
import net.brasaro.go.attachments.carhire.quote.di.CarHireAttachmentQuoteComponent;
import net.brasaro.go.attachments.carhire.quote.di.CarHireQuoteComponentProvider;
import net.brasaro.go.attachments.carhire.quote.presenter.CarHireQuotePresenterImpl;
import net.brasaro.go.attachments.carhire.quote.userinterface.adapter.QuoteAdapter;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.presenter.base.RealWatchdog;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.shell.util.daterange.DateConversions;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

public class CarHireQuoteListFragment extends CarHireErrorHandlingBaseFragment {
    public static final String TAG = "CarHireQuoteListFragment";

    /**
     * Argument and saved-state keys; the group and config are stored as parcelables and the quote
     * list as a parcelable array list.
     */
    private static final String KEY_GROUP_TAG = "KEY_GROUP_TAG";
    private static final String KEY_CONFIG_TAG = "KEY_CONFIG_TAG";
    private static final String KEY_QUOTE_LIST = "KEY_QUOTE_LIST";
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID";

    @Inject
    protected AppsFlyerHelper appsFlyerHelper;

    @Inject
    protected CarHireQuotePageAnalyticsHelper carHireQuotePageAnalyticsHelper;

    @Inject
    protected SaaSquatchReferralManager saaSquatchReferralManager;

    @Inject
    protected CarHirePollingDataHandler carHirePollingDataHandler;

    @Inject
    CarHirePushCampaignAnalyticsHandler carHirePushCampaignAnalyticsHandler;

    @Inject
    CustomTabsHandler customTabsHandler;

    /**
     * Injected first, then replaced in onCreate by the mediator that belongs to the session id
     * from the arguments.
     */
    @Inject
    FilterValueSetMediator filterValueSetMediator;

    @Inject
    CarHireSessionManager carHireSessionManager;

    private QuoteAdapter quoteListAdapter;

    /**
     * Both are read from the arguments in onCreate; the toolbar title, the polling request and the
     * group matching in processQueryResult all depend on them.
     */
    private Group group;
    private CarHireSearchConfig searchConfig;

    private ProgressWheel throbber;
    private TextView quotesToolbarTitle;
    /**
     * Quotes shown for the group; onCreateView sets it to group.getQuotes(), and
     * processQueryResult refills it in place.
     */
    private List<Quote> groupQuotes;

    /**
     * The group and config must be Parcelable to go into the Bundle; a missing or null session id
     * is replaced in onCreate by a random UUID.
     */
    public static CarHireQuoteListFragment newInstance(Group group, CarHireSearchConfig config, String sessionId) {
        CarHireQuoteListFragment carHireQuoteListFragment = new CarHireQuoteListFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GROUP_TAG, group);
        args.putParcelable(KEY_CONFIG_TAG, config);
        args.putString(KEY_SESSION_ID, sessionId);
        carHireQuoteListFragment.setArguments(args);
        return carHireQuoteListFragment;
    }

    @Override
    protected CarHireAttachmentQuoteComponent createViewScopedComponent(CoreComponent parentComponent, ActivityComponentBase activityComponentBase) {
        // Returns the component from CarHireQuoteComponentProvider, so the setter there must run
        // before this fragment is created, or the cast and inject call in onCreate fail on null.
        return CarHireQuoteComponentProvider.getCarHireAttachmentQuoteComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarHireAttachmentQuoteComponent) getViewScopedComponent()).inject(this);
        // Bundle.getString returns the default both when the key is absent and when it maps to
        // null, so every fragment gets some session id.
        String sessionId = getArguments().getString(KEY_SESSION_ID, UUID.randomUUID().toString());
        this.filterValueSetMediator = carHireSessionManager.getFilterValueSetMediator(sessionId);

        Bundle bundle = getArguments();
        group = bundle.getParcelable(KEY_GROUP_TAG);
        searchConfig = bundle.getParcelable(KEY_CONFIG_TAG);

        if (savedInstanceState != null) {
            groupQuotes = savedInstanceState.getParcelableArrayList(KEY_QUOTE_LIST);
        } else {
            groupQuotes = new ArrayList<>();
        }
        // A presenter is created on each onCreate; onCreateView attaches this view to it and
        // onDestroyView detaches it.
        presenter = new CarHireQuotePresenterImpl(new RealWatchdog());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast assumes the list currently held is an ArrayList.
        outState.putParcelableArrayList(KEY_QUOTE_LIST, (ArrayList<Quote>) groupQuotes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.carhire_fragment_quotes_list, container, false);

        throbber = view.findViewById(R.id.throbber);

        quotesToolbarTitle = view.findViewById(R.id.carhireQuotesToolBarTitle);
        final Toolbar toolbar = view.findViewById(R.id.carhireQuotesToolbar);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation closes the whole activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        // In full-bleed mode the toolbar draws under the system bar, so its top padding and its
        // height both grow by the bar size. This keeps the toolbar's content in the same place
        // below the bar.
        if (((GoActivityBase)getActivity()).isFullBleed()) {
            int systemBarSize = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(
                    toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + systemBarSize,
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom());

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height += systemBarSize;
            toolbar.setLayoutParams(params);
        }

        // Needs searchConfig and group from onCreate and quotesToolbarTitle found just above, so
        // it cannot run any earlier.
        updateTwoLineToolbarTitle();

        final RecyclerView list = view.findViewById(R.id.quotesList);
        list.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);

        // Replaces whatever list onCreate restored from saved state with the group's own quote
        // list.
        groupQuotes = group.getQuotes();
        quoteListAdapter = new QuoteAdapter(
                group,
                getActivity(),
                localizationManager);

        quoteListAdapter.setOnItemSelectListener(new QuoteAdapter.Listener() {
            @Override
            public void onSelectButtonPressed(final Quote quote) {
                // On selection, the AppsFlyer event, the referral conversion and the push campaign
                // booking are sent first, then the analytics event, and only then does the browser
                // open, so all of them are issued before the user leaves this screen.
                appsFlyerHelper.sendEvent("C1", new HashMap<>());
                saaSquatchReferralManager.onConversion();
                carHirePushCampaignAnalyticsHandler.onCarHireBook(searchConfig);

                AnalyticsDispatcher.getInstance().logSpecial(
                        CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getResources().getString(R.string.analytics_name_group_selected_deal_event),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> context) {
                                context.putAll(carHireQuotePageAnalyticsHelper.getMergedDataFromSearchConfigAndQuote(quote));
                                // Merges the search config and quote data into the event context
                                // and sets the force-flush flag on the event.
                                context.put(AnalyticsProperties.RawForceFlush, true);
                            }
                        });

                customTabsHandler.startBrowser(getActivity(), quote.getDeeplinkUrl());
            }
        });

        list.setAdapter(quoteListAdapter);
        // Paired with dropView in onDestroyView, so the presenter holds this view only while the
        // view exists.
        presenter.takeView(this);

        return view;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);

        // Adds the search config's analytics properties to the context only once the config has
        // been read; before that, only the base class's data is present.
        if (searchConfig != null) {
            context.putAll(carHireQuotePageAnalyticsHelper.processCarHireSearchConfig(searchConfig));
        }
    }


    @Override
    public void onStartVirtual() {
        super.onStartVirtual();
        // Binding on start and unbinding on stop keeps the custom tabs service connected only
        // while the fragment is visible.
        customTabsHandler.bindCustomTabsService(getActivity());
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();
        customTabsHandler.unbindCustomTabsService(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Polling starts here, after onCreateView, because the poll callbacks touch the throbber
        // and the adapter, which are created there.
        updateDataSet();
    }

    @Override
    public void onDestroyView() {
        presenter.dropView(this);
        super.onDestroyView();
    }

    /**
     * Scans every group in the result and keeps the quotes of the last group whose identifier
     * equals this fragment's. For groups [A, B, A2] where A and A2 both match, A2's quotes win
     * because the loop never breaks.
     */
    private void processQueryResult(CarHireQueryResult queryResult) {
        List<Quote> groupQuotesFromQueryResult = null;
        for (Group bookingGroup : queryResult.getGroups()) {
            if (bookingGroup.getGroupIdentifier().equals(group.getGroupIdentifier())) {
                groupQuotesFromQueryResult = bookingGroup.getQuotes();
            }
        }

        // When no group matches, the current list stays as it is, so the screen does not go blank.
        if (groupQuotesFromQueryResult != null) {
            groupQuotes.clear();
            groupQuotes.addAll(groupQuotesFromQueryResult);
            quoteListAdapter.notifyDataSetChanged();
        }
    }

    private void updateTwoLineToolbarTitle() {
        // Both dates use the locale's short date pattern. The two formatted dates fill the
        // CarHire_Trip_Duration_Exact string, which becomes the title's second line.
        String pattern = localizationManager.getLocalizedShortDateFormat().toPattern();
        String pickUpDate = localizationManager.getLocalizedDate(DateConversions.toDate(searchConfig.getPickUpDate()), pattern);
        String dropOffDate = localizationManager.getLocalizedDate(DateConversions.toDate(searchConfig.getDropOffDate()), pattern);
        String tripDuration = localizationManager.getLocalizedString("CarHire_Trip_Duration_Exact", new String[]{pickUpDate, dropOffDate});

        // Known size categories get a two-line title: the localized category name above the trip
        // duration, with the duration in the white_70 colour. Any other category shows the
        // duration alone.
        if (TranslationDictionary.sCarCategory.containsKey(group.getSizeCategory())) {
            String value = localizationManager.getLocalizedString(TranslationDictionary.sCarCategory.get(group.getSizeCategory()));
            quotesToolbarTitle.setText(GoTextUtil.createToolbarTwoLineTitle(value, tripDuration, ContextCompat.getColor(getActivity(), R.color.white_70)));
        } else {
            quotesToolbarTitle.setText(tripDuration);
        }
    }

    private void updateDataSet() {
        // Resets the timeout before the request starts; each poll result then calls
        // updateTimeoutHandler.
        resetTimeoutHandler();
        // Requests quotes for the search config with the session's current filter values; the
        // listener may be called many times as results come in.
        carHirePollingDataHandler.listQuotes(searchConfig, filterValueSetMediator.getFilterValues(), new PollingDataHandlerListener<CarHireQueryResult, SkyException>() {
            @Override
            public void onPollResult(final CarHireQueryResult carHireQueryResult, final CarHireQueryResult unfilteredCarHireQueryResult, final boolean isComplete, final boolean isFinalResult) {
                Activity activity = getActivity();
                // Results that arrive after the fragment is detached are dropped, because there is
                // no activity to run them on.
                if (activity == null) {
                    return;
                }
                // Work is moved to the UI thread because it changes the adapter's data and
                // animates the throbber.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateTimeoutHandler();
                        processQueryResult(carHireQueryResult);
                        // The throbber fades out only once polling reports completion; results
                        // that come earlier just refresh the list.
                        if (isComplete) {
                            fadeOutAndHideView(throbber);
                        }
                    }
                });
            }

            @Override
            public void onPollError(SkyException e) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On an error, the throbber is hidden and the network error from the base
                        // class is shown, whatever state the list is in.
                        fadeOutAndHideView(throbber);
                        showNetworkError();
                    }
                });
            }
        });
    }

    @Override
    public String getName() {
        // getName and getNavigationName return the same name.
        return "CarHireBookingDetails";
    }

    @Override
    protected String getNavigationName() {
        return "CarHireBookingDetails";
    }

    private void fadeOutAndHideView(final View view) {
        // Fades alpha from 1 to 0 over 1000 ms, speeding up as it goes.
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(1000);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // An AlphaAnimation changes only how the view is drawn, so without this the view
                // would show again at full opacity once the animation ends; setting GONE also
                // frees its layout space.
                view.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(fadeOut);
    }
}
