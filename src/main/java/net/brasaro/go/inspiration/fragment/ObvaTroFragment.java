/*
 * Shows one destination screen: a header image that fades as the app bar collapses, a
 * return/one-way tab pair, a price timeline, quick-search buttons, an optional topic starter and
 * nearby airports. The fragment is a passive view for ObvaTroFragmentPresenter. It reads its
 * ObvaTroFragmentBundle from the arguments, builds a Dagger component with it, injects its fields
 * in onCreate, and then attaches itself to the presenter in onCreateView. From there it forwards
 * clicks, tab changes and dialog results to the presenter. The presenter drives the UI through the
 * set, init and show methods, passing RxJava 1 subscribers that the fragment attaches to widget
 * click streams. Those subscriptions are released before each re-init and again in onDestroy, just
 * before the view is dropped.
 */
package net.brasaro.go.inspiration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.entity.destination.DestinationNavigationParam;
import net.brasaro.app.entity.destination.DestinationNearbyList;
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam;
import net.brasaro.app.entity.topic.Postcard;
import net.brasaro.app.presentation.destination.fragment.DestinationView;
import net.brasaro.app.presentation.navigator.MapsNavigator;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.shell.ui.view.GoButton;
import net.brasaro.go.inspiration.di.InspirationComponent;
import net.brasaro.go.inspiration.fragment.base.BaseInspirationFragment;
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle;
import net.brasaro.go.inspiration.model.obvatro.NearbyAirportItem;
import net.brasaro.go.inspiration.model.obvatro.service.NearbyAirport;
import net.brasaro.go.inspiration.module.ObvaTroFragmentModule;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenter;
import net.brasaro.go.inspiration.view.EmptyStateView;
import net.brasaro.go.inspiration.widget.v1.NearByPlacesView;
import net.brasaro.go.inspiration.widget.v1.QuickSearchView;
import net.brasaro.go.inspiration.widget.v1.TimeLineWidget;
import net.brasaro.go.inspiration.widget.v1.TopicStarter;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

import rx.Subscriber;
import rx.Subscription;

/**
 * Fragment showing a fixed destination with its prices, quick searches and nearby places.
 */
