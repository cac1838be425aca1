/*
 * Binds the header row above the fare options. It shows adult, child and rail card counts, a tip
 * text with a bold styled span, and a cabin type selector. Taps on the about-trip icon go straight
 * into a Void subject. A cabin picked by index is turned into its cabin type string and pushed
 * into a second subject. Subscriptions from each bind go into one composite owned by the presenter
 * and are removed from it on unbind.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import androidx.leanback.widget.Presenter;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;

import net.brasaro.app.presentation.rails.detailview.view.RailsDetailViewFareCabinTypeView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingHeaderViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Provide TripTips and cabin type section for Rails Fare options
 */
public class RailsContinueBookingListHeaderPresenter extends Presenter {

    /**
     * Shared by every header holder; onUnbindViewHolder removes the entries for one holder.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private LocalizationManager localizationManager;
    private LocalisationAttributorFactory localisationAttributorFactory;
    /**
     * Receives one emission per tap on the about-trip icon.
     */
    private PublishSubject<Void> aboutTripIconClicked;
    /**
     * Receives the cabin type string at the index the user selected.
     */
    private PublishSubject<String> cabinTypeChanged;

    /**
     * Holds the header's child views and the subscriptions that unbind must remove.
     */
    private class RailsContinueBookingHeaderViewHolder extends ViewHolder {
        GoTextView tripTips;
        GoImageView aboutTripIcon;
        GoTextView adultView;
        GoTextView childView;
        GoTextView railCardView;
        RailsDetailViewFareCabinTypeView cabinTypeView;

        Subscription aboutTripIconSubscription;
        Subscription cabinTypeSubscription;
        /**
         * The cabin view's own click subscriptions, added as one unit so unbind removes them
         * together.
         */
        CompositeSubscription cabinTypeClickedSubscriptions;

        RailsContinueBookingHeaderViewHolder(View view) {
            super(view);
            tripTips = (GoTextView) view.findViewById(R.id.tripTips);
            aboutTripIcon = (GoImageView) view.findViewById(R.id.aboutTripIcon);
            // The adult and child text ids come from a different resource class than the other
            // views.
            adultView = (GoTextView) view.findViewById(com.tianxun.android.zh.R.id.adult_text);
            childView = (GoTextView) view.findViewById(com.tianxun.android.zh.R.id.child_text);
            railCardView = (GoTextView) view.findViewById(R.id.railcard_text);
            cabinTypeView = (RailsDetailViewFareCabinTypeView) view.findViewById(R.id.cabinContainer);
        }
    }

    public RailsContinueBookingListHeaderPresenter(LocalizationManager localizationManager,
                                                   LocalisationAttributorFactory localisationAttributorFactory,
                                                   PublishSubject<Void> aboutTripIconClicked,
                                                   PublishSubject<String> cabinTypeChanged) {
        this.localizationManager = localizationManager;
        this.localisationAttributorFactory = localisationAttributorFactory;
        this.aboutTripIconClicked = aboutTripIconClicked;
        this.cabinTypeChanged = cabinTypeChanged;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {

            // attachToRoot is false because the hosting leanback list attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_rails_fare_recycler_view_header, viewGroup, false);

        return new RailsContinueBookingHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        final RailsContinueBookingHeaderViewHolder holder = (RailsContinueBookingHeaderViewHolder) viewHolder;
        final RailsContinueBookingHeaderViewModel viewModel = (RailsContinueBookingHeaderViewModel) o;

        // The subject is subscribed directly, so every tap is forwarded to it with no mapping.
        holder.aboutTripIconSubscription = RxView.clicks(holder.aboutTripIcon).subscribe(aboutTripIconClicked);
        subscriptions.add(holder.aboutTripIconSubscription);

        holder.adultView.setText(viewModel.getAdultNum());
        holder.childView.setText(viewModel.getChildNum());
        holder.railCardView.setText(viewModel.getRailCardNum());

        // Applies bold Roboto through the attributor named style0 to the localized tip string,
        // then sets the resulting spannable.
        CharSequence spannable = localisationAttributorFactory
                .create(localizationManager.getLocalizedString(R.string.label_rails_abouttrip1))
                .applyStyle(localisationAttributorFactory
                        .attributor("style0")
                        .setFont(holder.tripTips.getContext(), R.font.roboto_bold))
                .getSpannable();
        holder.tripTips.setText(spannable);

        holder.cabinTypeView.setOnFareCabinTypeItemSelectedListener(new RailsDetailViewFareCabinTypeView.OnFareCabinTypeItemSelectedListener() {
            @Override
            public void OnFareCabinTypeItemSelected(int index) {
                // Cabins are read when a selection happens, not at bind time. An index outside the
                // list is ignored; for example, with two cabins, index 2 emits nothing.
                ArrayList<String> cabins = viewModel.getCabinsType();
                if (cabins != null && cabins.size() > index) {
                    cabinTypeChanged.onNext(viewModel.getCabinsType().get(index));
                }
            }
        });
        // The listener is set before setUp, so any selection made during setup or selection
        // reaches the subject.
        holder.cabinTypeView.setUp(viewModel.getCabinsType());
        holder.cabinTypeView.setSelectedPosition(viewModel.getSelectedIndex());

        // The cabin view supplies its click subscriptions as a composite so they can be removed
        // together.
        holder.cabinTypeClickedSubscriptions = holder.cabinTypeView.getClicksSubscriptions();
        subscriptions.add(holder.cabinTypeClickedSubscriptions);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // Removing each holder subscription from the composite also unsubscribes it, so a recycled
        // header stops forwarding clicks.
        if (subscriptions != null) {
            RailsContinueBookingHeaderViewHolder holder = (RailsContinueBookingHeaderViewHolder) viewHolder;
            subscriptions.remove(holder.aboutTripIconSubscription);
            subscriptions.remove(holder.cabinTypeSubscription);
            subscriptions.remove(holder.cabinTypeClickedSubscriptions);
        }
    }
}
