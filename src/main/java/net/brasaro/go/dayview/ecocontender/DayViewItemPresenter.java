/*
 * Shows TimetableDayViewItem entries as TimetableCardView cards in a leanback list. Each card's
 * item actions are passed on as item clicks to the listener held by ClickablePresenter.
 */
package net.brasaro.go.dayview.ecocontender;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.dayview.pojo.TimetableDayViewItem;
import net.brasaro.go.dayview.view.timetable.TimetableCardView;
import net.brasaro.go.callbacks.ItemActionListener;

public class DayViewItemPresenter extends ClickablePresenter {

    /**
     * Forwards item actions from the timetable card to this presenter's click listener.
     */
    private ItemActionListener clickListener2 = new ItemActionListener() {
        @Override
        public void onItemAction(View itemView, Object item) {
            // The listener is looked up when the action happens, not when the card is bound, so a
            // listener set after binding is still used; if none is set, the action is dropped.
            if (getClickListener() != null) {
                getClickListener().onItemClick(itemView, item);
            }
        }
    };

    @Override
    public void onBindViewHolder(Presenter.ViewHolder presenterViewHolder, Object o) {
        // Items given to this presenter must be TimetableDayViewItem, and the view holder must
        // come from onCreateViewHolder; otherwise these casts throw ClassCastException.
        TimetableDayViewItem timetableDayViewItem = (TimetableDayViewItem) o;
        TimetableCardView view = (TimetableCardView) presenterViewHolder.view;

        // The item itself serves as the analytics context, and its item type is used as the
        // analytics name.
        view.setAnalyticsContextProvider(timetableDayViewItem);
        view.setAnalyticsName(timetableDayViewItem.getItemType());
        // Every bound card shares the same forwarding listener instance, so binding does not
        // allocate a new one.
        view.bind(timetableDayViewItem.getTimetableWidgetDescriptor(), clickListener2);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder presenterViewHolder) {

    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The view holder adds no fields; the card view is reached through
        // presenterViewHolder.view.
        DayViewItemViewHolder dayViewItemViewHolder = new DayViewItemViewHolder(new TimetableCardView(viewGroup.getContext()));
        return dayViewItemViewHolder;
    }

    private static class DayViewItemViewHolder extends Presenter.ViewHolder {

        DayViewItemViewHolder(View view) {
            super(view);
        }

    }
}
