/*
 * Binds rail itineraries to the cells of a list through the androidx leanback Presenter contract.
 * onCreateViewHolder inflates the cell layout and caches its child views in a holder.
 * onBindViewHolder shows a placeholder for String items; otherwise it fills times, stations,
 * duration, prices and badges from a RailListItineraryEntity and wires two click streams into
 * PublishSubjects. onUnbindViewHolder tears those click streams down again. The click
 * subscriptions of all bound cells are kept in one CompositeSubscription owned by the presenter,
 * and the hosting fragment supplies analytics and string lookup.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import net.brasaro.app.entity.rails.dayview.RailListItineraryEntity;
import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that binds rail itineraries to the cells of the rail list.
 *
 */
public class RailsListCell extends Presenter {
    /**
     * Used on every cell tap for the analytics picker, resource strings and the fragment's
     * railsPlatformAnalyticsHelper, so it must stay usable for as long as cells can be tapped.
     */
    private RailsDayViewFragment parentContext;
    /**
     * Starts as a subject of its own so the two-argument constructor still has a target for cell
     * taps; the five-argument constructor replaces it with the caller's subject.
     */
    private PublishSubject<RailListItineraryEntity> itemSelected = PublishSubject.create();
    /**
     * Receives the itinerary when the stop area of a cell is tapped. Like itemSelected, it keeps a
     * subject of its own unless the five-argument constructor supplies one.
     */
    private PublishSubject<RailListItineraryEntity> listCellStopInfoClicked = PublishSubject.create();

    private LocalizationManager localizationManager;

    /**
     * One collection for the click subscriptions of every cell this presenter binds: each bind
     * adds an entry and each unbind removes it.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Only hides the stop label and icon. The stop area itself stays visible and still forwards
     * taps.
     */
    private boolean hideStopsEntrance = false;


    /**
     * With this constructor both click streams go to the presenter's own subjects. This class
     * offers no accessor for them, so taps are not delivered outside it.
     */
    RailsListCell(LocalizationManager localizationManager, RailsDayViewFragment parentContext) {
        this.localizationManager = localizationManager;
        this.parentContext = parentContext;
    }

    /**
     * Lets the caller own both subjects and choose, for all cells, whether the stop label and icon
     * are hidden.
     */
    RailsListCell(PublishSubject<RailListItineraryEntity> itemSelected, PublishSubject<RailListItineraryEntity> onStopInfoClicked, LocalizationManager localizationManager, RailsDayViewFragment parentContext, boolean hideStopsEntrance) {
        this.itemSelected = itemSelected;
        this.listCellStopInfoClicked = onStopInfoClicked;
        this.localizationManager = localizationManager;
        this.parentContext = parentContext;
        this.hideStopsEntrance = hideStopsEntrance;
    }


    /**
     * Looks up every child view once per inflated layout, so rebinding a recycled cell skips
     * findViewById. subscription holds the click subscriptions of the current binding.
     */
    private static class RailListCellViewHolder extends ViewHolder {

        private GoTextView outboundTime;
        private GoTextView outboundStation;
        private GoTextView inboundTime;
        private GoTextView inboundStation;
        private GoTextView duration;
        private GoTextView ticketType;
        private GoTextView price;
        private GoTextView cheaper;
        private GoTextView shorter;
        private GoTextView change;
        private GoLinearLayout rootLinearLayout;
        private GoRelativeLayout rootLayout;
        private Subscription subscription;
        private ImageView railIcon;
        private ImageView railCard;
        private ImageView railCardMulti;
        private GoTextView multiPrice;

        private GoRelativeLayout viewStops;
        GoImageView toStopInfoIcon;
        GoTextView textviewStop;

