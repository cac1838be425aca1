/*
 * Builds and shows the list of bookable room offers for a hotel and reports booking taps to
 * analytics. On a first take it subscribes to polled prices, turns each result into a
 * RoomOptionsFragmentViewModel off the main thread and shows it, then marks the display complete
 * when the stream ends. The built model is kept across recreation through the saved-state bundle.
 * Each take also listens for book taps, which fire attribution, referral, push-campaign and
 * analytics events, and for price-type changes, which rebuild the model from the cached hotel
 * details. onDropView cancels the price load and clears the view-bound subscriptions so the next
 * take can register them again.
 */
package net.brasaro.app.presentation.hotels.details.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.presentation.common.analytics.AnalyticsEventWrapper;
import net.brasaro.app.presentation.hotels.details.fragment.HotelsDetailRoomOptionsView;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsFragmentViewModel;
import net.brasaro.go.R;
import net.brasaro.go.analytics.AnalyticsProperties;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroupsSegment;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.PricePolicy;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;
import net.brasaro.go.sdk.hotelssdk.model.prices.RoomOfferViewModel;
import net.brasaro.go.util.GoDrawableUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class HotelsDetailRoomOptionsFragmentPresenter extends HotelsDetailsPresenter<HotelsDetailRoomOptionsView> {
    private PriceType priceType;
    private RoomOptionsFragmentViewModel roomOptionsFragmentViewModel;
    private Context context;
    private Subscription viewSubscription;
    private LocalizationManager localizationManager;
    /**
     * When true, every offer is listed and offers are sorted by total price; otherwise at most
     * three rows are built and sorting uses price per room night.
     */
    private boolean showAll;
    private UUIDHelper uuidHelper;
    /**
     * Holds the book-tap and price-type listeners of the current take plus each rebuild they
     * start.
     */
    private CompositeSubscription compositeSubscription;
    private AppsFlyerHelper appsFlyerHelper;
    private HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler;
    private ACGConfigurationRepository acgConfigurationRepository;
    private SaaSquatchReferralManager saaSquatchReferralManager;

    /**
     * Cheapest first, using total price in show-all mode and price per room night otherwise,
     * whatever PriceType is selected; a null key sorts last.
     */
    private Ordering<RoomOfferViewModel> roomOptionsOrder = Ordering.natural().nullsLast()
            .onResultOf(new Function<RoomOfferViewModel, Float>() {
                @Override
                public Float apply(RoomOfferViewModel roomOfferViewModel) {
                    return showAll ? roomOfferViewModel.getPrice() : roomOfferViewModel.getPricePerRoomNight();
                }
            });

    /**
     * Sorts on the negated official flag; since false orders before true, official offers come
     * first.
     */
    private Ordering<RoomOfferViewModel> roomOptionsOfficialOrder = Ordering.natural().nullsLast()
            .onResultOf(new Function<RoomOfferViewModel, Boolean>() {
                @Override
                public Boolean apply(RoomOfferViewModel roomOfferViewModel) {
                    return !roomOfferViewModel.isOfficial();
                }
            });


    public HotelsDetailRoomOptionsFragmentPresenter(Context context, PricesConfig pricesConfig, PriceType priceType,
                                                    HotelsPollingDataHandler hotelsPollingDataHandler,
                                                    SchedulerProvider schedulerProvider, LocalizationManager localizationManager, AppsFlyerHelper appsFlyerHelper, HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler, boolean showAll, ACGConfigurationRepository acgConfigurationRepository, SaaSquatchReferralManager saaSquatchReferralManager) {

        super(pricesConfig, hotelsPollingDataHandler, schedulerProvider);

        this.context = context;
        this.priceType = priceType;
        this.localizationManager = localizationManager;
        this.showAll = showAll;
        uuidHelper = new UUIDHelper();
        compositeSubscription = new CompositeSubscription();
        this.appsFlyerHelper = appsFlyerHelper;
        this.hotelsPushCampaignAnalyticsHandler = hotelsPushCampaignAnalyticsHandler;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.saaSquatchReferralManager = saaSquatchReferralManager;
    }

    @Override
    public void onLoadInstanceState(Bundle savedState) {
        super.onLoadInstanceState(savedState);

        if (savedState != null) {
            // Restores the model written under the same key in onSaveInstanceState; the two keys
            // must match.
            roomOptionsFragmentViewModel = savedState.getParcelable("roomOptionsViewModelKey");
        }
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // Polls only when no details are cached and no load is already running; otherwise the
        // stored model is shown directly as complete.
        if (hotelDetailsViewModel == null && viewSubscription == null) {

            viewSubscription = hotelsPollingDataHandler.getPrices(pricesConfig)
                    .map(new Func1<PricesResult, RoomOptionsFragmentViewModel>() {
                        @Override
                        public RoomOptionsFragmentViewModel call(PricesResult result) {

                            // Side effect on the io thread: caches the raw details so price-type
                            // changes can rebuild without another request.
                            hotelDetailsViewModel = result.getHotelDetailsViewModel();
                            return getRoomOptionsFragmentViewModel(pricesConfig, hotelDetailsViewModel, priceType);
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                    .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                    .subscribe(new GoSubscriber<RoomOptionsFragmentViewModel>() {
                                   @Override
                                   public void onNext(RoomOptionsFragmentViewModel roomOptionsFragmentViewModel) {
                                       HotelsDetailRoomOptionsFragmentPresenter.this.roomOptionsFragmentViewModel = roomOptionsFragmentViewModel;

                                       if (view != null) {
                                           // false marks an intermediate result while the stream
                                           // may still deliver newer prices.
                                           view.display(roomOptionsFragmentViewModel, false);
                                       }
                                   }

                                   @Override
                                   public void onCompleted() {
                                       // Repeats the last model with the complete flag; skipped if
                                       // the stream ended without delivering any result.
                                       if (view != null && roomOptionsFragmentViewModel != null) {
                                           view.display(roomOptionsFragmentViewModel, true);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       ErrorEvent.create(e, AppErrorType.HotelsVerticalError, HotelsDetailRoomOptionsFragmentPresenter.class.getSimpleName()).log();
                                   }
                               }
                    );
        }
        else {
            view.display(roomOptionsFragmentViewModel, true);
        }

        // Registered on every take and removed by clear in onDropView, so listeners do not pile up
        // across takes.
        compositeSubscription.add((view.bookTapped().subscribe(new GoSubscriber<AnalyticsEventWrapper<RoomOptionsCellViewModel>>() {
            @Override
            public void onNext(AnalyticsEventWrapper<RoomOptionsCellViewModel> analyticsEventWrapper) {
                appsFlyerHelper.sendEvent("H1", new HashMap<>());
                saaSquatchReferralManager.onConversion();
                hotelsPushCampaignAnalyticsHandler.onHotelBook(analyticsEventWrapper.getEventModel());
                // The tapped cell's fields feed the analytics context filled below.
                final RoomOptionsCellViewModel model = analyticsEventWrapper.getEventModel();
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, analyticsEventWrapper.getParentPicker(), context.getResources().getString(R.string.analytics_name_event_h1), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> contextToFill) {
                        contextToFill.put("DeeplinkURL", model.getBookingUrl());
                        contextToFill.put("PartnerName", model.getProviderName());
                        // PartnerPosition is the cell's row index from
                        // getRoomOptionsFragmentViewModel, as a string; DiscountedPrice mirrors
                        // the deals tag.
                        contextToFill.put("PartnerPosition", String.valueOf(model.getPartnerPosition()));
                        contextToFill.put("PartnerID", model.getProviderId());
                        contextToFill.put("DiscountedPrice", model.isShowDealsTag() ? "yes" : "no");
                        contextToFill.put(AnalyticsProperties.RawForceFlush, true);
                    }
                });
            }
        })));

        compositeSubscription.add(view.priceTypeChanged().subscribe(new GoSubscriber<PriceType>() {
            @Override
            public void onNext(PriceType priceType) {

                // Each rebuild joins the same composite, so one still in flight is cancelled on
                // drop. just emits on the thread that subscribes, so the map runs there; the two
                // observeOn steps then pass the result on to the main scheduler.
                compositeSubscription.add(
                        Observable.just(priceType)
                                .map(new Func1<PriceType, RoomOptionsFragmentViewModel>() {
                                    @Override
                                    public RoomOptionsFragmentViewModel call(PriceType type) {
                                        // Overwrites the stored model so a later save or redisplay
                                        // uses the new price type.
                                        roomOptionsFragmentViewModel = getRoomOptionsFragmentViewModel(pricesConfig, hotelDetailsViewModel, type);

                                        return roomOptionsFragmentViewModel;
                                    }
                                })
                                .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                                .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                                .subscribe(new GoSubscriber<RoomOptionsFragmentViewModel>() {
                                               @Override
                                               public void onNext(RoomOptionsFragmentViewModel roomOptionsFragmentViewModel) {
                                                   if (view != null) {
                                                       // Displays the field, which holds the same model the
                                                       // map just returned.
                                                       view.display(HotelsDetailRoomOptionsFragmentPresenter.this.roomOptionsFragmentViewModel, true);
                                                   }
                                               }
                                           }
                                ));
            }
        }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written under the key that onLoadInstanceState reads back.
        outState.putParcelable("roomOptionsViewModelKey", roomOptionsFragmentViewModel);
    }

    @Override
    public void onDropView(){
        super.onDropView();

        if (viewSubscription != null) {
            // Nulling lets the next take start a new load if details were never cached.
            viewSubscription.unsubscribe();
            viewSubscription = null;
        }

        // clear unsubscribes the listeners and rebuilds but, unlike unsubscribe, leaves the
        // composite usable for the next take.
        compositeSubscription.clear();
    }

    /**
     * Turns hotel details into display rows for the given price type. Offers without a master
     * booking URL are dropped, and the rest are sorted official first, then by price. At most
     * three rows are built unless showAll is set. With no offers it returns a model with an empty
     * row list, null show-all and price-policy texts, and a zero count.
     */
    private RoomOptionsFragmentViewModel getRoomOptionsFragmentViewModel(PricesConfig pricesConfig, HotelDetailsViewModel hotelDetailsViewModel, PriceType selectedPriceType) {
        List<RoomOptionsCellViewModel> roomOptionsCellViewModelList = new ArrayList<>();
        String showAllOptionsText = null;
        int totalProviderCount = 0;
        String hotelName = hotelDetailsViewModel.getHotelBasicInfo().getName();

        String pricePolicyText = null;
        if (hotelDetailsViewModel.getRoomOfferViewModels() != null && !hotelDetailsViewModel.getRoomOfferViewModels().isEmpty()) {
            Iterable<RoomOfferViewModel> roomOptions = roomOptionsOfficialOrder.compound(roomOptionsOrder)
                    .sortedCopy(Iterables.filter(hotelDetailsViewModel.getRoomOfferViewModels(), new Predicate<RoomOfferViewModel>() {
                        @Override
                        public boolean apply(RoomOfferViewModel roomOfferViewModel) {
                            return roomOfferViewModel.getMasterBookingUrl() != null;
                        }
                    }));

            // Counts only the filtered offers, so the show-all label and the more-than-three test
            // ignore offers without a booking URL.
            totalProviderCount = Iterables.size(roomOptions);
            showAllOptionsText = localizationManager.getLocalizedString(R.string.label_details_roomoption_showalloptions, totalProviderCount).toUpperCase(localizationManager.getNativeLocale());

            Integer pricePolicy = null;
            // The price-policy line appears only when the config flag is on; getPricePolicy's
            // result is then used as a localized string id.
            if (acgConfigurationRepository.getBoolean(R.string.config_show_hotels_price_policy)) {
                pricePolicy = PricePolicy.getPricePolicy(hotelDetailsViewModel.getPricePolicy());
            }
            pricePolicyText = pricePolicy != null ? localizationManager.getLocalizedString(pricePolicy) : null;

            // Example: with 5 offers outside show-all mode, min(3, 5) gives 3 rows and a show-all
            // button; with 2 offers, min(3, 2) gives 2 rows and no button.
            int totalRows = showAll ? totalProviderCount : 3;
            int rowCount = Math.min(totalRows, totalProviderCount);

            for (int i = 0; i < rowCount; i++) {
                // TotalPrice picks total amounts; any other type picks per-room-night amounts.
                boolean displayPriceType = selectedPriceType == PriceType.TotalPrice ? true : false;
                RoomOfferViewModel room = Iterables.get(roomOptions, i);

                // Only the first room's type is shown; no rooms gives an empty string.
                String shortProviderType = (room.getRooms() != null && room.getRooms().length > 0) ? room.getRooms()[0].getType() : "";
                // Empty texts become null, and the cancellation text is also trimmed.
                String mealPlan = TextUtils.isEmpty(room.getMealPlan()) ? null : room.getMealPlan();
                String cancellation = TextUtils.isEmpty(room.getCancellation()) ? null : room.getCancellation().trim();
                String cancellationAction = TextUtils.isEmpty(room.getCancellationDescription()) ? null : room.getCancellationDescription();
                // The logo URL is used only when the offer has a logo and the URL is not empty.
                String providerImageUrl = room.hasLogo() && !TextUtils.isEmpty(room.getProviderImageUrl()) ? room.getProviderImageUrl() : null;

                // Only a positive count produces text: exactly 1 uses the singular string, and any
                // other positive count uses the plural string with the rounded number.
                String roomAvailability = ((room.getAvailableRoomsLeft() != null) && (room.getAvailableRoomsLeft() > 0)) ?
                        localizationManager.getLocalizedString(room.getAvailableRoomsLeft() == 1 ? R.string.label_details_roomavailability_one : R.string.label_details_roomavailability, Math.round(room.getAvailableRoomsLeft()))
                        : null;

                // Appends the helper's UUID as uauid; an empty URL gives no book link.
                String bookPageUrl = !TextUtils.isEmpty(room.getMasterBookingUrl()) ? room.getMasterBookingUrl() + "&uauid=" + uuidHelper.getUUID() : null;

                // Index 0 of the min and max price arrays is read for total price and index 1 for
                // per-room-night, in step with priceAmount.
                float minPrice = displayPriceType ? hotelDetailsViewModel.getMinPrice()[0] : hotelDetailsViewModel.getMinPrice()[1];
                float maxPrice = displayPriceType ? hotelDetailsViewModel.getMaxPrice()[0] : hotelDetailsViewModel.getMaxPrice()[1];
                float priceAmount = displayPriceType ? room.getPrice() : room.getPricePerRoomNight();
                String closedUserGroupsDiscount = null;
                boolean showDealsTag = false;
                String closedUserGroupsSegmentName = null;
                Integer closedUserGroupDrawableResourceId = null;
                String priceForRowView = null;

                // The discount logic runs only for offers with closed-user-group pricing;
                // otherwise no deal tag, discount text or undiscounted price is set.
                if (room.getClosedUserGroups() != null) {
                    double pricePerRoomNightWithoutClosedUserGroups = room.getClosedUserGroups().getPriceWithoutClosedUserGroups();
                    long numberOfNights = org.threeten.bp.temporal.ChronoUnit.DAYS.between(pricesConfig.getCheckIn(), pricesConfig.getCheckOut());
                    int totalRooms = pricesConfig.getRoomsNumber();
                    // The undiscounted value is divided by rooms and nights for the per-room-night
                    // view. Example: 600 over 2 rooms and 3 nights gives 100.
                    double priceWithoutClosedUserGroups = pricePerRoomNightWithoutClosedUserGroups / totalRooms / numberOfNights;
                    float priceWithClosedUserGroups = room.getPrice();
                    // Compares the total price with the undiscounted value. Example: 540 against
                    // 600 gives (1 - 0.9) * 100 = 10.
                    double discountPercentage = (1 - (priceWithClosedUserGroups / pricePerRoomNightWithoutClosedUserGroups)) * 100;

                    // Below 5 percent no deal is shown. For 10 percent, Math.round(10) / 100.0 =
                    // 0.1, which the pattern formats as -10%.
                    if (discountPercentage >= 5) {
                        closedUserGroupsDiscount = MessageFormat.format("{0,number,-#%}", Math.round(discountPercentage) / 100.0);
                        showDealsTag = true;

                        // The undiscounted amount follows the selected price type and is rounded
                        // to a whole unit before formatting.
                        double amount = displayPriceType ? pricePerRoomNightWithoutClosedUserGroups : priceWithoutClosedUserGroups;
                        priceForRowView = localizationManager.getLocalizedCurrency(Math.round(amount), true);

                        // Only the first segment drives the icon and the segment id; with no
                        // segments, null is passed to the drawable lookup.
                        ClosedUserGroupsSegment segment = (room.getClosedUserGroups().getSegments() != null
                                && !room.getClosedUserGroups().getSegments().isEmpty())
                                ? room.getClosedUserGroups().getSegments().get(0)
                                : null;
                        closedUserGroupDrawableResourceId = GoDrawableUtil.getClosedUserGroupDrawableResource(segment);
                        closedUserGroupsSegmentName = segment != null ? segment.getId() : null;
                    }
                }

                // The row index becomes the partner position reported on booking. The flag after
                // the official flag is true for every row but the last.
                RoomOptionsCellViewModel data = new RoomOptionsCellViewModel(
                        localizationManager.getLocalizedCurrency(priceAmount, true),
                        priceForRowView,
                        shortProviderType,
                        roomAvailability,
                        providerImageUrl,
                        closedUserGroupsDiscount,
                        closedUserGroupDrawableResourceId,
                        closedUserGroupsSegmentName,
                        mealPlan,
                        cancellation,
                        cancellationAction,
                        bookPageUrl,
                        java.util.Objects.toString(room.getProviderId(), null),
                        room.getName(),
                        hotelName,
                        room.isOfficial(),
                        i < rowCount - 1,
                        showDealsTag,
                        pricesConfig.getCheckIn(),
                        pricesConfig.getCheckOut(),
                        i
                );

                roomOptionsCellViewModelList.add(data);
            }
        }

        // The hotel name is the title only in show-all mode. The show-all button is offered only
        // outside show-all mode when there are more than three bookable offers.
        RoomOptionsFragmentViewModel roomOptionsFragmentViewModel = new RoomOptionsFragmentViewModel(
                showAll ? hotelName : null,
                showAllOptionsText,
                selectedPriceType.ordinal(),
                selectedPriceType,
                roomOptionsCellViewModelList,
                !showAll && (totalProviderCount > 3),
                showAll,
                pricePolicyText);

        return roomOptionsFragmentViewModel;
    }
}
