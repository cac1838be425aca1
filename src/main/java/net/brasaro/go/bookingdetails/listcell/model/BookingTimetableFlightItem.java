/*
 * Holds one flight leg with its price difference and display state, plus text size hints for the
 * cell. newInstanceWithTextMaxSize copies the leg, price and state into a new item with new size
 * hints and leaves this item unchanged.
 */
package net.brasaro.go.bookingdetails.listcell.model;

import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;

public class BookingTimetableFlightItem {

	public BookingTimetableFlightItem(DetailedFlightLeg flightLeg, int deltaPrice, int state) {
		this.flightLeg = flightLeg;
		this.deltaPrice = deltaPrice;
		this.state = state;
	}

	/**
	 * Runs the three-argument constructor first; with that constructor alone, both size fields
	 * stay 0.
	 */
	public BookingTimetableFlightItem(DetailedFlightLeg flightLeg, int deltaPrice, int state, int textTargetWidth, int textTargetHeight) {
        this(flightLeg,deltaPrice,state);
        this.textTargetWidthInPx = textTargetWidth;
        this.textTargetHeightInPx = textTargetHeight;
	}

	DetailedFlightLeg flightLeg;
	int deltaPrice;
	int state;
    int textTargetWidthInPx;
    int textTargetHeightInPx;


    public BookingTimetableFlightItem newInstanceWithTextMaxSize(int maxWidthInPx, int maxHeightInPx){
        return new BookingTimetableFlightItem(this.flightLeg,this.deltaPrice,this.state,maxWidthInPx,maxHeightInPx);
    }

    public int getTextTargetWidthInPx() {
        return textTargetWidthInPx;
    }

    public DetailedFlightLeg getFlightLeg() {
		return flightLeg;
	}

	public int getDeltaPrice() {
		return deltaPrice;
	}

	public int getState() {
		return state;
	}
}
