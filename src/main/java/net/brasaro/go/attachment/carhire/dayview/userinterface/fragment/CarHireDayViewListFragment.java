/*
 * Shows the car hire results for one session as a grid of groups, and switches between a loading
 * list, an empty state and an all-filtered-out state. The host supplies a stream of query
 * completion results, and each value updates the filter button, the adapter, the progress bar and
 * then the flipper, in that order. pollStart is shared between the poll-restart callbacks and the
 * progress bar, and it is kept across recreation through the saved state. onCreate sets the
 * session's filter mediator and the presenter before onCreateView uses them, and onDestroyView
 * releases the presenter view and the stream subscription.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireDayViewPresenter;
import net.brasaro.go.attachment.carhire.dayview.userinterface.adapter.GroupAdapter;
import net.brasaro.go.attachment.carhire.dayview.userinterface.adapter.GroupPlaceHolderAdapter;
import net.brasaro.go.attachment.carhire.dayview.userinterface.listener.QuoteResultListener;
import net.brasaro.go.attachment.carhire.platform.UI.fragment.CarHireErrorHandlingBaseFragment;
import net.brasaro.go.attachment.carhire.platform.core.analytics.CarHireErrorEvent;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachment.userinterface.view.util.RecyclerViewScrollDisabler;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.callback.DayViewDrawerCallback;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.util.PluralUtil;
import net.brasaro.go.platform.view.DayviewSortFilterLoadingView;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.Subscriber;
import rx.Subscription;

public class CarHireDayViewListFragment extends CarHireErrorHandlingBaseFragment implements QuestionDialog.QuestionDialogListener {

    /**
     * Root of the inflated layout, also used as the anchor view for the poll-timeout Snackbar.
     */
    private View rootView;

    /**
     * Message on the all-filtered-out screen; its count is rewritten each time filters hide every
     * group.
     */
    private TextView allFilteredOutText;

    private CarHireDayViewListFragment.Listener dayViewListListener;

    private RecyclerView recyclerList;
    private DayviewSortFilterLoadingView dayviewSortFilterLoadingView;
    /**
     * Set by onRestartPoll, passed to a newly created GroupAdapter, and gates the warning
     * analytics event in updateRecyclerViewData.
     */
    private boolean isCubanWarningShouldBeShown;

    /**
     * Child 0 is shown while loading and whenever some groups are visible, child 1 when a finished
     * query found no groups at all, and child 2 when filters hide every group.
     */
    private AttachmentViewFlipper dayViewMainFlipper;
    private PluralUtil pluralUtil;

    private DayViewDrawerCallback drawerCallback;

    /**
     * Opened in onCreateView and cancelled in onDestroyView.
     */
    private Subscription queryCompletionResultSubscription;

    /**
     * Wall-clock milliseconds at which the current poll began; updateLoadingIndicator measures
     * elapsed progress from it.
     */
    private long pollStart;

    /**
     * Attached while placeholders are shown so the list cannot be scrolled, and detached once real
     * groups arrive.
     */
    private RecyclerView.OnItemTouchListener scrollingDisabler = new RecyclerViewScrollDisabler();
    @Inject
    CarHireDayViewPresenter carHireDayViewPresenter;
    /**
     * Not injected; onCreate looks it up from the session manager with the session id argument.
     */
    FilterValueSetMediator filterValueSetMediator;
    @Inject
    CarHireSessionManager carHireSessionManager;
    @Inject
    CommaProvider commaProvider;

    /**
     * Stores the session id under the key that onCreate reads, so every instance made here has
     * non-null arguments.
     */
    public static CarHireDayViewListFragment newInstance(String carHireSessionId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SESSION_ID", carHireSessionId);
        CarHireDayViewListFragment fragment = new CarHireDayViewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity's Listener, which receives group taps and the empty-state new search
        // tap.
        dayViewListListener = getFragmentListener(getActivity(), CarHireDayViewListFragment.Listener.class);
        // May be null; makeFilterEnabled and the filter button's click handler both check for null
        // before using it.
        drawerCallback = getFragmentListener(context, DayViewDrawerCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarHireAttachmentDayViewComponent) getViewScopedComponent()).inject(this);

        // Falls back to a random UUID when the key is absent, so getFilterValueSetMediator always
        // gets a non-null id; getArguments itself must be non-null, which newInstance ensures.
        String sessionId = getArguments().getString("KEY_SESSION_ID", UUID.randomUUID().toString());
        filterValueSetMediator = carHireSessionManager.getFilterValueSetMediator(sessionId);

        // On recreation the poll start time is restored, so the progress bar keeps measuring from
        // the original start and does not restart from zero.
        if (savedInstanceState != null) {
            pollStart = savedInstanceState.getLong("key_poll_start");
        }

        // presenter is the base-class field used by takeView and dropView; here it points at the
        // injected day view presenter.
        presenter = carHireDayViewPresenter;

        pluralUtil = new PluralUtil(localizationManager);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putLong("key_poll_start", pollStart);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.carhire_fragment_dayview_list, container, false);
        // The views are set up before subscribing, because a result delivered during subscribe
        // goes straight to methods that use the list, the loading view, the flipper and the
        // filtered-out text.
        initRecyclerView(rootView);
        initFilterLoadingView(rootView);
        initNoResultView(rootView);

        initAllFilteredOutView(rootView);

        subscribeToQuoteResults();

        View toolbarSizedSpace = rootView.findViewById(R.id.toolbarSizedSpace);
        // In full-bleed mode the spacer under the toolbar grows by the system bar height; for
        // example, a 56px spacer with a 24px bar becomes 80px.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int transparentToolbarPadding = UiUtil.getSystemBarSize(getContext());
            if (toolbarSizedSpace != null) {
                ViewGroup.LayoutParams layoutParams = toolbarSizedSpace.getLayoutParams();
                layoutParams.height += transparentToolbarPadding;
            }
        }

        // The presenter receives the view only after every widget is ready, and it loses the view
        // in onDestroyView.
        presenter.takeView(this);

        return rootView;
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // Any positive answer resets the filters, whatever the request code, since the
        // clear-filters confirmation is the only dialog this fragment shows.
        filterValueSetMediator.resetFilterValues();
    }

    /**
     * Cancelling, dismissing or pressing back leaves the filters unchanged.
     */
    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {

    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {

    }

    @Override
    public void onQuestionDialogBackPressed() {

    }

    private void initAllFilteredOutView(View rootView) {

        allFilteredOutText = (TextView) rootView.findViewById(R.id.descText);
        // Starts with a count of 0 as a placeholder; updateDayViewListViewState writes in the real
        // number of hidden groups.
        allFilteredOutText.setText(localizationManager.getLocalizedString(R.string.dayview_resulthiddenbyfilters, new Integer[]{0}));
        TextView clearFilterBtn = (TextView) rootView.findViewById(R.id.actionButton);
        clearFilterBtn.setText(localizationManager.getComplexString(R.string.dayview_filterresetbuttontextcaps));
        clearFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only asks for confirmation; the reset happens in
                // onQuestionDialogPositiveClick.
                popupClearFiltersDialog();
            }
        });
    }

    public void popupClearFiltersDialog() {
        // The dialog has no title; its last argument is the analytics name for the confirm button.
        QuestionDialog dialog = QuestionDialog.newInstance(null, localizationManager.getLocalizedString(R.string.dayview_filterresetconfirmationmessage),
                localizationManager.getLocalizedString(R.string.dayview_filterresetconfirmationbuttontextcaps),
                localizationManager.getLocalizedString(R.string.dayview_filterresetcancelbuttontextcaps),
                getContext().getString(R.string.analytics_name_carhire_filter_reset_confirmation_button));
        dialog.show(getChildFragmentManager(), "QuestionDialog");
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown, and the subscription is cancelled
        // afterwards so no later result reaches the destroyed views.
        presenter.dropView(this);
        super.onDestroyView();
        if (queryCompletionResultSubscription != null) {
            queryCompletionResultSubscription.unsubscribe();
        }
    }

    private void initRecyclerView(View rootView) {
        // The grid starts with a placeholder adapter; updateRecyclerViewData swaps in a
        // GroupAdapter once the first non-empty filtered result arrives.
        final int columnNum = AttachmentUiUtil.getGridColumNum(getActivity());

        recyclerList = (RecyclerView) rootView.findViewById(R.id.groupList);
        recyclerList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnNum);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(gridLayoutManager);

        GroupPlaceHolderAdapter groupPlaceHolderAdapter = new GroupPlaceHolderAdapter();
        recyclerList.setAdapter(groupPlaceHolderAdapter);
    }

    private void initFilterLoadingView(View rootView) {
        dayviewSortFilterLoadingView = (DayviewSortFilterLoadingView) rootView.findViewById(R.id.sortFilterLoadingView);
        dayviewSortFilterLoadingView.setSummaryBarVisibility(View.VISIBLE);
        // The filter button stays disabled until a result with at least one unfiltered group
        // arrives.
        dayviewSortFilterLoadingView.setSortFilterBtnEnabled(false);
        dayviewSortFilterLoadingView.setButtonTitle(localizationManager.getLocalizedString(R.string.carhire_filter_buttontextcaps));

        if (dayviewSortFilterLoadingView != null) {
            // Taps are forwarded to the drawer callback only when one was found in onAttach.
            dayviewSortFilterLoadingView.setOnSortAndFilterButtonClickedListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (drawerCallback != null) {
                        drawerCallback.onFilterPressed();
                    }
                }
            });
        }
    }

    private void initNoResultView(View rootView) {
        dayViewMainFlipper = (AttachmentViewFlipper) rootView.findViewById(R.id.carhireDayViewMainFlipper);

        // Fade animations for switching between the list, no-result and filtered-out children.
        dayViewMainFlipper.setInAnimation(getActivity(), android.R.anim.fade_in);
        dayViewMainFlipper.setOutAnimation(getActivity(), android.R.anim.fade_out);

        TextView noResultsMessage = (TextView) rootView.findViewById(R.id.carHireDayViewNoResultMessage);
        noResultsMessage.setText(localizationManager.getLocalizedString("CarHire_NoResults"));

        Button noResultNewSearchButton = (Button) rootView.findViewById(R.id.carHireDayViewNoResultButton);
        noResultNewSearchButton.setText(localizationManager.getComplexString("CarHire_Results_NewSearch"));
        noResultNewSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayViewListListener.onEmptyStateNewSearchSelected();
            }
        });
    }

    /**
     * Only records the warning flag and resets the poll clock; onQueryStarted resets the list and
     * the loading view separately.
     */
    public void onRestartPoll(boolean isCubanWarningShouldBeShown) {
        this.isCubanWarningShouldBeShown = isCubanWarningShouldBeShown;
        SLOG.d("CarHireDayViewListFragment", "onRestartPoll");
        pollStart = System.currentTimeMillis();
    }

    /**
     * Puts the screen back into the loading state: placeholder adapter, scroll lock, list child
     * shown, filter button disabled, and an empty progress bar.
     */
    public void onQueryStarted() {
        pollStart = System.currentTimeMillis();
        recyclerList.setAdapter(new GroupPlaceHolderAdapter());
        // Removing before adding keeps a single copy of the disabler attached; otherwise
        // RecyclerView would register it again when a query restarts while placeholders are still
        // up.
        recyclerList.removeOnItemTouchListener(scrollingDisabler);
        recyclerList.addOnItemTouchListener(scrollingDisabler);
        dayViewMainFlipper.setDisplayedChildIfChanged(0);
        dayviewSortFilterLoadingView.setSortFilterBtnEnabled(false);
        // Zero counts, not complete, zero elapsed out of 30000, which matches the cap used by
        // updateLoadingIndicator.
        dayviewSortFilterLoadingView.updateState(0, 0, false, 0, 30000);
    }

    public void showPollTimeoutError() {
        Snackbar snackbar = Snackbar.make(rootView, localizationManager.getLocalizedString(R.string.dayview_polltimeoutdesc), Snackbar.LENGTH_LONG);
        snackbar.setAction(localizationManager.getLocalizedString(R.string.dayview_polltimeoutretrycaps), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry tap is logged before the parent is asked to restart the poll.
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, getSelfParentPicker(), getString(R.string.analytics_name_carhire_dayview_poll_error_snackbar));

                // The restart only happens under a CarHireDayViewParentFragment; under any other
                // parent the tap is only logged.
                if (getParentFragment() != null && getParentFragment() instanceof CarHireDayViewParentFragment) {
                    ((CarHireDayViewParentFragment) getParentFragment()).restartPoll();
                }
            }
        });

        snackbar.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.blue_500));

        snackbar.show();
    }

    private void subscribeToQuoteResults() {
        queryCompletionResultSubscription = getFragmentListener(getContext(), QuoteResultListener.class)
                .getQueryCompletionResultBehaviourSubject()
                .subscribe(new Subscriber<CarHireQueryCompletionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is logged at high severity and nothing is shown; the Rx
                        // subscription then ends, so later results are no longer received.
                        CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, "CarHireDayViewListFragment")
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("QueryCompletionResultStream")
                                .log();
                    }

                    @Override
                    public void onNext(CarHireQueryCompletionResult carHireQueryCompletionResult) {
                        // The list, the filter button and the progress bar are updated before the
                        // flipper chooses which child to show.
                        processQueryResult(carHireQueryCompletionResult);
                        updateDayViewListViewState(carHireQueryCompletionResult);
                    }
                });
    }

    private void updateDayViewListViewState(CarHireQueryCompletionResult carHireQueryCompletionResult) {
        boolean isFilteredCarRentalResultEmpty = carHireQueryCompletionResult.getFilteredResult().getGroups().isEmpty();
        int unfilteredSize = carHireQueryCompletionResult.getUnfilteredResult().getGroups().size();
        boolean isUnfilteredCarRentalResultEmpty = unfilteredSize == 0;

        // Example: a complete result with 0 unfiltered groups shows child 1; 12 unfiltered groups
        // with 0 left after filtering writes 12 into the message and shows child 2; 0 unfiltered
        // groups while still polling, or any visible groups, shows child 0.
        if (carHireQueryCompletionResult.isComplete() && isUnfilteredCarRentalResultEmpty) {
            dayViewMainFlipper.setDisplayedChildIfChanged(1);
        } else if (!isUnfilteredCarRentalResultEmpty && isFilteredCarRentalResultEmpty) {
            allFilteredOutText.setText(localizationManager.getLocalizedString(R.string.dayview_resulthiddenbyfilters, new Integer[]{unfilteredSize}));
            dayViewMainFlipper.setDisplayedChildIfChanged(2);
        } else {
            dayViewMainFlipper.setDisplayedChildIfChanged(0);
        }
    }

    private void processQueryResult(CarHireQueryCompletionResult carHireQueryCompletionResult) {
        makeFilterEnabled(carHireQueryCompletionResult);
        updateRecyclerViewData(carHireQueryCompletionResult);
        updateLoadingIndicator(carHireQueryCompletionResult);
    }

    private void makeFilterEnabled(CarHireQueryCompletionResult carHireQueryCompletionResult) {
        // Without a drawer callback the filter button is never enabled.
        if (drawerCallback == null) {
            return;
        }

        int unfilteredResultCount = carHireQueryCompletionResult.getUnfilteredResult().getGroups().size();

        // Fires only on the first result with groups since the last onQueryStarted, because the
        // button stays enabled until that method disables it again; for example, results of 0, 0
        // and 5 groups enable it on the third.
        if (!dayviewSortFilterLoadingView.isSortFilterBtnEnabled() && !(unfilteredResultCount == 0)) {
            drawerCallback.onEnableFilterDrawer();
            dayviewSortFilterLoadingView.setSortFilterBtnEnabled(true);
        }
    }

    private void updateRecyclerViewData(CarHireQueryCompletionResult carHireQueryCompletionResult) {
        List<Group> carHiregroupList = carHireQueryCompletionResult.getFilteredResult().getGroups();
        // An empty filtered list leaves the adapter as it was, whether placeholders or older
        // groups, and keeps any scroll lock in place.
        if (carHiregroupList.size() == 0) {
            return;
        }

        // The adapter receives its own ArrayList holding the same Group objects, not the result's
        // list object.
        ArrayList<Group> carHireGroupList = new ArrayList<>();
        carHireGroupList.addAll(carHiregroupList);

        // Logged on every complete result that has groups while the flag is set, so a repeated
        // complete emission logs again.
        if (carHireQueryCompletionResult.isComplete() && isCubanWarningShouldBeShown) {
            AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                    getSelfParentPicker(),
                    getContext().getString(R.string.analytics_name_event_cuban_dialog_appeared));
        }

        // An existing GroupAdapter is only refilled; the warning flag it got at creation is not
        // updated here.
        if (recyclerList.getAdapter() instanceof GroupAdapter) {
            ((GroupAdapter) recyclerList.getAdapter()).setGroupList(carHireGroupList);
        } else {
            GroupAdapter carHireGroupAdapter = new GroupAdapter(getContext(),
                    carHireGroupList,
                    localizationManager,
                    isCubanWarningShouldBeShown,
                    getFragmentListener(getContext(), CubanWarningListener.class),
                    commaProvider);
            carHireGroupAdapter.setOnGroupSelectedListener(new GroupAdapter.Listener() {
                @Override
                public void onGroupSelected(Group group) {
                    handleGroupSelectedEvent(group);
                }
            });
            // Replaces the placeholder adapter; group taps reach the host's Listener through
            // handleGroupSelectedEvent.
            recyclerList.setAdapter(carHireGroupAdapter);
        }
        // Real groups are now on screen, so scrolling is allowed again.
        recyclerList.removeOnItemTouchListener(scrollingDisabler);
    }

    private void updateLoadingIndicator(CarHireQueryCompletionResult carHireQueryCompletionResult) {
        int numFiltered = carHireQueryCompletionResult.getFilteredResult().getGroups().size();
        int numTotal = carHireQueryCompletionResult.getUnfilteredResult().getGroups().size();

        int elapsed;
        int maxProgress;

        // Progress is in milliseconds against a 30000 cap, and a complete result fills the bar;
        // for example, 4500 ms after pollStart gives elapsed 4500 of 30000.
        maxProgress = 30000;
        if (carHireQueryCompletionResult.isComplete()) {
            elapsed = 30000;
        } else {
            // While polling, elapsed can pass 30000 if the poll runs longer than that.
            elapsed = (int) (System.currentTimeMillis() - pollStart);
        }

        dayviewSortFilterLoadingView.updateState(numFiltered, numTotal, carHireQueryCompletionResult.isComplete(), elapsed, maxProgress);
    }

    private void handleGroupSelectedEvent(Group group) {
        dayViewListListener.onGroupSelected(group);
    }

    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // Both arguments are ignored; the component always comes from
        // CarHireDayViewComponentProvider.
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    /**
     * Implemented by the host activity, which onAttach looks up through getFragmentListener.
     */
    public interface Listener {
        void onGroupSelected(Group group);

        void onEmptyStateNewSearchSelected();
    }
}
