/*
 * Drives the rail trip detail screen: an entity in a shared BehaviorSubject is mapped to a view
 * model on the computation scheduler and republished on the main scheduler; the first view model
 * displays the summary and wires the click handlers, and later ones only refresh the segment
 * timeline. When the entity has no segments result yet, segments are fetched with the day-view
 * search parameters and the itinerary ids of the current view model. The result is folded back
 * into the entity, which triggers a remap and a segment refresh. onLoadInstanceState must run
 * before onTakeView, because it creates the subscription container and seeds the subject; the
 * presenter also feeds analytics attributes and handles watchdog timeouts.
 */
package net.brasaro.app.presentation.rails.detailview.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.data.rails.detailview.service.RailsSegmentsSearchParameter;
import net.brasaro.app.data.rails.error.RailsErrorCodeUtil;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.activity.tripdetail.RailsTripDetailActivityView;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParams;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogHandler;
import net.brasaro.go.util.StringUtil;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * presenter of RailsDetailViewActivity
 */
public class RailsDetailViewActivityPresenter extends AbstractPresenterBase<RailsTripDetailActivityView> implements WatchdogHandler {

    private final RailsWatchdogHelper watchdogHelper;
    private CompositeSubscription subscriptions;
    /**
     * Reset on every onTakeView; it tells the first view-model emission after attaching, which
     * displays the summary, from later ones, which only update segments.
     */
    private boolean isDetailViewShowing;
    private static final String TAG = "RailsDetailViewActivityPresenter";
    private RailsDetailViewSegmentsRepository segmentsRepository;
    private RailsDetailViewModelsMapper viewModelsMapper;
    private Scheduler computationScheduler;
    private Scheduler mainThreadScheduler;
    private RailsListServiceParameter dayviewSearchParams;
    private BehaviorSubject<RailsDetailViewEntity> entitySubject;
    private BehaviorSubject<RailsDetailViewViewModel> viewModelSubject;
    private RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    public RailsDetailViewActivityPresenter(SchedulerProvider schedulerProvider,
                                            RailsDetailViewSegmentsRepository segmentsRepository,
                                            RailsDetailViewModelsMapper viewModelsMapper,
                                            BehaviorSubject<RailsDetailViewEntity> entitySubject,
                                            BehaviorSubject<RailsDetailViewViewModel> viewModelSubject,
                                            RailsWatchdogHelper watchdogHelper,
                                            RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
        // scheduleDirect is adapted as an Executor so the provider's schedulers can drive RxJava 1
        // observeOn and subscribeOn.
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.mainThreadScheduler = Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect);
        this.segmentsRepository = segmentsRepository;
        this.viewModelsMapper = viewModelsMapper;
        this.entitySubject = entitySubject;
        this.viewModelSubject = viewModelSubject;
        this.watchdogHelper = watchdogHelper;
        this.railsPlatformAnalyticsHelper = railsPlatformAnalyticsHelper;
    }

    @Override
    public void onLoadInstanceState(Bundle savedInstanceState) {
        super.onLoadInstanceState(savedInstanceState);

        RailsDetailViewEntity entity = null;

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("railsdetailviewactivity_bundle_view_model_key")) {
                entity = savedInstanceState.getParcelable("railsdetailviewactivity_bundle_view_model_key");
            }

            if (savedInstanceState.containsKey("railsdetailviewactivity_bundle_search_params_key")) {
                this.dayviewSearchParams = savedInstanceState.getParcelable("railsdetailviewactivity_bundle_search_params_key");
            }
        }

        // The container is created only once, so repeated loads reuse it.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        // Emits even when no entity was restored, so after a load without saved state the
        // subject's latest value is null.
        entitySubject.onNext(entity);
    }

    /**
     * Joins the first itinerary id with the second, comma-separated, when a second entry exists
     * with a non-empty id; ids "A1" and "B2" give "A1,B2", a single entry gives "A1". It returns
     * an empty string before any view model exists, and the timeline must then hold at least one
     * entry, since index 0 is read without a check.
     */
    private String getItineraryIds() {
        if (viewModelSubject.getValue() == null) {
            return "";
        }
        ArrayList<RailsItinerayInfosViewModel> viewModels = viewModelSubject.getValue().getTimelineViewModel();
        String itineraryId = viewModels.get(0).getItinerayId();
        if (viewModels.size() > 1 && !StringUtil.isEmpty(viewModels.get(1).getItinerayId())) {
            itineraryId += ",";
            itineraryId += viewModels.get(1).getItinerayId();
        }
        return itineraryId;
    }

    /**
     * Reads market, locale and currency from dayviewSearchParams, so it needs that field to be set
     * before segments are requested.
     */
    private RailsSegmentsSearchParameter getSearchParameter() {
        return new RailsSegmentsSearchParameter(dayviewSearchParams.getMarket(),
                dayviewSearchParams.getLocale(),
                dayviewSearchParams.getCurrency(),
                getItineraryIds());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("railsdetailviewactivity_bundle_view_model_key", entitySubject.getValue());
        outState.putParcelable("railsdetailviewactivity_bundle_search_params_key", dayviewSearchParams);
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // Resetting here makes the next emission call display and wire the click handlers again
        // for the newly attached view.
        isDetailViewShowing = false;

        subscriptions.add(
                entitySubject
                        .observeOn(computationScheduler)
                        .map(new Func1<RailsDetailViewEntity, RailsDetailViewViewModel>() {
                            @Override
                            public RailsDetailViewViewModel call(RailsDetailViewEntity railsDetailViewEntity) {
                                return viewModelsMapper.convert(railsDetailViewEntity, dayviewSearchParams);
                            }
                        })
                        .observeOn(mainThreadScheduler)
                        .subscribe(new Action1<RailsDetailViewViewModel>() {
                            @Override
                            public void call(RailsDetailViewViewModel viewModel) {
                                viewModelSubject.onNext(viewModel);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An error here ends this mapping subscription, so later entities
                                // are not mapped until the next onTakeView.
                                SLOG.e(TAG, "map view model error", throwable);
                            }
                        })
        );

        subscriptions.add(viewModelSubject
                .subscribe(new Action1<RailsDetailViewViewModel>() {
                    @Override
                    public void call(RailsDetailViewViewModel viewModel) {
                        // Later emissions, such as the remap after segments load, only refresh the
                        // segment fragment.
                        if (isDetailViewShowing) {
                            view.updateSegmentFragment(viewModel.getTimelineViewModel());
                        } else {
                            isDetailViewShowing = true;
                            view.display(viewModel.getSummaryViewModel());
                            // Handlers are wired only on the first emission of each attachment, so
                            // remaps do not subscribe them again.
                            initClickedEvents();
                        }
                    }
                }));

        watchdogHelper.register(this);
    }

    @Override
    public void handleTimeout() {
        // The timeout may arrive when no view is attached, and it is then ignored.
        if (view != null) {
            view.showTimeOutError();
        }
    }

    private void initClickedEvents() {
        subscriptions.add(view.onPriceBarBtnClicked().subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RailsDetailViewEntity entity = entitySubject.getValue();
                RailsDetailViewViewModel viewModel = viewModelSubject.getValue();
                // A logo counts as present when its URL is non-empty.
                boolean hasBrandingLogo = !StringUtil.isEmpty(viewModel.getSelectFareViewModel().getBrandingLogoUrl());
                int brandingBGColor = viewModel.getSelectFareViewModel().getBrandingBGColor();
                view.navToContinueBooking(entity, dayviewSearchParams, hasBrandingLogo, brandingBGColor);
            }
        }));

        Observable<Void> outboundItineraryViewClick = view.onOutboundItineraryViewClicked();
        // The view may return null for an itinerary click source, and it is then not subscribed.
        if (outboundItineraryViewClick != null) {
            subscriptions.add(
                    outboundItineraryViewClick.subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            view.fillItineraryLegAnalyticsContext();
                            view.navToSegments(viewModelSubject.getValue().getTimelineViewModel(), true);
                        }
                    }));
        }

        Observable<Void> returnItineraryViewClick = view.onReturnItineraryViewClicked();
        if (returnItineraryViewClick != null) {
            subscriptions.add(
                    returnItineraryViewClick.subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            view.fillItineraryLegAnalyticsContext();
                            view.navToSegments(viewModelSubject.getValue().getTimelineViewModel(), false);
                        }
                    }));
        }

        // Segments are requested only for an existing entity that has no segments result yet;
        // after a successful load the entity carries it, so a later attachment does not fetch
        // again.
        if (entitySubject.getValue() != null && entitySubject.getValue().getSegmentsResult() == null) {
            view.logSearchEvent();
            subscriptions.add(segmentsRepository.getSegments(getSearchParameter())
                    .subscribeOn(computationScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(new Action1<RailsDetailSegmentsResult>() {
                        @Override
                        public void call(RailsDetailSegmentsResult segmentsResult) {
                            // Emits a copy of the current entity with the result attached, which
                            // runs the mapping again and reaches updateSegmentFragment because the
                            // detail view is already showing.
                            entitySubject.onNext(entitySubject.getValue().toBuilder()
                                    .setSegmentResult(segmentsResult)
                                    .build());
                            view.logResultsLoadedEvent();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            SLOG.e(TAG, "load segments error.", throwable);
                            if (throwable instanceof RailsException) {
                                String msg = null;
                                // The backend message is passed on only when useBackendMsg accepts
                                // the result code; otherwise the dialog receives null, as it does
                                // for non-rails errors.
                                if (RailsErrorCodeUtil.useBackendMsg(0, ((RailsException) throwable).getResultCode())) {
                                    msg = ((RailsException) throwable).getResultMessage();
                                }
                                view.showLoadSegmentErrorDlg(msg);
                            } else {
                                view.showLoadSegmentErrorDlg(null);
                            }
                        }
                    }));
        }
    }

    @Override
    public void onDropView() {
        super.onDropView();
        subscriptions.clear();
    }

    public void fillContext(Map<String, Object> attributes) {
        // Attributes are added only when both the entity and search parameters exist and the
        // helper returns parameters; otherwise the map is left untouched.
        if (entitySubject.getValue() != null && dayviewSearchParams != null) {
            RailsPlatformParams railsPlatformParams = RailsPlatformParamsHelper.getRailsPlatformParams(
                    entitySubject.getValue(),
                    dayviewSearchParams);
            if (railsPlatformParams != null) {
                attributes.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(railsPlatformParams));
            }
        }
    }

    @Override
    public boolean hasTimeoutError() {
        // Always reports no timeout error.
        return false;
    }
}
