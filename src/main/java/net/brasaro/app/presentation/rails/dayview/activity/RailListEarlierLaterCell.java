/*
 * Leanback presenter that renders the earlier/later row of the rail list. onBindViewHolder reads
 * the integer code from RailListEarlierLaterType and sets the text, arrow, spinner, horizontal
 * progress and enabled state for that case, then subscribes the row's clicks to the shared
 * PublishSubject, which receives the code. Each holder keeps its click subscription in its own
 * CompositeSubscription, added on bind and cleared on unbind, so a recycled holder does not keep
 * emitting for an old item.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.app.presentation.rails.detailview.view.RailsLoadingHorizontalProgressView;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoProgressWheel;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class RailListEarlierLaterCell extends Presenter {

    /**
     * Holds the views of one row plus the subscriptions tied to its current binding.
     */
    private class RailListHeaderFooterHolder extends ViewHolder{
        private GoRelativeLayout rootView;
        private ImageView icArrow;
        private GoProgressWheel progressWheel;
        private GoTextView earlierLaterText;
        RailsLoadingHorizontalProgressView pollingLoading;
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();

        RailListHeaderFooterHolder(View view) {
            super(view);
            rootView = (GoRelativeLayout) view.findViewById(R.id.showEarliserTrains);
            icArrow = (ImageView)view.findViewById(R.id.icArrow);
            progressWheel = (GoProgressWheel)view.findViewById(R.id.progressWheel);
            earlierLaterText = (GoTextView)view.findViewById(R.id.earlierLaterText);
            pollingLoading = (RailsLoadingHorizontalProgressView) view.findViewById(R.id.rail_List_earlier_later_horizontal_progress);
        }
    }

    private LocalizationManager localizationManager;
    /**
     * Supplied by the owner and shared by every row; each click pushes that row's type code into
     * it.
     */
    private PublishSubject<Integer> earlierLaterSelected;

    RailListEarlierLaterCell(PublishSubject<Integer> earlierLaterSelected, LocalizationManager localizationManager) {
        this.earlierLaterSelected = earlierLaterSelected;
        this.localizationManager = localizationManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RailListHeaderFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rail_list_header_footer_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        final RailListHeaderFooterHolder holder = (RailListHeaderFooterHolder) viewHolder;
        // Items of any other type are left unbound and get no click subscription.
        if (item instanceof RailListEarlierLaterType) {
            final RailListEarlierLaterType type = (RailListEarlierLaterType) item;

            // Resetting the arrow and spinner first matters because holders are recycled: a row
            // last shown as loading would otherwise keep its spinner and hidden arrow.
            holder.icArrow.setVisibility(View.VISIBLE);
            holder.progressWheel.setVisibility(View.GONE);

            // Handled codes are 0, 1, 3, 4, 5 and 6; any other value falls to default and keeps
            // only the reset above, plus whatever text and state the recycled views still hold.
            switch (type.getListType()) {
                // earlier
                case 0:
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_showearliertrains));
                    holder.rootView.setAnalyticsName(holder.rootView.getContext().getString(R.string.rail_analytics_name_earlier_button));
                    holder.icArrow.setImageResource(R.drawable.ic_arrow_up_blue);
                    holder.pollingLoading.setVisibility(View.GONE);
                    // Codes 0 and 1 enable the row, while 3, 4, 5 and 6 disable it, so taps on
                    // those rows do not reach the subject.
                    holder.rootView.setEnabled(true);

                    break;
                // later
                case 1:
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_showlatertrains));
                    holder.rootView.setAnalyticsName(holder.rootView.getContext().getString(R.string.rail_analytics_name_later_button));
                    holder.icArrow.setImageResource(R.drawable.ic_arrow_down_blue);
                    holder.pollingLoading.setVisibility(View.GONE);
                    holder.rootView.setEnabled(true);
                    break;

                // earlier, loading
                case 3:
                    // Loading states keep the earlier or later label but swap the arrow for the
                    // spinner and run the horizontal progress with setState(false, 0, 30000).
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_showearliertrains));
                    holder.rootView.setAnalyticsName(holder.rootView.getContext().getString(R.string.rail_analytics_name_earlier_button));
                    holder.icArrow.setVisibility(View.GONE);
                    holder.progressWheel.setVisibility(View.VISIBLE);
                    holder.pollingLoading.setVisibility(View.VISIBLE);
                    holder.pollingLoading.setState(false,0,30000);
                    holder.rootView.setEnabled(false);
                    break;

                // later, loading
                case 4:
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_showlatertrains));
                    holder.rootView.setAnalyticsName(holder.rootView.getContext().getString(R.string.rail_analytics_name_later_button));
                    holder.icArrow.setVisibility(View.GONE);
                    holder.progressWheel.setVisibility(View.VISIBLE);
                    holder.pollingLoading.setVisibility(View.VISIBLE);
                    holder.pollingLoading.setState(false,0,30000);
                    holder.rootView.setEnabled(false);
                    break;

                // no earlier trains
                case 5:
                    // The no-more states set neither an analytics name nor an arrow image, so both
                    // keep whatever the holder's previous binding left.
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_noearliertrains));
                    holder.icArrow.setVisibility(View.GONE);
                    holder.pollingLoading.setVisibility(View.GONE);
                    holder.rootView.setEnabled(false);
                    break;

                // no later trains
                case 6:
                    holder.earlierLaterText.setText(localizationManager.getLocalizedString(R.string.rail_nolatertrains));
                    holder.icArrow.setVisibility(View.GONE);
                    holder.pollingLoading.setVisibility(View.GONE);
                    holder.rootView.setEnabled(false);
                    break;

                default:
                    break;
            }

            // A new subscription is added on every bind; clearing it in onUnbindViewHolder is what
            // stops one tap from being emitted once per past binding.
            holder.mCompositeSubscription.add(RxView.clicks(holder.rootView).
                    map(new Func1<Void, Integer>() {
                        @Override
                        public Integer call(Void aVoid) {
                            // Switches to the spinner straight away on the tap, before the owner
                            // reacts to the emitted code; e.g. a tap on the later row shows the
                            // spinner and emits 1.
                            holder.icArrow.setVisibility(View.GONE);
                            holder.progressWheel.setVisibility(View.VISIBLE);
                            return type.getListType();
                        }
                    }).subscribe(earlierLaterSelected));
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        final RailListHeaderFooterHolder holder = (RailListHeaderFooterHolder) viewHolder;
        // clear() unsubscribes the click binding but leaves the composite usable for this holder's
        // next bind.
        holder.mCompositeSubscription.clear();
    }
}
