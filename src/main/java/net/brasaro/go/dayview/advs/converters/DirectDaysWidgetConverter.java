/*
 * Turns direct_days_normal widget data into a DirectDaysWidget. The header and button text are
 * read from the widget's additional properties, and each leg's list of day maps becomes a list of
 * day models with parsed dates and display labels. Leg number 0 or 1 is stamped on every day so
 * that a later selection can be matched to its leg. Any failure while reading legs or parsing
 * dates makes the whole conversion return null rather than a partial widget.
 */
package net.brasaro.go.dayview.advs.converters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysDayModel;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysLeg;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DirectDaysWidgetConverter implements AdvsWidgetConverters.Converter {

    @Override
    public WidgetBase convertToWidgetModel(int index) {
        return null;
    }

    /**
     * Recreated at the start of each conversion with the current native locale and read by
     * getDayModelsFromLegData, so that helper relies on convertToWidgetModel having set them
     * first.
     */
    private SimpleDateFormat stringToDateFormatter;
    private SimpleDateFormat dateToStringFormatter;

    private LocalizationManager localizationManager;

    public DirectDaysWidgetConverter(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public WidgetBase convertToWidgetModel(WidgetBaseDto widgetBaseDto, int index) {

        stringToDateFormatter = new SimpleDateFormat("yyyy-MM-dd", localizationManager.getNativeLocale());
        // The output pattern puts the two-digit day of month on one line and the abbreviated
        // weekday name below it, both in the native locale.
        dateToStringFormatter = new SimpleDateFormat("dd\nEE", localizationManager.getNativeLocale());

        String header = (String)widgetBaseDto.getAdditionalProperties().get("header");
        String ctaText = (String)widgetBaseDto.getAdditionalProperties().get("button_text");

        List legs;
        List<DirectDaysLeg> legModels = null;

        try {
            Map leg;
            String legHeader;
            List<Map<String, Object>> legData;

            legs = (List) widgetBaseDto.getAdditionalProperties().get("legs");
            // When legs is null or empty this list stays empty, and a widget with no legs is still
            // built.
            legModels = new ArrayList<>();

            if (legs != null && legs.size() > 0) {
                leg = (Map) legs.get(0);
                legHeader = (String) leg.get("title");
                legData = (List) leg.get("days");
                List<DirectDaysDayModel> dayModels = getDayModelsFromLegData(legData, 0);
                legModels.add(new DirectDaysLeg(legHeader, dayModels));
            }

            // The second leg is read only when there are exactly two legs, so any count above two
            // yields just the first leg.
            if (legs != null && legs.size() == 2) {
                leg = (Map) legs.get(1);
                legHeader = (String) leg.get("title");
                legData = (List) leg.get("days");
                List<DirectDaysDayModel> dayModels = getDayModelsFromLegData(legData, 1);
                legModels.add(new DirectDaysLeg(legHeader, dayModels));
            }

            return getWidgetModel(widgetBaseDto, index, header, legModels, ctaText);
        } catch (Exception e) {
            return null;
        }
    }

    private WidgetBase getWidgetModel(WidgetBaseDto widgetBaseDto, int index, String header, List<DirectDaysLeg> legModels, String ctaText) {
        return new DirectDaysWidget(index, widgetBaseDto.getType(), widgetBaseDto.getId(), widgetBaseDto.getAnalyticsProperties(), header, legModels, ctaText);
    }

    private List<DirectDaysDayModel> getDayModelsFromLegData(List<Map<String, Object>> legData, int legNum) throws ParseException {
        List<DirectDaysDayModel> dayModels = new ArrayList<>();

        for(Map<String, Object> day : legData) {
            Boolean isDirectAvailable = (Boolean)day.get("is_direct_available");
            Boolean isSelected = (Boolean)day.get("is_selected");
            String date = (String)day.get("date");
            Date dateObject = stringToDateFormatter.parse(date);
            String dateString = dateToStringFormatter.format(dateObject);
            dayModels.add(new DirectDaysDayModel(legNum, dateObject, dateString, isSelected, isDirectAvailable));
        }

        return dayModels;
    }

}
