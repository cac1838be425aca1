/*
 * Shows watched flights in a RecyclerView with one view type, each cell holding a places line, a
 * dates line and one flight content part. On bind, the origin and destination names are localized
 * asynchronously through the place name manager into two BehaviorSubjects. These are combined into
 * one styled string that is set on the main thread. The holder keeps that subscription so a rebind
 * cancels the previous one. The dates come from the flight legs, and both a whole-cell click and a
 * content click report the stored flight to the listener.
 */
package net.brasaro.go.platform.flights.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.util.formatter.DateFormatter;
import net.brasaro.go.platform.flights.view.WatchedFlightContentPart;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

public class WatchedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Passed to the content part on every bind to control layout direction.
     */
    private boolean isRtl;

    /**
     * Owned by the adapter and only refilled by setData, so it is never null.
     */
    private List<WatchedFlight> data;
    private WatchedListClickListener watchedListClickListener;

    private Integer itemsWidth;

    /**
     * Shared list given to every PlaceChangeHandler created during binding, across all cells.
     */
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();
    private LocalizationManager localizationManager;
    private PlaceNameManager placeNameManager;

    public WatchedListAdapter(Context context, boolean isRtl, Integer itemsWidth) {
        this.context = context;
        this.isRtl = isRtl;
        this.data = new ArrayList<>();
        this.itemsWidth = itemsWidth;
        // Both managers are looked up once here and reused for every bind.
        this.localizationManager = SystemServiceUtil.getLocalizationManager(context);
        this.placeNameManager = SystemServiceUtil.getPlaceNameManager(context);
    }

    public void setData(final Collection<WatchedFlight> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemCell = inflater.inflate(R.layout.cell_watched_flight_v2, parent, false);
        LinearLayout linearLayout = itemCell.findViewById(R.id.content);

        // Null keeps the content container's width from the layout file.
        if (itemsWidth != null) {
            ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
            params.width = itemsWidth;
            linearLayout.setLayoutParams(params);
        }

        // Exactly one content part per cell, which is why getItemViewType returns a single type
        // and any holder can show any position.
        WatchedFlightContentPart content = new WatchedFlightContentPart(parent.getContext());
        linearLayout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new WatchedItemHolder(itemCell, content, this);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final WatchedFlight watchedFlight = data.get(position);

        final WatchedItemHolder watchedItemHolder = (WatchedItemHolder) holder;

        // Created fresh for each bind; BehaviorSubject keeps the latest value, so a name pushed
        // before the subscription below exists is still delivered.
        final BehaviorSubject<String> destinationPlaceNameSubject = BehaviorSubject.create();
        final BehaviorSubject<String> originPlaceNameSubject = BehaviorSubject.create();


        // The Action1 callback formats the place it receives with the from label; the Action0
        // callback formats the header's own origin instead.
        placeNameManager.forceLocalizedPlace(watchedFlight.getAggregatedHeader().getOrigin(), new PlaceNameManager.PlaceChangeHandler(
                null,
                null,
                new Action1<Place>() {
                    @Override
                    public void call(Place place) {
                        originPlaceNameSubject.onNext(PlaceFormatter.formatWithFromLabel(place, localizationManager, false));
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        originPlaceNameSubject.onNext(PlaceFormatter.formatWithFromLabel(watchedFlight.getAggregatedHeader().getOrigin(), localizationManager, false));
                    }
                },
                placeChangeHandlers)
        );


        // Destination is formatted as the name only, with no label.
        placeNameManager.forceLocalizedPlace(watchedFlight.getAggregatedHeader().getDestination(), new PlaceNameManager.PlaceChangeHandler(
                null,
                null,
                new Action1<Place>() {
                    @Override
                    public void call(Place place) {
                        destinationPlaceNameSubject.onNext(PlaceFormatter.formatNameOnly(place, localizationManager));
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        destinationPlaceNameSubject.onNext(PlaceFormatter.formatNameOnly(watchedFlight.getAggregatedHeader().getDestination(), localizationManager));
                    }
                },
                placeChangeHandlers)
        );

        // Cancels the subscription from the holder's previous bind so names still arriving for an
        // earlier item cannot overwrite this item's text.
        if (watchedItemHolder.placesSubscription != null) {
            watchedItemHolder.placesSubscription.unsubscribe();
        }
        // combineLatest emits only after both subjects have a value, then again on each later
        // change. For destination text D and origin text O it produces "D O", with only O colored.
        watchedItemHolder.placesSubscription = Observable.combineLatest(destinationPlaceNameSubject, originPlaceNameSubject, new Func2<String, String, Spannable>() {
            @Override
            public Spannable call(String destinationText, String originText) {
                final SpannableStringBuilder places = new SpannableStringBuilder(destinationText);

                places.append(" ");
                Spannable spannable = new SpannableString(originText);
                // The span covers the whole origin text and is exclusive at both ends, so the
                // preceding destination text and space stay uncolored.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_tertiary)), 0, originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                places.append(spannable);
                return places;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new GoSubscriber<Spannable>() {
            @Override
            public void onNext(Spannable spannable) {
                if (watchedItemHolder != null && watchedItemHolder.placesText != null) {
                    watchedItemHolder.placesText.setText(spannable, TextView.BufferType.SPANNABLE);
                }
            }
        });


        // Requires at least one leg; an empty leg list throws an IndexOutOfBoundsException here.
        final GoStoredDetailedFlightLeg firstLeg = watchedFlight.getContent().getFlightLegs().get(0);
        final GoStoredDetailedFlightLeg secondLeg;

        // Only the first two legs are used; any further legs do not affect the dates line.
        if (watchedFlight.getContent().getFlightLegs().size() > 1) {
            secondLeg = watchedFlight.getContent().getFlightLegs().get(1);
        } else {
            secondLeg = null;
        }


        // Two legs show a range from the first leg's departure day to the second leg's arrival
        // day, joined by the common separator string; one leg shows just its departure day.
        if (secondLeg != null) {
            watchedItemHolder.datesText.setText(
                    localizationManager.getComplexString(R.string.common_separator,
                            new String[]{
                                    DateFormatter.INSTANCE.formatDateShortGeneral(localizationManager, new SkyDate(firstLeg.getDepartureDate(), SkyDateType.DAY), false, true),
                                    DateFormatter.INSTANCE.formatDateShortGeneral(localizationManager, new SkyDate(secondLeg.getArrivalDate(), SkyDateType.DAY), false, true)
                            }
                    )
            );
        } else {
            watchedItemHolder.datesText.setText(
                    DateFormatter.INSTANCE.formatDateShortGeneral(localizationManager, new SkyDate(firstLeg.getDepartureDate(), SkyDateType.DAY), false, true)
            );
        }


        // Rebinds the content part each time so its click listener refers to this position's
        // flight.
        bindContentData(watchedItemHolder.content, watchedFlight.getContent());

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    private void bindContentData(WatchedFlightContentPart watchedFlightContentPart, final GoStoredFlight contentData) {
        // Sets the RTL flag on the content part along with two fixed flags, false and true, that
        // are the same for every cell.
        watchedFlightContentPart.bindData(contentData, isRtl, false, true);
        // The listener captures this bind's flight and reads the adapter's listener field at click
        // time, so setting the listener later still works.
        watchedFlightContentPart.setWatchedFlightContentPartClickListener(new WatchedFlightContentPart.WatchedFlightContentPartClickListener() {
            @Override
            public void onContentClicked(View view) {
                if (watchedListClickListener != null) {
                    watchedListClickListener.onWatchedContentClicked(view, contentData);
                }
            }
        });
    }

    public void setWatchedListClickListener(WatchedListClickListener watchedListClickListener) {
        this.watchedListClickListener = watchedListClickListener;
    }

    /**
     * Resolves the flight by layout position at click time and reports the whole cell as the
     * clicked view.
     */
    private void onItemHolderClick(WatchedItemHolder itemHolder) {
        if (watchedListClickListener != null) {
            watchedListClickListener.onWatchedContentClicked(itemHolder.itemView, data.get(itemHolder.getLayoutPosition()).getContent());
        }
    }

    /**
     * The whole item view is clickable and forwards to the adapter; the subscription field lets
     * the next bind cancel the previous name updates.
     */
    public static class WatchedItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private WatchedListAdapter adapter;
        Subscription placesSubscription;
        TextView placesText;
        TextView datesText;
        WatchedFlightContentPart content;

        WatchedItemHolder(View itemView, WatchedFlightContentPart content, WatchedListAdapter adapter) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.adapter = adapter;

            this.placesText = itemView.findViewById(R.id.placesText);
            this.datesText = itemView.findViewById(R.id.datesText);
            this.content = content;

        }

        @Override
        public void onClick(View v) {
            this.adapter.onItemHolderClick(this);
        }
    }

    /**
     * Both whole-cell and content clicks arrive here with the stored flight.
     */
    public interface WatchedListClickListener {
        void onWatchedContentClicked(View view, GoStoredFlight aggregatedContent);
    }
}
