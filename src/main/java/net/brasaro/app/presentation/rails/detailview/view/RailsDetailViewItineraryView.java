/*
 * Builds a trip summary card by inflating a layout that holds price, passenger, outbound-leg and
 * return-leg views. bindData passes parts of one trip summary view model to each of those views.
 * The return leg is shown only when a second leg summary exists, and its itinerary type, stored as
 * the view's tag, decides whether getReturnItineraryClickedObservable offers clicks. That tag is
 * set in bindData, so a caller should bind before asking for the return observable.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSummaryViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoLinearLayout;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RailsDetailViewItineraryView extends GoLinearLayout {

    private RailsDetailViewLegInfosView outboundTrip;
    private RailsDetailViewLegInfosView returnTrip;
    private RailsDetailViewPriceView bookingPriceView;
    private RailsDetailViewPassengersView bookingPassengersView;

    public RailsDetailViewItineraryView(Context context) {
        super(context);
        initViews();
    }

    public RailsDetailViewItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RailsDetailViewItineraryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * There must be at least one leg summary. Index 0 is the outbound leg and index 1 the return
     * leg.
     */
    public void bindData(RailsTripSummaryViewModel tripSummaryViewModel, CommaProvider commaProvider, PublishSubject<Void> publishSubject) {
        // The publish subject is handed to the price view together with the agent name and price.
        bookingPriceView.bindData(tripSummaryViewModel.getAgentName(), tripSummaryViewModel.getPrice(), publishSubject);
        bookingPassengersView.bindData(tripSummaryViewModel.getAdultNum(), tripSummaryViewModel.getChildNum(), tripSummaryViewModel.getCardNum());
        outboundTrip.bindData(tripSummaryViewModel.getLegSummaryViewModels().get(0), commaProvider);
        if (tripSummaryViewModel.getLegSummaryViewModels().size() > 1) {
            returnTrip.setVisibility(View.VISIBLE);
            returnTrip.bindData(tripSummaryViewModel.getLegSummaryViewModels().get(1), commaProvider);
            // The leg view's own bindData also sets this tag to the same itinerary type.
            returnTrip.setTag(tripSummaryViewModel.getLegSummaryViewModels().get(1).getItineraryType());
        } else {
            returnTrip.setVisibility(View.GONE);
        }
    }

    public Observable<Void> getItineraryClickedObservable() {
        if (outboundTrip != null) {
            // Each call wraps the outbound view in a fresh click observable.
            return RxView.clicks(outboundTrip);
        }
        return null;
    }

    // Only a dated return leg (itinerary type 1) is clickable
    public Observable<Void> getReturnItineraryClickedObservable() {
        // Before any bind with a return leg the tag is unset, so callers get null here and must
        // check for it.
        if (returnTrip == null || returnTrip.getTag() == null || (int) returnTrip.getTag() != 1) {
            return null;
        }
        return RxView.clicks(returnTrip);
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout to this view, so the lookups below
        // search its children.
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.rails_card_detail_view_summary, this);

        outboundTrip = (RailsDetailViewLegInfosView)root.findViewById(R.id.outboundTrip);
        returnTrip = (RailsDetailViewLegInfosView)root.findViewById(R.id.returnTrip);
        bookingPriceView = (RailsDetailViewPriceView) root.findViewById(R.id.booking_summary_price);
        bookingPassengersView = (RailsDetailViewPassengersView) root.findViewById(R.id.booking_summary_passengers);
    }
}