        RailListCellViewHolder(View itemView) {
            super(itemView);
            outboundTime = (GoTextView) itemView.findViewById(R.id.outboundTime);
            outboundStation = (GoTextView) itemView.findViewById(R.id.outboundStation);
            inboundTime = (GoTextView) itemView.findViewById(R.id.inboundTime);
            inboundStation = (GoTextView) itemView.findViewById(R.id.inboundStation);
            duration = (GoTextView) itemView.findViewById(R.id.duration);
            ticketType = (GoTextView) itemView.findViewById(R.id.ticketType);
            price = (GoTextView) itemView.findViewById(R.id.price);
            cheaper = (GoTextView) itemView.findViewById(R.id.cheaper);
            change = (GoTextView) itemView.findViewById(R.id.change);
            rootLinearLayout = (GoLinearLayout) itemView.findViewById(R.id.rootLinearLayout);
            rootLayout = (GoRelativeLayout) itemView.findViewById(R.id.InitInfoRoot);
            viewStops = (GoRelativeLayout) itemView.findViewById(R.id.viewStops);
            railIcon = (ImageView) itemView.findViewById(com.cardio.R.id.icon);
            railCard = (ImageView) itemView.findViewById(R.id.icRailcard);
            railCardMulti = (ImageView) itemView.findViewById(R.id.icRailcardMulti);
            multiPrice = (GoTextView) itemView.findViewById(R.id.multiPrice);
            shorter = (GoTextView) itemView.findViewById(R.id.shorter);
            toStopInfoIcon = (GoImageView) itemView.findViewById(R.id.toStopInfoIcon);
            textviewStop = (GoTextView) itemView.findViewById(R.id.textviewStop);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false because the leanback list attaches the returned view to
        // the parent itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RailListCellViewHolder(inflater.inflate(R.layout.rails_list_card_view_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        final RailListCellViewHolder viewHolder = (RailListCellViewHolder) holder;

        // A String item is a placeholder that shows only the icon. Returning here means no click
        // streams are wired, so the cell ignores taps.
        if (item instanceof String) {
            viewHolder.rootLayout.setVisibility(View.INVISIBLE);
            viewHolder.viewStops.setVisibility(View.INVISIBLE);
            viewHolder.railIcon.setVisibility(View.VISIBLE);
            return;
        } else {
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.viewStops.setVisibility(View.VISIBLE);
            viewHolder.railIcon.setVisibility(View.INVISIBLE);
            // The flag is fixed at construction, so when it is on, these two views are hidden on
            // every itinerary bind.
            if (hideStopsEntrance) {
                viewHolder.textviewStop.setVisibility(View.INVISIBLE);
                viewHolder.toStopInfoIcon.setVisibility(View.INVISIBLE);
            }

        }

        // Any item that is not a String must be a RailListItineraryEntity, or this cast throws
        // ClassCastException.
        final RailListItineraryEntity model = (RailListItineraryEntity) item;

        //add for on cell background clicking
        Subscription backgroundSubscription = RxView.clicks(viewHolder.rootLinearLayout).map(new Func1<Void, RailListItineraryEntity>() {
            // Runs on every tap of the cell body. It logs a TAPPED analytics event carrying this
            // itinerary's config, then hands the model captured at bind time on to itemSelected.
            @Override
            public RailListItineraryEntity call(Void aVoid) {
                //analytics
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED, parentContext.getSelfParentPicker(),
                        parentContext.getString(R.string.rail_analytics_name_itinerary_item_selected), new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> map) {
                                map.putAll(parentContext.railsPlatformAnalyticsHelper.processRailItineraryConfig(model));
                            }
                        });
                return model;
            }
        }).subscribe(itemSelected);

        //add for on stop info clicking
        viewHolder.subscription = RxView.clicks(viewHolder.viewStops).map(new Func1<Void, RailListItineraryEntity>() {
            @Override
            public RailListItineraryEntity call(Void aVoid) {
                // The stop area emits the same captured model, so listeners on
                // listCellStopInfoClicked get the whole itinerary rather than a single stop.
                return model;
            }
        }).subscribe(listCellStopInfoClicked);
        // Joins the body-click and stop-click subscriptions into one, so the single removal in
        // onUnbindViewHolder stops both. Just before this line the field holds only the stop-click
        // subscription.
        viewHolder.subscription = new CompositeSubscription(backgroundSubscription, viewHolder.subscription);

        // removed again in onUnbindViewHolder
        mCompositeSubscription.add(viewHolder.subscription);

        // Parses API values in yyyy-MM-dd HH:mm form and keeps only the clock time, so a departure
        // at 07:45 shows as 07:45 and the date is dropped. Locale.UK keeps parsing and digits
        // independent of the device locale.
        SimpleDateFormat formatApiNew = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
        SimpleDateFormat formatGet = new SimpleDateFormat("HH:mm", Locale.UK);

        Date departDateTime = null;
        String dd = "";
        String da = "";
        // If the departure fails to parse, the arrival is never tried and both times stay empty.
        // If only the arrival fails, the departure time shows and the arrival stays empty.
        try {
            departDateTime = formatApiNew.parse(model.getDeptDateTime());
            dd = formatGet.format(departDateTime);
            departDateTime = formatApiNew.parse(model.getArrDateTime());
            da = formatGet.format(departDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.outboundTime.setText(dd);
        viewHolder.inboundTime.setText(da);
        viewHolder.inboundStation.setText(model.getArrStationlocationName());
        viewHolder.outboundStation.setText(model.getDeptStationlocationName());
        int hr = model.getDuration();
        // The duration goes to RailsPluralUtil as a raw int, and that helper produces the wording.
        viewHolder.duration.setText(RailsPluralUtil.getDurationText(localizationManager,hr));
        // Only the first package sets the ticket type and price.
        if (model.getPackages() != null && model.getPackages().size() > 0 && model.getPackages().get(0) != null) {
            viewHolder.ticketType.setText(model.getPackages().get(0).getTicketType());

            // With several passengers, multiPrice shows the count with the summed total, price
            // shows that total divided per person, and the multi-passenger railcard icon replaces
            // the single one.
            if (model.getPassenerCount() > 1) {
                viewHolder.multiPrice.setVisibility(View.VISIBLE);
                if (model.isHasRailcard()) {
                    viewHolder.railCardMulti.setVisibility(View.VISIBLE);
                    viewHolder.railCard.setVisibility(View.GONE);
                } else {
                    viewHolder.railCardMulti.setVisibility(View.GONE);
                    viewHolder.railCard.setVisibility(View.GONE);
                }

                // Adds the inbound package price when there is one. For example, 40.00 outbound
                // plus 20.00 inbound gives 60.00; for 3 passengers that shows as 3 persons with
                // 60.00, and 20.00 in price, all in localized currency.
                double pp = 0d;
                RailListPackageEntity packagesPullUp = model.getPackages().get(0);
                if (packagesPullUp.getInBoundPackage() != null) {
                    pp = packagesPullUp.getPackagePrice() + packagesPullUp.getInBoundPackage().getPackagePrice();
                } else {
                    pp = packagesPullUp.getPackagePrice();
                }
                // total price for all passengers, the per-person price goes to the price view
                viewHolder.multiPrice.setText(String.format(Locale.UK, "%d persons %s", model.getPassenerCount(),
                        localizationManager.getLocalizedCurrency(pp,true, 2, 2)));

                // The division cannot be by zero, because this branch runs only for more than one
                // passenger.
                viewHolder.price.setText(localizationManager.getLocalizedCurrency((pp / model.getPassenerCount()),true, 2, 2));
            } else if (model.getPassenerCount() == 1) {
                viewHolder.multiPrice.setVisibility(View.GONE);
                viewHolder.railCardMulti.setVisibility(View.GONE);

                double pp = 0d;
                RailListPackageEntity packagesPullUp = model.getPackages().get(0);
                if (packagesPullUp.getInBoundPackage() != null) {
                    pp = packagesPullUp.getPackagePrice() + packagesPullUp.getInBoundPackage().getPackagePrice();
                } else {
                    pp = packagesPullUp.getPackagePrice();
                }

                viewHolder.price.setText(localizationManager.getLocalizedCurrency(pp,true, 2, 2));
                if (model.isHasRailcard()) {
                    viewHolder.railCard.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.railCard.setVisibility(View.GONE);
                }

            }
        }


        // Both badges are set to VISIBLE or GONE on every bind, so a recycled cell does not keep a
        // badge from its previous itinerary.
        if (model.isCheaperItinerary()) {
            viewHolder.cheaper.setVisibility(View.VISIBLE);
            viewHolder.cheaper.setText(R.string.cheaper);
        } else {
            viewHolder.cheaper.setVisibility(View.GONE);
        }

        if (model.isShorterItinerary()) {
            viewHolder.shorter.setVisibility(View.VISIBLE);
            viewHolder.shorter.setText(R.string.shorter);
        } else {
            viewHolder.shorter.setVisibility(View.GONE);
        }

        // Zero changes, or a negative count, reads as direct. A count of 1 or more goes through
        // RailsPluralUtil for the wording.
        if (model.getChanges() < 1) {
            viewHolder.change.setText(localizationManager.getLocalizedString(R.string.common_direct));
        } else {
            viewHolder.change.setText(RailsPluralUtil.getChangesText(localizationManager, model.getChanges()));
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // Removing the entry also stops the shared CompositeSubscription from growing as cells are
        // recycled and rebound.
        if (mCompositeSubscription != null) {
            // This should be always true
            RailListCellViewHolder vh = (RailListCellViewHolder) viewHolder;
            // Removal unsubscribes the stored subscription, so both click sources stop forwarding
            // to their subjects once the cell is unbound.
            mCompositeSubscription.remove(vh.subscription);
        }
    }

}
