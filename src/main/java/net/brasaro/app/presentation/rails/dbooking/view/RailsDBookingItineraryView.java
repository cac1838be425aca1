/*
 * Card row showing one rail leg: a train icon, a time range, a date and the departure-to-arrival
 * stations. init inflates the card layout into this view and looks up its parts; bindData then
 * fills them from a view model through the localization manager, which is only obtained outside
 * the layout editor. An open return shows a label in place of times and leaves the date empty.
 */
package net.brasaro.app.presentation.rails.dbooking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingItineraryViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

public class RailsDBookingItineraryView extends GoRelativeLayout {


    private LocalizationManager localizationManager;

    private GoImageView icon;
    private GoTextView itineraryTime;
    private GoTextView itineraryDate;
    private GoTextView itineraryPlace;

    public RailsDBookingItineraryView(Context context) {
        super(context);
        init();
    }

    public RailsDBookingItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RailsDBookingItineraryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {

        // Height is fixed at 50 dp, overriding the WRAP_CONTENT given just before; the params are
        // LinearLayout ones, so they suit a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = UiUtil.dpToPx(50, getContext());
        setLayoutParams(layoutParams);

        // Inflating with this as root attaches the layout to this view, so viewRoot is this view
        // itself.
        View viewRoot = LayoutInflater.from(getContext()).inflate(R.layout.rail_dbooking_itinerary_card, this);
        icon = (GoImageView) viewRoot.findViewById(R.id.train_icon);
        itineraryTime = (GoTextView) viewRoot.findViewById(R.id.rail_itinerary_time);
        itineraryDate = (GoTextView) viewRoot.findViewById(R.id.rail_itinerary_date);
        itineraryPlace = (GoTextView) viewRoot.findViewById(R.id.rail_itinerary_place);

        // In edit mode the manager stays null, so bindData can only run on a device.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }
    }

    public void bindData(RailsDBookingItineraryViewModel viewModel, boolean isOutbound) {
        // A return leg mirrors the train icon so it faces the other way.
        if (!isOutbound) {
            icon.setRotationY(180);
        }

        // Both branches show the same departure-to-arrival station text; only the time and date
        // differ.
        if (viewModel.isOpenReturn()) {
            itineraryTime.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_summary_openreturn));
            itineraryDate.setText("");
            itineraryPlace.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_depttodest, new String[]{viewModel.getDeptStationName(), viewModel.getArrStationName()}));
        } else {
            // Departure and arrival times are joined with the common separator string into one
            // time range.
            itineraryTime.setText(localizationManager.getComplexString(R.string.common_separator, new String[]{viewModel.getDeptTime(), viewModel.getArrTime()}));
            // The date is formatted with the full pattern of named day, day of month and full
            // month.
            String date = localizationManager.getLocalizedDate(viewModel.getDate(), R.string.common_datepattern_full_named_day_day_of_month_full_month);
            itineraryDate.setText(date);
            itineraryPlace.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_depttodest, new String[]{viewModel.getDeptStationName(), viewModel.getArrStationName()}));
        }

    }
}