public class ObvaTroFragment extends BaseInspirationFragment implements DestinationView,
        QuestionDialog.QuestionDialogListener,
        TripTypeDialog.TripTypeDialogListener,
        NearByPlacesView.NearByPlaceDelegate {

    /**
     * Set by injection in onCreate; almost every lifecycle step and UI callback below delegates to
     * it, so it is null until then.
     */
    @Inject
    ObvaTroFragmentPresenter presenter;
    @Inject
    InstrumentationEventBus instrumentationEventBus;
    @Inject
    MapsNavigator mapsNavigator;
    /**
     * Read once in onCreateView to decide whether the topic starter and its spacer stay visible.
     */
    @Inject
    ACGConfigurationRepository acgConfigurationRepository;

    private GoButton originSelector;
    private TextView toolbarTitle;
    private TabLayout tripTypeTab;
    private ImageView gallery;
    private TimeLineWidget timeLineWidget;
    private QuickSearchView quickSearchView;

    /**
     * Each subscription links a widget click stream to a subscriber from the presenter; they stay
     * null until the matching init method runs, which is why every unsubscribe helper checks for
     * null.
     */
    private Subscription typeSubscription;
    private Subscription flightSubscription;
    private Subscription carHireSubscription;
    private Subscription hotelsSubscription;
    private Subscription topicSubscription;
    private TopicStarter topicStarterView;
    private NearByPlacesView nearByPlacesView;
    private View appBarContent;
    private AppBarLayout appBarLayout;
    private ProgressBar progressBar;
    private EmptyStateView emptyStateView;

    /**
     * Handles all offset changes to the FixedDestinationFragment app bar
     * so that the texts disappear nicely
     */
    private final AppBarLayout.OnOffsetChangedListener appBarContentOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // The offset is 0 when the bar is fully expanded and grows negative as it collapses,
            // so the ratio runs from 0 to 1; e.g. an offset of -150 with a scroll range of 300
            // gives 0.5 and alpha 0.5.
            float ratio = Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
            appBarContent.setAlpha(1.0f - ratio);
        }
    };

    /**
     * The "ObvaTroFragment_Bundle" key must match the reads in createViewScopedComponent
     * and onCreateView. Create instances only through this method, since the component build fails
     * without arguments.
     */
    public static ObvaTroFragment newInstance(ObvaTroFragmentBundle bundle) {
        ObvaTroFragment fragment = new ObvaTroFragment();
        Bundle args = new Bundle();
        args.putParcelable("ObvaTroFragment_Bundle", bundle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected ObvaTroFragmentComponent createViewScopedComponent(
            CoreComponent coreComponent,
            ActivityComponentBase activityComponent) {
        // Without arguments no ObvaTroFragmentBundle can reach the module, so the build stops with
        // IllegalArgumentException.
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("Arguments are null");
        }

        // The parcel stored by newInstance is handed to ObvaTroFragmentModule, which is how the
        // injected graph receives this screen's data.
        ObvaTroFragmentBundle dataBundle = bundle.getParcelable("ObvaTroFragment_Bundle");

        // The core component is cast to InspirationComponent, so a host whose core component is of
        // another type fails here with ClassCastException.
        return DaggerObvaTroFragment_ObvaTroFragmentComponent.builder()
                .inspirationComponent((InspirationComponent) coreComponent)
                .obvaTroFragmentModule(new ObvaTroFragmentModule(dataBundle))
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter call below, since the presenter field is null
        // until inject runs.
        ObvaTroFragmentComponent component = (ObvaTroFragmentComponent) getViewScopedComponent();
        component.inject(this);

        // Passes the saved state so the presenter can read back what it wrote in
        // onSaveInstanceState.
        presenter.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fix_destination, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.fix_dest_toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.fix_dest_title);

        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });

        appBarContent = view.findViewById(R.id.app_bar_content);
        appBarLayout = (AppBarLayout) view.findViewById(com.tianxun.android.zh.R.id.appbarLayout);
        appBarLayout.addOnOffsetChangedListener(appBarContentOffsetListener);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_spinner);

        gallery = (ImageView) view.findViewById(R.id.fix_dest_gallery);

        timeLineWidget = (TimeLineWidget) view.findViewById(R.id.fix_timeline);
        quickSearchView = (QuickSearchView) view.findViewById(R.id.fix_quicksearch);
        topicStarterView = (TopicStarter) view.findViewById(R.id.fix_topic_starter);
        View topicSpace = view.findViewById(R.id.topic_space);
        // When the config_topic_page flag is false, both the starter and its spacer use GONE
        // rather than INVISIBLE, so no empty gap remains in the layout.
        if (!acgConfigurationRepository.getBoolean(R.string.config_topic_page)) {
            topicStarterView.setVisibility(View.GONE);
            topicSpace.setVisibility(View.GONE);
        }
        emptyStateView = (EmptyStateView) view.findViewById(com.tianxun.android.zh.R.id.empty_view);
        nearByPlacesView = (NearByPlacesView) view.findViewById(R.id.fix_nearby);

        tripTypeTab = (TabLayout) view.findViewById(R.id.fix_tripTypeTab);
        // Tab order is relied on elsewhere: position 0 is return and position 1 is one-way, both
        // in onTabSelected and in selectTab.
        tripTypeTab.addTab(tripTypeTab.newTab().setText(localizationManager.getLocalizedString(R.string.key_dayview_headertabnamereturncaps)));
        tripTypeTab.addTab(tripTypeTab.newTab().setText(localizationManager.getLocalizedString(R.string.key_dayview_headertabnameonewaycaps)));

        tripTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sends true when the second (one-way) tab is selected and false for the first.
                // TabLayout also fires this listener when selectTab selects a different tab, so
                // presenter-driven changes come back here too.
                presenter.onReturnChanged(tripTypeTab.getSelectedTabPosition() == 1);
                // Every selection also logs an analytics event with the page name and "Return" for
                // tab 0 or "OneWay" otherwise.
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getResources().getString(R.string.analytics_name_place_detail_returntab), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> map) {
                        map.put("Page", ObvaTroFragment.this.getName());
                        map.put("SelectedValue", tripTypeTab.getSelectedTabPosition() == 0 ? "Return" : "OneWay");
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping the disclaimer only shows the localized indicative-prices note as a long toast.
        view.findViewById(com.tianxun.android.zh.R.id.legal_disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), localizationManager.getLocalizedString(R.string.key_browse_indicativepricesinfo), Toast.LENGTH_LONG).show();
            }
        });

        originSelector = (GoButton) view.findViewById(R.id.origin_selector);
        originSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.originSelectorClicked();
            }
        });

        // All widgets are looked up above before the view is attached, so presenter calls into the
        // set and init methods find their fields assigned. The image path and onCreateView follow
        // in that order.
        presenter.takeView(ObvaTroFragment.this);
        Bundle args = getArguments();
        if (args != null) {
            ObvaTroFragmentBundle bundle = args.getParcelable("ObvaTroFragment_Bundle");
            presenter.setImagePath(bundle.getImagePath());
        }

        presenter.onCreateView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate is set once the view exists, so NearByPlaceDelegate callbacks such as map
        // lookups and marker clicks reach this fragment.
        nearByPlacesView.setNearByPlaceDelegate(this);
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        // Each virtual resume hands the presenter to the base class's deep-link checkpoint.
        sendDeeplinkCheckPoint(presenter);
    }

    @Override
    public void fillContext(Map<String, Object> map) {
        // Analytics context for this page comes entirely from the presenter.
        presenter.fillContext(map);
    }

    @Override
    public String getName() {
        return getResources().getString(R.string.analytics_name_fix_destination);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the same bundle that a later onCreate passes back to
        // presenter.onCreate.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are released before dropView, so no widget click is forwarded while the
        // presenter lets go of this view.
        unsubscribeTypeUiEvents();
        unsubscribeAttachmentUiEvents();
        unsubscribeTopicUiEvents();
        presenter.dropView(this);
    }

    @Override
    public void setOriginName(String originName) {
        originSelector.setText(originName);
    }

    public void setNearByPlacesViewTitle(String title) {
        nearByPlacesView.setTitle(title);
    }


    @Override
    public void setEmptyState(boolean show) {
        // The view is touched only when its visibility actually changes; repeated calls with the
        // same flag do nothing.
        int visibility = show ? View.VISIBLE : View.GONE;
        if (emptyStateView.getVisibility() != visibility) {
            emptyStateView.setVisibility(visibility);
        }
    }

    @Override
    public void setLoadingState(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        if (progressBar.getVisibility() != visibility) {
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void setTitleText(String titleText) {
        toolbarTitle.setText(titleText);
    }

    @Override
    public void setDescription(String description) {

    }

    public void initGallery(String url) {
        // The div_dark colour is shown while the image loads and if loading fails, and the image
        // is center-cropped to fill the header.
        RequestOptions requestOptions =
                new RequestOptions()
                        .error(R.color.div_dark)
                        .placeholder(R.color.div_dark)
                        .centerCrop();

        // setDefaultRequestOptions applies to the whole RequestManager returned for this context,
        // not just to this one load.
        Glide.with(getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(url)
                .into(gallery);
    }

    @Override
    public void initTimeLineWidget(CharSequence totalPriceText,
                                   List<? extends Parcelable> items,
                                   RecyclerViewAdapter.OnItemClickedListener onItemSelectedListener,
                                   Subscriber<Void> typeClickEvent) {
        timeLineWidget.setTripTypeText(totalPriceText);
        // The method reference adapts the presenter's listener to the widget's own click
        // interface.
        timeLineWidget.setOnItemClickedListener(onItemSelectedListener::onItemClicked);

        // Releasing the previous subscription first means repeated calls keep a single subscriber
        // on the trip-type stream.
        unsubscribeTypeUiEvents();
        // The widget's clicks are an RxJava 2 stream: each reaches the RxJava 1 subscriber, disposed on unsubscribe.
        typeSubscription = rx.subscriptions.Subscriptions.create(timeLineWidget.getTripTypeChanges().subscribe(click -> typeClickEvent.onNext(null))::dispose);

        timeLineWidget.setItems(items);
        if (items != null) {
            items.isEmpty();
        }
    }

    @Override
    public void showTripTypeSelectorDialog(String bestText, boolean showReturnBest, boolean showOneWayBest) {
        // The dialog is shown as a child of this fragment; an accepted choice comes back through
        // onTripTypeDialogAccepted.
        TripTypeDialog.newInstance(bestText, showReturnBest, showOneWayBest)
                .show(getChildFragmentManager(), "");
    }

    public void initQuickSearch(Subscriber<Void> flightsClickEvent,
                                Subscriber<Void> hotelsClickEvent,
                                Subscriber<Void> carsClickEvent) {
        // All three old subscriptions are dropped first, so repeated calls leave exactly one
        // subscriber per button.
        unsubscribeAttachmentUiEvents();
        flightSubscription = quickSearchView.setFlightsClickEvent().subscribe(flightsClickEvent);
        // The cars subscriber is bound to the car-hire click stream.
        carHireSubscription = quickSearchView.setCarHireClickEvent().subscribe(carsClickEvent);
        hotelsSubscription = quickSearchView.setHotelsClickEvent().subscribe(hotelsClickEvent);
    }

    public void initTopicStarter(Subscriber<Void> subscriber) {
        // Uses the same release-then-subscribe pattern as the other init methods.
        unsubscribeTopicUiEvents();
        topicSubscription = topicStarterView.setTopicClickEvent().subscribe(subscriber);
    }

    public void initNearbyPlaces(boolean distanceSwitch, NearbyAirport nearbyAirport, List<NearbyAirportItem> nearbyAirportList) {
        nearByPlacesView.initNearbyPlaces(distanceSwitch, nearbyAirport, nearbyAirportList);
    }

    public void hideNearbyPlaces() {
        nearByPlacesView.setVisibility(View.GONE);
    }

    @Override
    public void expandHeader() {
        // Animates the app bar open, which drives the offset listener back toward alpha 1.
        appBarLayout.setExpanded(true, true);
    }

    @Override
    public void showNearbyAttractions(DestinationNearbyList nearbyAttractionsList) {
        // not used here
    }

    @Override
    public void showNearbyRestaurants(DestinationNearbyList nearbyRestaurantsList) {
        // not used here
    }

    @Override
    public void shareScreen(DestinationNavigationParam destinationNavigationParam) {
        // not used here
    }

    @Override
    public void showNextPostcard(Postcard postcard, int currentIndex, int total, boolean onLastPage) {
        // not used here
    }

    @Override
    public void navigateToGallery(PostcardGalleryNavigationParam params) {
        // not used here
    }

    @Override
    public void selectTab(int index) {
        // getTabAt returns null for an out-of-range index; e.g. 2 with two tabs selects nothing.
        // An IndexOutOfBoundsException thrown anyway is logged as a high-severity error instead of
        // crashing.
        try {
            TabLayout.Tab tabToBeSelected = tripTypeTab.getTabAt(index);
            if (tabToBeSelected != null) {
                tabToBeSelected.select();
            }
        } catch (IndexOutOfBoundsException e) {
            ErrorEvent.create(e, AppErrorType.ExploreError, "AnalyticsDataProvider")
                    .withSeverity(ErrorSeverity.High)
                    .withDescription("The selected tab doesn't exist.")
                    .log();
        }
    }

    @Override
    public void onTripTypeDialogAccepted(String selectedType, boolean isReturn) {
        // The dialog's choice is passed straight to the presenter.
        presenter.onTripTypeDialogAccepted(selectedType, isReturn);
    }

    @Override
    public void setDestinationName(String destinationName) {
        // not used here
    }

    @Override
    public void showReviewWidget(boolean show) {
        // not used here
    }


    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // requestCode is ignored, so every positive answer triggers a retry.
        presenter.onRetry();
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {

    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {

    }

    @Override
    public void onQuestionDialogBackPressed() {

    }

    @Override
    public SupportMapFragment getMapFragmentById(int resId) {
        SupportMapFragment mapFragment;

        // The fixed tag makes repeated calls reuse one map fragment; resId is used only when the
        // fragment is first created. Because commit() is asynchronous, a newly created fragment is
        // returned before it is attached.
        if (getChildFragmentManager().findFragmentByTag("SupportMapFragment") == null) {
            // Lite mode renders a static map image instead of an interactive map.
            mapFragment = SupportMapFragment.newInstance(new GoogleMapOptions().liteMode(true));
            getChildFragmentManager().beginTransaction().replace(resId, mapFragment, "SupportMapFragment").commit();
        } else {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag("SupportMapFragment");
        }

        return mapFragment;
    }


    @Override
    public void onOpenMapOnMarkerClicked(Intent mapIntent) {
        // Opening the map is left to the injected navigator, with the host activity.
        mapsNavigator.navigateToMaps(getActivity(), mapIntent);
    }

    @Override
    public void onAutosuggestSelected(AutoSuggestFragmentResult autoSuggestFragmentResult) {
        // Navigates up first, then passes the chosen config and type to the presenter.
        navigateUp();
        presenter.onAutosuggestSelected(autoSuggestFragmentResult.getConfig(), autoSuggestFragmentResult.getType());
    }

    @Override
    public void onAutosuggestUpNavigationPressed() {
        navigateUp();
    }

    /**
     * The fields are not cleared after unsubscribing, so a later call unsubscribes the same object
     * again.
     */
    private void unsubscribeTypeUiEvents() {
        if (typeSubscription != null) {
            typeSubscription.unsubscribe();
        }
    }

    private void unsubscribeAttachmentUiEvents() {
        if (flightSubscription != null) {
            flightSubscription.unsubscribe();
        }
        if (carHireSubscription != null) {
            carHireSubscription.unsubscribe();
        }
        if (hotelsSubscription != null) {
            hotelsSubscription.unsubscribe();
        }
    }

    private void unsubscribeTopicUiEvents() {
        if (topicSubscription != null) {
            topicSubscription.unsubscribe();
        }
    }

    /**
     * createViewScopedComponent builds this component from the inspiration component and
     * ObvaTroFragmentModule, and onCreate calls its inject method on this fragment.
     */
    interface ObvaTroFragmentComponent extends FragmentComponent<ObvaTroFragment> {
    }
}
