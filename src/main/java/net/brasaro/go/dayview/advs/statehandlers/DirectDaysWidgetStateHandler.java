/*
 * Remembers the day the user picked on each of up to two legs and rebuilds a direct days widget so
 * that its selection flags reflect those picks instead of the ones in the widget data.
 * setSelectedModel stores a pick, overrideModel applies the stored picks to a fresh copy of the
 * widget, and reset clears both picks so the data's own flags apply again.
 */
package net.brasaro.go.dayview.advs.statehandlers;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysDayModel;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysLeg;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetStateHandlers;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;

public class DirectDaysWidgetStateHandler implements AdvsWidgetStateHandlers.WidgetStateHandler {

    private DirectDaysDayModel selectedLeg1Model;
    private DirectDaysDayModel selectedLeg2Model;

    @Override
    public WidgetBase overrideModel(WidgetBase model) {
        DirectDaysWidget directDaysModel = (DirectDaysWidget)model;
        List<DirectDaysLeg> legs = new ArrayList<>();
        // Assumes the widget has at least one leg; with no legs this get throws. A leg with no
        // stored pick keeps its original day list.
        List<DirectDaysDayModel> leg1DayModel = directDaysModel.getLegs().get(0).getDays();
        List<DirectDaysDayModel> leg2DayModel = directDaysModel.getLegs().size() > 1 ? directDaysModel.getLegs().get(1).getDays() : null;

        if (selectedLeg1Model != null) {
            leg1DayModel = getLegForSelectedDate(selectedLeg1Model, directDaysModel.getLegs().get(0).getDays(), 0);
        }

        if (selectedLeg2Model != null && directDaysModel.getLegs().size() > 1) {
            leg2DayModel = getLegForSelectedDate(selectedLeg2Model, directDaysModel.getLegs().get(1).getDays(), 1);
        }

        legs.add(new DirectDaysLeg(directDaysModel.getLegs().get(0).getHeaderText(), leg1DayModel));

        // The second leg is dropped from the copy when the widget has a single leg or its day list
        // is null.
        if (leg2DayModel != null) {
            legs.add(new DirectDaysLeg(directDaysModel.getLegs().get(1).getHeaderText(), leg2DayModel));
        }

        return new DirectDaysWidget(directDaysModel.getInlineWidgetIndex(),  directDaysModel.getType(), directDaysModel.getId(), directDaysModel.getAnalyticsProperties(), directDaysModel.getHeaderText(), legs, directDaysModel.getCtaText());
    }

    private List<DirectDaysDayModel> getLegForSelectedDate(DirectDaysDayModel selectedModel, List<DirectDaysDayModel> legModels, int legNumber) {
        List<DirectDaysDayModel> legResponse = null;
        if (legModels != null) {
            legResponse = new ArrayList<>();
            for (DirectDaysDayModel model : legModels) {
                // Only the days that dateAndLegEquals matches get selected set to true, and every
                // other day gets false; the leg number is rewritten on each copied day.
                if (selectedModel.dateAndLegEquals(model)) {
                    legResponse.add(new DirectDaysDayModel(legNumber, model.getDate(), model.getDateString(), true, model.getDirectAvailable()));
                } else {
                    legResponse.add(new DirectDaysDayModel(legNumber, model.getDate(), model.getDateString(), false, model.getDirectAvailable()));
                }
            }
        }

        return legResponse;
    }

    public void setSelectedModel(DirectDaysDayModel selectedModel, int position) {
        // Any position other than 0 or 1 is ignored, and passing null clears that leg's pick.
        if (position == 0) {
            selectedLeg1Model = selectedModel;
        } else if (position == 1) {
            selectedLeg2Model = selectedModel;
        }
    }

    @Override
    public void reset() {
        selectedLeg1Model = null;
        selectedLeg2Model = null;
    }
}
