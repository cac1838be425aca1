/*
 * Shows the header for a one-way or return flight search: origin and destination place fields,
 * outbound and return date fields, and a swap button. Clicks go to the host's commonListener,
 * obtained in onAttach, which opens place suggestions or the calendar, or swaps the places.
 * Display strings are cached in an OnewayReturnData holder, so updateView and the place-text
 * updaters work even when no view exists; applyData copies them into the widgets once the view is
 * inflated. The presenter is injected in onCreate, attached in onCreateView, re-attached on
 * presentation changes and detached in onDestroyView.
 */
package net.brasaro.go.dayview.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Component;

import net.brasaro.go.R;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.module.OneWayReturnModule;
import net.brasaro.go.dayview.presenter.OneWayReturnPresenter;
import net.brasaro.go.platform.flights.enums.CalendarMode;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.go.dayview.view.HasExpandable;
import net.brasaro.go.sortfilter.api.SortFilterProvider;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class OneWayReturnFragment extends GoFragmentBase {
    TextView fromText;

    TextView toText;

    View swapImage;

    TextView outboundText;
    TextView inboundText;

    View swapImageHolder;

    View middleDiv;

    @Inject
    OneWayReturnPresenter presenter;

    View returnHolder;

    /**
     * Holds the latest display strings and return flag between updates and view recreation; it is
     * created in onCreate, so the update methods rely on onCreate having run first.
     */
    private OnewayReturnData serializedData;

    /**
     * The fade animation currently running on the return field, kept so that a new visibility
     * change can cancel it before starting another.
     */
    private AnimatorSet returnDateAnimatorSet;

    /**
     * Stores the search config in the arguments under "bundle_key_searchconfig"; the methods below
     * read the config through commonListener instead of from these arguments.
     */
    public static OneWayReturnFragment newInstance(SearchConfig searchConfig) {
        OneWayReturnFragment fragment = new OneWayReturnFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_searchconfig", searchConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resolved in onAttach; applyData and the click handlers read the current SearchConfig through
     * it, so it must be set before onCreateView runs.
     */
    public DayViewHeaderCommonFragmentInteractionListener commonListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        commonListener = getFragmentListener(context, DayViewHeaderCommonFragmentInteractionListener.class);
    }

    @Override
    public int getNameId() {
        return R.string.analytics_one_way_return;
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        // Adds the search config's own entries to the analytics context after the base class has
        // added its entries.
        commonListener.getSearchConfig().fillContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base setup, the presenter is injected from the component built by
        // createViewScopedComponent, and the fragment starts with empty display strings.
        super.onCreate(savedInstanceState);

        ((OneWayReturnFragmentComponent) getViewScopedComponent()).inject(this);
        serializedData = new OnewayReturnData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_header_onewayreturn, container, false);

        fromText = ((TextView) view.findViewById(com.tianxun.android.zh.R.id.fromText));
        fromText.setHint(localizationManager.getLocalizedString(R.string.home_departingfrom));

        toText = ((TextView) view.findViewById(com.tianxun.android.zh.R.id.toText));
        toText.setHint(localizationManager.getLocalizedString(R.string.home_flyingto));

        outboundText = ((TextView) view.findViewById(R.id.departureText));
        inboundText = ((TextView) view.findViewById(R.id.returnText));

        middleDiv = view.findViewById(R.id.middleDiv);
        swapImage = view.findViewById(R.id.swap_image);

        // Must run before applyData, which changes the visibility of swapImageHolder and
        // returnHolder, both assigned here.
        initFeatureSwitchedUIComponents(view);

        // The outboundHolder and inboundHolder views open place selection for the origin and
        // destination, not date pickers.
        view.findViewById(R.id.outboundHolder).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onOriginClicked(view);
            }
        });
        view.findViewById(R.id.inboundHolder).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onDestinationClicked(view);
            }
        });

        presenter.takeView(this);

        // initSwapFeature can only make the swap button visible; applyData, called next, sets it
        // to either visible or gone.
        initSwapFeature();

        // Restores strings set by updateView or the place updaters, including any calls made while
        // no view existed.
        applyData();

        return view;
    }

    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        sendDeeplinkCheckPoint(presenter);
    }

    private void initSwapFeature() {
        if (isPlacesFilledOut()) {
            swapImageHolder.setVisibility(View.VISIBLE);
        }
    }

    private boolean isPlacesFilledOut() {
        return commonListener.getSearchConfig().isPlacesFilledOut();
    }

    private void initFeatureSwitchedUIComponents(final View view) {
        swapImageHolder = view.findViewById(R.id.swap_image_holder);
        swapImageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonListener.onSwapClicked();
            }
        });

        returnHolder = view.findViewById(R.id.returnHolder);

        View departureHolder = view.findViewById(R.id.departureHolder);
        departureHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOriginCalendarClicked();
            }
        });

        returnHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturnCalendarClicked();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPresentationChanged(PresentationChangeTrigger presentationChangeTrigger) {
        super.onPresentationChanged(presentationChangeTrigger);
        // Dropping and then taking the view again makes the presenter re-bind to this fragment
        // after the presentation changes.
        presenter.dropView(this);
        presenter.takeView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dropView(this);
    }

    @Override
    protected OneWayReturnFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // The host may not implement these interfaces; in that case null is passed into
        // OneWayReturnModule as-is.
        HasExpandable directOnlyFragmentListener = getFragmentListener(getActivity(), HasExpandable.class);
        Expandable directOnlyHeaderMediator = directOnlyFragmentListener != null ? directOnlyFragmentListener.getExpandable() : null;
        SortFilterProvider sortFilterMediatorProvider = getFragmentListener(getActivity(), SortFilterProvider.class);
        SortFilterViewModel sortFilterMediator = sortFilterMediatorProvider != null ? sortFilterMediatorProvider.getSortFilter() : null;
        OneWayReturnModule oneWayReturnModule = new OneWayReturnModule(sortFilterMediator, directOnlyHeaderMediator);
        // The cast requires the core component to be a DayViewComponent, which this component
        // declares as its dependency.
        return DaggerOneWayReturnFragment_OneWayReturnFragmentComponent
            .builder()
            .dayViewComponent((DayViewComponent) coreComponent)
            .oneWayReturnModule(oneWayReturnModule)
            .build();
    }

    void onOriginClicked(View view) {
        if (view != null) {
            commonListener.openAutoSuggest(view);
        }
    }

    public void onDestinationClicked(View view) {
        commonListener.onDestinationClicked(view);
    }

    public void onOriginCalendarClicked() {
        // Opens the calendar for the outbound date, with the current outbound date preselected and
        // the host's direct-only flag applied.
        commonListener.openCalendar(
            commonListener.getSearchConfig(),
            commonListener.getSearchConfig().getOutboundDate().getDate(),
            DateSelectorType.OUTBOUND, CalendarMode.CALENDAR,
            commonListener.isDirectOnly(), false, null);
    }

    public void onReturnCalendarClicked() {
        // Preselects the inbound date only when the config is a return trip and actually has one;
        // a one-way config that still holds an inbound date opens with no preselection.
        boolean isReturnTrip = commonListener.getSearchConfig().isReturn() && commonListener.getSearchConfig().getInboundDate() != null;
        commonListener.openCalendar(
            commonListener.getSearchConfig(),
            isReturnTrip ? commonListener.getSearchConfig().getInboundDate().getDate() : null,
            DateSelectorType.INBOUND, CalendarMode.CALENDAR,
            commonListener.isDirectOnly(), false, null);
    }

    public void updateView(SearchConfig searchConfig) {

        // Both dates use the same multi-year check, so either both labels include the year or
        // neither does.
        serializedData.outboundText = getFromDateText(searchConfig, true);
        serializedData.inboundText = getToDateText(searchConfig, true);

        serializedData.isReturn = searchConfig.isReturn();
        presenter.newSearchConfig(searchConfig);

        // Without a view the widgets are unset, so the data stays cached until onCreateView calls
        // applyData.
        if (getView() != null) {
            applyData();
        }
    }

    private void applyData() {
        outboundText.setText(serializedData.outboundText);
        inboundText.setText(serializedData.inboundText);
        toText.setText(serializedData.toText);
        fromText.setText(serializedData.fromText);

        final boolean isOneWayReturnSearch = serializedData.isReturn;

        swapImageHolder.setVisibility(commonListener.getSearchConfig().isPlacesFilledOut() ? View.VISIBLE : View.GONE);

        // Runs the fade animation on every apply, even when the return state has not changed.
        updateReturnDateFieldVisibility(isOneWayReturnSearch);
    }

    public void updateToPlaceText(Place place) {
        serializedData.toText = generatePlaceText(place);
        // Null before onCreateView; the cached text is applied then.
        if (toText != null) {
            toText.setText(serializedData.toText);
        }
    }

    public void updateFromPlaceText(Place place) {
        serializedData.fromText = generatePlaceText(place);
        if (fromText != null) {
            fromText.setText(serializedData.fromText);
        }
    }

    /*
     * Used to restore UI if we are cancelling the calendar open process.
     */
    public void onCalendarCancelled() {
        // Hides the return field again only for one-way configs; a return config keeps it visible.
        if (!commonListener.getSearchConfig().isReturn()) {
            updateReturnDateFieldVisibility(false);
        }
    }

    public void updateReturnDateFieldVisibility(final boolean isReturnTrip) {
        // Cancelling runs the old set's end listener, so a pending fade-out sets GONE here, before
        // the fade-in below makes the holder visible again; in the reverse order, the holder would
        // end up hidden.
        if (returnDateAnimatorSet != null) {
            returnDateAnimatorSet.cancel();
        }

        returnDateAnimatorSet = new AnimatorSet();
        // Fade length is 300 ms.
        returnDateAnimatorSet.setDuration(300L);

        final List<Animator> animators = new ArrayList<Animator>();
        final float finalAlphaValue;
        if (isReturnTrip) {
            // Made visible before the fade so that the rising alpha can be seen.
            returnHolder.setVisibility(View.VISIBLE);
            finalAlphaValue = 1.0f; // animating to full visibility
        } else {
            // animate to 0 alpha, then hide
            finalAlphaValue = 0.0f;
            returnDateAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    returnHolder.setVisibility(View.GONE);
                }
            });
        }

        // With a single value, the animator starts from the current alpha, so a fade that was
        // cancelled halfway continues from its partial value.
        animators.add(ObjectAnimator.ofFloat(returnHolder, View.ALPHA, finalAlphaValue));

        returnDateAnimatorSet.playTogether(animators);
        returnDateAnimatorSet.start();
    }

    private String getFromDateText(SearchConfig searchConfig, boolean showDay) {
        // For example, an outbound date in December with an inbound date in January makes
        // multiYear true, so both labels show the year.
        boolean multiYear = DateFormatter.INSTANCE.isDifferentYear(searchConfig.getOutboundDate(), searchConfig.getInboundDate());
        return DateFormatter.INSTANCE.formatDateShortGeneral(localizationManager, searchConfig.getOutboundDate(), multiYear, showDay);
    }

    private String getToDateText(SearchConfig searchConfig, boolean showDay) {
        boolean multiYear = DateFormatter.INSTANCE.isDifferentYear(searchConfig.getOutboundDate(), searchConfig.getInboundDate());
        // Without an inbound date the field shows the localized "choose return date" prompt
        // instead of a date.
        return searchConfig.getInboundDate() != null
            ? DateFormatter.INSTANCE.formatDateShortGeneral(localizationManager, searchConfig.getInboundDate(), multiYear, showDay)
            : localizationManager.getLocalizedString(R.string.calendar_choosereturndate);
    }

    private String generatePlaceText(Place place) {
        // A null place or one of type UNKNOWN gives empty text, which lets the field's hint show.
        if (place != null && place.getType() != PlaceType.UNKNOWN) {
            return PlaceFormatter.format(place , localizationManager);
        } else {
            return "";
        }
    }

    /**
     * The component takes its bindings from DayViewComponent plus the module built in
     * createViewScopedComponent.
     */
    @Component(dependencies = DayViewComponent.class, modules = OneWayReturnModule.class)
    interface OneWayReturnFragmentComponent extends FragmentComponent<OneWayReturnFragment> {

    }

    private class OnewayReturnData {
        String fromText = "";
        String toText = "";
        String outboundText = "";
        String inboundText = "";
        /**
         * Defaults to false, so the return field is hidden until updateView reports a return
         * search.
         */
        boolean isReturn;
    }
}
