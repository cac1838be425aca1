/*
 * Runs the car-hire filter screen. A presenter, fetched from the session manager by session id,
 * pushes filter groups and result counts into this fragment's view methods. Checkbox changes,
 * select-all/none taps and reset taps go back to the presenter. Query completion results arrive
 * from a QuoteResultListener looked up on the activity and are forwarded to the presenter.
 * Analytics events and screen context report filtered and total result counts. The view is
 * attached to the presenter in onCreateView, and it is detached, together with the result
 * subscription, in onDestroyView.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireDayViewComponentProvider;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireFilterPresenter;
import net.brasaro.go.attachment.carhire.dayview.userinterface.listener.QuoteResultListener;
import net.brasaro.go.attachment.carhire.dayview.userinterface.view.CarHireFilterValueGroupView;
import net.brasaro.go.attachment.carhire.platform.core.analytics.CarHireErrorEvent;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireQueryCompletionResult;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.util.PluralUtil;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.UiUtil;

import rx.Subscriber;
import rx.Subscription;

public class CarHireFilterFragment extends GoFragmentBase implements CarHireFilterPresenter.View, QuestionDialog.QuestionDialogListener {

    /**
     * Assigned in onCreate from the session manager; every view callback and the quote-result
     * subscriber call it.
     */
    CarHireFilterPresenter presenter;
    private ViewGroup filterContentHolder;
    private TextView toolbarTitle;
    private TextView resetButton;
    private PluralUtil pluralUtil;
    /**
     * Package-private so that CarHireFilterFragment_MembersInjector, in the same package, can
     * assign it directly; it must be set before onCreate looks up the presenter.
     */
    CarHireSessionManager carHireSessionManager;
    /**
     * Kept so onDestroyView can end the quote-result stream; onCreateView creates a new one each
     * time the view is built.
     */
    private Subscription queryCompletionResultSubscription;

    /**
     * Bundle key that newInstance writes the session id under and onCreate reads it back from.
     */
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID";

    /**
     * One instance is shared by every group view that fillUpWithViews creates; it forwards each
     * check change and select-all/none tap, with the group it came from, to the presenter
     * unchanged.
     */
    CarHireFilterValueGroupView.Listener carHireFilterValueGroupViewListener = new CarHireFilterValueGroupView.Listener() {
        @Override
        public void onCheckedChanged(FilterGroupViewModel filterGroup, String id, boolean isChecked) {
            presenter.onSelectedFilterValuesChanged(filterGroup, id, isChecked);
        }

        @Override
        public void onSelectAllOrNoneTapped(FilterGroupViewModel filterGroup) {
            presenter.onSelectAllOrNoneTapped(filterGroup);
        }
    };

    /**
     * The session id goes into the arguments bundle rather than a field, so it is still there when
     * the system re-creates the fragment and onCreate reads it.
     */
    public static CarHireFilterFragment newInstance(String sessionId) {
        CarHireFilterFragment fragment = new CarHireFilterFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_SESSION_ID, sessionId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CarHireAttachmentDayViewComponent) getViewScopedComponent()).inject(this);
        // carHireSessionManager has just been filled by the injection above. If the arguments hold
        // no session id, a new random UUID string is passed instead.
        this.presenter = carHireSessionManager.getCarHireFilterPresenter(getArguments().getString(KEY_SESSION_ID, UUID.randomUUID().toString()));
        this.pluralUtil = new PluralUtil(localizationManager);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.carhire_fragment_filter, container, false);

        View toolbarHeaderView = v.findViewById(R.id.toolbarHeaderRoot);
        filterContentHolder = (ViewGroup) v.findViewById(R.id.filterContentHolder);
        toolbarTitle = (TextView) v.findViewById(R.id.filterToolBarTitle);
        resetButton = (TextView) v.findViewById(R.id.resetAllBtn);
        // The label comes from localizationManager at runtime, so any text in the layout is
        // overwritten.
        resetButton.setText(localizationManager.getLocalizedString(R.string.dayview_filterresetbuttontextcaps));

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onResetButtonTapped();
            }
        });
        // The view is attached before subscribing, so a result delivered during subscribe reaches
        // a presenter that already has its view.
        presenter.setView(this);
        subscribeToQuoteResults();


        // For a full-bleed activity, the toolbar header's top padding becomes the system bar size
        // from UiUtil, while its start, end and bottom padding are kept.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());

            toolbarHeaderView.setPaddingRelative(
                    toolbarHeaderView.getPaddingStart(),
                    statusBarHeight,
                    toolbarHeaderView.getPaddingEnd(),
                    toolbarHeaderView.getPaddingBottom());

        }
        return v;
    }

    /**
     * Called by the presenter. A confirming answer is handled in onQuestionDialogPositiveClick,
     * which resets all filters.
     */
    @Override
    public void popupClearFiltersDialog() {
        QuestionDialog questionDialog = QuestionDialog.newInstance(null,
                localizationManager.getLocalizedString(R.string.dayview_filterresetconfirmationmessage),
                localizationManager.getLocalizedString(R.string.dayview_filterresetconfirmationbuttontextcaps),
                localizationManager.getLocalizedString(R.string.dayview_filterresetcancelbuttontextcaps),
                getContext().getString(R.string.analytics_name_carhire_filter_reset_confirmation_button));
        questionDialog.show(getChildFragmentManager(), "QuestionDialog");
    }

    /**
     * Returns the component from CarHireDayViewComponentProvider and ignores both arguments;
     * onCreate casts getViewScopedComponent() to this type for injection.
     */
    @Override
    protected CarHireAttachmentDayViewComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return CarHireDayViewComponentProvider.getCarHireAttachmentDayViewComponent();
    }

    @Override
    public int getNameId() {
        return R.string.analytics_name_carhire_filter;
    }

    @Override
    protected String getNavigationName() {
        return null;
    }

    /**
     * Unsubscribing stops onNext from passing results to the presenter. Clearing the presenter's
     * view stops it from updating views this fragment no longer has.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (queryCompletionResultSubscription != null) {
            queryCompletionResultSubscription.unsubscribe();
        }
        presenter.setView(null);
    }

    /**
     * Adds the filter counts to the screen's analytics context, after the base class has added its
     * own entries.
     */
    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        setUpAnalyticsFilterContext(context);
    }

    /**
     * Shared by fillContext and the three event builders. It reads both counts from the presenter
     * and marks the result set as filtered only when they differ. For example, 12 of 40 gives
     * "filtered true", while 40 of 40 or 0 of 0 gives "filtered false".
     */
    private void setUpAnalyticsFilterContext(Map<String, Object> context) {
        int numberOfFilteredResults = presenter.getFilteredResultsSize();
        int numberOfResults = presenter.getUnfilteredResultsSize();
        context.put(getContext().getString(R.string.analytics_param_carhire_filter_number_of_filtered_results), numberOfFilteredResults);
        context.put(getContext().getString(R.string.analytics_param_carhire_filter_number_of_total_results), numberOfResults);
        if (numberOfResults == numberOfFilteredResults) {
            context.put(getContext().getString(R.string.analytics_param_carhire_filter_results_set), getContext().getString(R.string.analytics_value_carhire_filter_results_set_filtered_false));
        } else {
            context.put(getContext().getString(R.string.analytics_param_carhire_filter_results_set), getContext().getString(R.string.analytics_value_carhire_filter_results_set_filtered_true));
        }
    }

    /**
     * Builds a two-line title from the localized title and a plural summary of the counts. The
     * warning style is used only when results exist but none pass the filters: 0 of 25 warns, 0 of
     * 0 does not. Reset is enabled only when the filters hide something: enabled for 12 of 40,
     * disabled for 40 of 40.
     */
    @Override
    public void updateHeader(int numberOfFilteredResults, int numberOfResults) {
        String title = localizationManager.getLocalizedString(R.string.carhire_filter_title);

        boolean showError = numberOfResults > 0 && numberOfFilteredResults == 0;
        SpannableStringBuilder subtitle = GoTextUtil.getTwoLineSpannableStringBuilderWithWarning(
                getContext(), title, pluralUtil.getResultsSummary(numberOfFilteredResults, numberOfResults), showError);
        toolbarTitle.setText(subtitle, TextView.BufferType.SPANNABLE);

        resetButton.setEnabled(numberOfFilteredResults != numberOfResults);
    }

    /**
     * The counts are read from the presenter inside fillContext, at whatever moment the dispatcher
     * calls it, not when logSpecial is called.
     */
    @Override
    public void sendResultsLoadedAnalyticsEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_carhire_filter_results_loaded),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put(AnalyticsProperties.RawCategory, getContext().getString(R.string.analytics_raw_category_carhire_day_view));
                        setUpAnalyticsFilterContext(context);
                    }
                });
    }

    /**
     * The parameters are final so the anonymous provider can capture them. Besides the counts, it
     * records the group id, the item id and an on/off state value chosen from checked.
     */
    @Override
    public void sendFilterChangedAnalyticsEvent(final String groupId, final String itemId, final boolean checked) {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_carhire_filter_filter_changed),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put(AnalyticsProperties.RawCategory, getContext().getString(R.string.analytics_raw_category_carhire_day_view));
                        setUpAnalyticsFilterContext(context);
                        context.put(getContext().getString(R.string.analytics_param_carhire_filter_item_id), itemId);
                        context.put(getContext().getString(R.string.analytics_param_carhire_filter_group_id), groupId);
                        if (checked) {
                            context.put(getContext().getString(R.string.analytics_param_carhire_filter_item_state), getContext().getString(R.string.analytics_value_carhire_filter_item_state_on));
                        } else {
                            context.put(getContext().getString(R.string.analytics_param_carhire_filter_item_state), getContext().getString(R.string.analytics_value_carhire_filter_item_state_off));
                        }
                    }
                });
    }

    @Override
    public void sendPollingFinishedAnalyticsEvent() {
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getString(R.string.analytics_name_carhire_filter_polling_finished),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {
                        context.put(AnalyticsProperties.RawCategory, getContext().getString(R.string.analytics_raw_category_carhire_day_view));
                        setUpAnalyticsFilterContext(context);
                    }
                });
    }

    /**
     * Existing child views are reused. fillUpWithViews first makes the child count equal the list
     * size, then child i is bound to model i. The cast assumes every child of filterContentHolder
     * is a CarHireFilterValueGroupView.
     */
    @Override
    public void updateGroups(List<FilterGroupViewModel> filterGroupViewModels) {
        fillUpWithViews(filterGroupViewModels.size(), filterContentHolder);
        for (int i = 0; i < filterGroupViewModels.size(); i++) {
            FilterGroupViewModel filterGroupViewModel = filterGroupViewModels.get(i);
            ((CarHireFilterValueGroupView) filterContentHolder.getChildAt(i)).bindData(localizationManager, filterGroupViewModel);
        }

    }

    /**
     * Back, negative and dismiss outcomes of the reset dialog all leave the filters as they are.
     */
    @Override
    public void onQuestionDialogBackPressed() {
    }

    /**
     * Confirming the reset dialog clears every filter through the presenter; the int argument is
     * not used.
     */
    @Override
    public void onQuestionDialogPositiveClick(int i) {
        presenter.resetAllFilter();
    }

    @Override
    public void onQuestionDialogNegativeClick(int i) {

    }

    @Override
    public void onQuestionDialogDismissed(int i) {

    }

    /**
     * Grows by appending full-width, wrap-height group views that share the listener, and shrinks
     * by removing from the end. For example, 3 children with count 5 adds two views; 3 children
     * with count 1 removes the last two and keeps the first; count 0 empties the holder.
     */
    private void fillUpWithViews(int count, ViewGroup filterContentHolder) {
        while (filterContentHolder.getChildCount() < count) {
            CarHireFilterValueGroupView filterValueGroupView = new CarHireFilterValueGroupView(getContext());
            filterValueGroupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            filterValueGroupView.setListener(carHireFilterValueGroupViewListener);
            filterContentHolder.addView(filterValueGroupView);
        }
        while (filterContentHolder.getChildCount() > count) {
            filterContentHolder.removeView(filterContentHolder.getChildAt(filterContentHolder.getChildCount() - 1));
        }
    }

    /**
     * Each completion result goes to presenter.processQueryResult. An error is logged as a
     * high-severity car-hire error under the QueryCompletionResultStream subcategory. Under the
     * RxJava contract, nothing more is delivered after onError or onCompleted, and onCompleted
     * itself does nothing.
     */
    private void subscribeToQuoteResults() {
        QuoteResultListener quoteResultListener = getFragmentListener(getActivity(), QuoteResultListener.class);
        this.queryCompletionResultSubscription = quoteResultListener.getQueryCompletionResultBehaviourSubject()
                .subscribe(new Subscriber<CarHireQueryCompletionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CarHireErrorEvent.create(e, AppErrorType.CarHireVerticalError, "CarHireFilterFragment")
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("QueryCompletionResultStream")
                                .log();
                    }

                    @Override
                    public void onNext(CarHireQueryCompletionResult carHireQueryCompletionResult) {
                        presenter.processQueryResult(carHireQueryCompletionResult);
                    }
                });
    }
}
