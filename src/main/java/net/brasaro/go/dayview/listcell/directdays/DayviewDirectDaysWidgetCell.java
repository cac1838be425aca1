/*
 * Presents a direct-days widget made of a header, one or two legs each shown as a row of day
 * cells, and a call-to-action button. onBindViewHolder fills the inflated layout from the widget
 * and hides the second leg when it is missing or has no days. It enables the button only when the
 * selected day of the second leg is not before the selected day of the first. Tapping a day
 * records that day as its leg's selected model in the shared DirectDaysWidgetStateHandler and then
 * reports a DirectDaysDayItemClicked event. Tapping the button reports a
 * DirectDaysActionButtonClicked event that carries the widget.
 */
package net.brasaro.go.dayview.listcell.directdays;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.dayview.advs.statehandlers.DirectDaysWidgetStateHandler;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysDayModel;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysLeg;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetStateHandlers;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DayviewDirectDaysWidgetCell extends ChildClickPresenter {
    /**
     * Used to resolve the enabled and disabled text colours of the button.
     */
    private final Context context;
    private LocalizationManager localizationManager;
    private DirectDaysWidgetStateHandler stateHandler;

    public DayviewDirectDaysWidgetCell(Context context, LocalizationManager localizationManager, AdvsWidgetStateHandlers.WidgetStateHandler stateHandler) {
        this.context = context;
        this.localizationManager = localizationManager;
        // The handler passed in must be a DirectDaysWidgetStateHandler, or this cast throws
        // ClassCastException at construction.
        this.stateHandler = (DirectDaysWidgetStateHandler) stateHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_directdays_widget, parent, false);

        return new DayviewDirectDaysWidgetViewHolder(cellView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {

        final DirectDaysWidget widget = (DirectDaysWidget) item;
        DayviewDirectDaysWidgetViewHolder vh = (DayviewDirectDaysWidgetViewHolder) viewHolder;

        vh.rootCardView.setAnalyticsContextProvider(widget);
        vh.rootCardView.setAnalyticsName(widget.getItemType());

        setHtmlText(vh.headerTextView, widget.getHeaderText());
        // The widget must have at least one leg; get(0) throws on an empty leg list.
        setText(vh.leg1HeaderTextView, widget.getLegs().get(0).getHeaderText(), false);


        // The second leg's header is set only when that leg exists; when it does not exist, the
        // header is hidden further below.
        if(widget.getLegs().size() > 1) {
            setText(vh.leg2HeaderTextView, widget.getLegs().get(1).getHeaderText(), false);
        }

        setText(vh.ctaTextView, widget.getCtaText(), true);

        // Day i goes to child i of the first row, so the row must hold at least as many
        // DirectDaysDayCellView children as the leg has days. Any extra children keep whatever
        // they showed before.
        for (int i = 0; i < widget.getLegs().get(0).getDays().size(); i++) {
            DirectDaysDayModel dayModel = widget.getLegs().get(0).getDays().get(i);
            DirectDaysDayCellView view = (DirectDaysDayCellView) vh.leg1LinearLayout.getChildAt(i);
            view.setModel(dayModel);

            // The leg index tells the state handler which leg's selection the tapped day replaces.
            addDayClickListener(view, 0);
        }

        // A second leg with zero days is treated like a missing one and hidden.
        if(widget.getLegs().size() > 1 && widget.getLegs().get(1).getDays().size() > 0) {

            for (int i = 0; i < widget.getLegs().get(1).getDays().size(); i++) {
                DirectDaysDayModel dayModel = widget.getLegs().get(1).getDays().get(i);
                DirectDaysDayCellView view = (DirectDaysDayCellView) vh.leg2LinearLayout.getChildAt(i);
                view.setModel(dayModel);

                addDayClickListener(view, 1);

                // Show second leg.
                vh.leg2HeaderTextView.setVisibility(View.VISIBLE);
                vh.leg2LinearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Hide second leg.
            vh.leg2HeaderTextView.setVisibility(View.GONE);
            vh.leg2LinearLayout.setVisibility(View.GONE);
        }

        // For example, if the first leg has the 10th selected and the second leg has the 8th, the
        // button is greyed and disabled. With the 12th selected in the second leg instead, the
        // button is blue and enabled.
        if(areSelectedDatesValidForSearch(widget)) {
            // Enable button.
            vh.ctaTextView.setTextColor(ContextCompat.getColor(context, R.color.blue_500));
            vh.ctaTextView.setEnabled(true);
        } else {
            // Disable button.
            vh.ctaTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_100));
            vh.ctaTextView.setEnabled(false);
        }

        // The listener is attached either way; setEnabled(false) above is what keeps touches on a
        // disabled button from producing clicks.
        addClickListener(vh.ctaTextView, widget);
    }

    /**
     * Returns false only when both legs exist, both have a selected day, and the second leg's date
     * is strictly before the first's. A single leg, a missing selection, or equal dates all give
     * true.
     */
    private boolean areSelectedDatesValidForSearch(DirectDaysWidget widget) {
        if(widget.getLegs().size() > 1) {
            DirectDaysDayModel firstLegDelectedModel = getSelectedDayInLeg(widget.getLegs().get(0));
            DirectDaysDayModel secondLegDelectedModel = getSelectedDayInLeg(widget.getLegs().get(1));

            if(secondLegDelectedModel != null &&
                    firstLegDelectedModel != null &&
                    secondLegDelectedModel.getDate().before(firstLegDelectedModel.getDate())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the first day marked selected in the leg, or null when the leg has no selected day.
     */
    private DirectDaysDayModel getSelectedDayInLeg(DirectDaysLeg leg) {
        for(DirectDaysDayModel dayModel : leg.getDays()) {
            if(dayModel.isSelected()) {
                return dayModel;
            }
        }

        return null;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        //nothing
    }


    private void addClickListener(View view, final DirectDaysWidget directDaysWidget) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(view, new DirectDaysActionButtonClicked(directDaysWidget));
                }
            }
        });
    }

    /**
     * The selection is stored in the state handler only when a listener is present, and the stored
     * selection is what later binds read back through each day's isSelected.
     */
    private void addDayClickListener(DirectDaysDayCellView view, final int legIndex) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnCellChildClickListener() != null) {
                    DirectDaysDayCellView ddcView = (DirectDaysDayCellView) view;
                    stateHandler.setSelectedModel(ddcView.getModel(), legIndex);
                    getOnCellChildClickListener().onViewClicked(view, new DirectDaysDayItemClicked());
                }

            }
        });
    }

    /**
     * Button event; getWidget returns the widget captured at bind time, including the day
     * selection it held then.
     */
    public class DirectDaysActionButtonClicked {
        private DirectDaysWidget widget;

        public DirectDaysActionButtonClicked(DirectDaysWidget widget) {
            this.widget = widget;
        }

        public DirectDaysWidget getWidget() {
            return widget;
        }
    }

    /**
     * Carries no data; the selected day has already been written to the state handler before this
     * event is sent.
     */
    public class DirectDaysDayItemClicked{}

    /**
     * Empty text leaves the view unchanged, so on a recycled holder an earlier value stays in
     * place.
     */
    private void setText(TextView textView, String text, boolean uppercase) {
        if (!StringUtil.isEmpty(text)) {
            textView.setText(uppercase ? text.toUpperCase(localizationManager.getNativeLocale()) : text);
        }
    }

    private void setHtmlText(TextView textView, String text) {
        if (!StringUtil.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * The layout root must be a GoCardView. The two leg lists are expected to contain the
     * DirectDaysDayCellView children that onBindViewHolder fills by index.
     */
    private static class DayviewDirectDaysWidgetViewHolder extends ViewHolder {

        GoCardView rootCardView;
        GoTextView headerTextView;
        GoTextView leg1HeaderTextView;
        GoTextView leg2HeaderTextView;
        GoTextView ctaTextView;
        LinearLayout leg1LinearLayout;
        LinearLayout leg2LinearLayout;

        DayviewDirectDaysWidgetViewHolder(View view) {
            super(view);
            rootCardView = (GoCardView) view;
            headerTextView = (GoTextView) view.findViewById(R.id.direct_days_header);
            leg1HeaderTextView = (GoTextView) view.findViewById(R.id.leg1Header);
            leg2HeaderTextView = (GoTextView) view.findViewById(R.id.leg2Header);
            ctaTextView = (GoTextView) view.findViewById(R.id.actionButton);
            leg1LinearLayout = (LinearLayout) view.findViewById(R.id.leg1List);
            leg2LinearLayout = (LinearLayout) view.findViewById(R.id.leg2List);
        }
    }

}
