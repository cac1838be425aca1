/*
 * Builds good-to-know hints from flight legs: overnight segments, plus early and late departures
 * and arrivals judged by each leg's UTC hour. Each category's per-leg entries are collapsed by
 * getRootItem into one entry, or into a summary parent with children split by direction. Empty
 * categories are dropped. getItems exposes the result in a fixed order: early departures, late
 * departures, early arrivals, late arrivals, overnight.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Builds the composed model of GoodToKnow items for the given flight legs.
 */
public class GoodToKnowFlightItems extends GoodToKnowBase {
	/**
	 * Holds at most five entries, one per category, in the order they are added at the end of the
	 * constructor.
	 */
	private List<GoodToKnowItem> rootItems = new ArrayList<>();

	/**
	 * The first leg is treated as outbound, all further legs as inbound.
	 */
	public GoodToKnowFlightItems(LocalizationManager localizationManager, Resources resources, List<DetailedFlightLeg> flightLegs) {
		super();
		List<GoodToKnowItem> overnightFlightItems = new ArrayList<GoodToKnowItem>();
		List<GoodToKnowItem> earlyDepartureItems = new ArrayList<GoodToKnowItem>();
		List<GoodToKnowItem> lateDepartureItems = new ArrayList<GoodToKnowItem>();
		List<GoodToKnowItem> earlyArrivalItems = new ArrayList<GoodToKnowItem>();
		List<GoodToKnowItem> lateArrivalItems = new ArrayList<GoodToKnowItem>();

		GoodToKnowItem goodToKnowItem;
		for (int i = 0; i < flightLegs.size(); i++) {
			DetailedFlightLeg flightLeg = flightLegs.get(i);
			final Directionality directionality = i == 0 ? Directionality.OUTBOUND : Directionality.INBOUND;

			// A null leg, or one missing segments, origin or destination, is skipped entirely,
			// including the time checks below.
			if (flightLeg != null
					&& flightLeg.getSegments() != null
					&& flightLeg.getOrigin() != null
					&& flightLeg.getDestination() != null) {
				for (Flight flight : flightLeg.getSegments()) {
					// A segment without an origin or destination is logged as an error and
					// skipped; the remaining segments are still checked.
					if (flight.getOrigin() != null && flight.getDestination() != null) {
						// Overnight
						if (GoodToKnowUtils.isOvernightFlight(flight)) {
							// Place names are wrapped in bold tags, so the subtitle is HTML markup
							// that the consumer must render.
							goodToKnowItem = new GoodToKnowBase(
									localizationManager.getLocalizedString
											(R.string.goodtoknow_overnightflighttitle),
									localizationManager.getLocalizedString
											(R.string.goodtoknow_overnightflightsubtitle, new String[]{
													"<b>" + flight.getOrigin().getName() + "</b>",
													"<b>" + flight.getDestination().getName() + "</b>"}),
									resources.getString(R.string.analytics_name_goodtoknow_overnightflight),
									(R.drawable.ic_goodtoknow_overnight_flight_36dp),
									directionality);
							overnightFlightItems.add(goodToKnowItem);
						}
					} else {
						ErrorEvent.create(
								new IllegalStateException("Flight leg doesn't have origin or destination place."),
								AppErrorType.FlightsVerticalError, "GoodToKnowFlightItems")
								.withDescription("Missing origin or destination place.")
								.withSeverity(ErrorSeverity.High)
								.log();
					}
				}

				// Hours are read in UTC rather than the device's zone, so the same date gives the
				// same hour on every device.
				Calendar calendar = GregorianCalendar.getInstance();
				calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
				// Boxed values stay null when a date is missing, which skips that check; a minute
				// is set only together with its hour, so unboxing the minute below is safe.
				Integer departureHour = null;
				Integer arrivalHour = null;
				Integer departureMin = null;
				Integer arrivalMin = null;

				// Each setTime overwrites the calendar, so reading arrival before departure does
				// not mix the two values.
				if (flightLeg.getArrivalDate() != null) {
					calendar.setTime(flightLeg.getArrivalDate());
					arrivalHour = calendar.get(Calendar.HOUR_OF_DAY);
					arrivalMin = calendar.get(Calendar.MINUTE);
				}
				if (flightLeg.getDepartureDate() != null) {
					calendar.setTime(flightLeg.getDepartureDate());
					departureHour = calendar.get(Calendar.HOUR_OF_DAY);
					departureMin = calendar.get(Calendar.MINUTE);
				}

				//Early departures
				if (departureHour != null && (departureHour > 3 && departureHour <= 7)) {
					// Early means hours 4 through 7: 07:59 counts, 08:00 does not, and 03:30 falls
					// in the late window instead. Only the origin itself is null-checked, so its
					// parent must be non-null here. Newlines in the localized subtitle become
					// break tags.
					earlyDepartureItems.add(new GoodToKnowBase(
							localizationManager.getLocalizedString(
									R.string.goodtoknow_earlydeparturetitle,
									flightLeg.getOrigin().getParent().getName()),
							(localizationManager.getLocalizedString(
									R.string.goodtoknow_earlylatedeparturesubtitle,
									"<b>" + localizationManager.getLocalizedTime
											(flightLeg.getDepartureDate()) + "</b>"
							)).replaceAll("\n", "<br />"),
							resources.getString(R.string.analytics_name_goodtoknow_earlydeparture),
							(R.drawable.ic_goodtoknow_early_departure_36dp), directionality));
				}
				//Late Departures
				if (departureHour != null && ((departureHour <= 3 || departureHour > 22) || (departureHour == 22 && departureMin >= 30))) {
					// Late means hour 3 or earlier, hour 23, or 22:30 to 22:59. So 22:15 is in
					// neither window, 22:45 and 02:00 are late, and 04:00 is early; the two
					// windows never overlap.
					lateDepartureItems.add(new GoodToKnowBase(
							localizationManager.getLocalizedString(
									R.string.goodtoknow_latedeparturetitle,
									flightLeg.getOrigin().getParent().getName()),
							(localizationManager.getLocalizedString(
									R.string.goodtoknow_earlylatedeparturesubtitle,
									"<b>" + localizationManager.getLocalizedTime
											(flightLeg.getDepartureDate()) + "</b>"
							)).replaceAll("\n", "<br />"),
							resources.getString(R.string.analytics_name_goodtoknow_latedeparture),
							(R.drawable.ic_goodtoknow_late_arrival_36dp), directionality));
				}

				//Early Arrivals
				if (arrivalHour != null && (arrivalHour > 3 && arrivalHour <= 7)) {
					// Uses the same hour window as early departures but reads the arrival time and
					// the destination's parent place.
					earlyArrivalItems.add(new GoodToKnowBase(
							localizationManager.getLocalizedString(
									R.string.goodtoknow_earlyarrivaltitle,
									flightLeg.getDestination().getParent().getName()),
							(localizationManager.getLocalizedString(
									R.string.goodtoknow_earlylatearrivalsubtitle,
									"<b>" + localizationManager.getLocalizedTime
											(flightLeg.getArrivalDate()) + "</b>"
							)).replaceAll("\n", "<br />"),
							resources.getString(R.string.analytics_name_goodtoknow_earlyarrival),
							(R.drawable.ic_goodtoknow_early_departure_36dp), directionality));
				}

				//Late Arrivals
				if (arrivalHour != null && ((arrivalHour <= 3 || arrivalHour > 22) || (arrivalHour == 22 && arrivalMin >= 30))) {
					// Uses the same window as late departures, applied to the arrival time and the
					// destination's parent place.
					lateArrivalItems.add(new GoodToKnowBase(
							localizationManager.getLocalizedString(
									R.string.goodtoknow_latearrivaltitle,
									flightLeg.getDestination().getParent().getName()),
							(localizationManager.getLocalizedString(
									R.string.goodtoknow_earlylatearrivalsubtitle,
									"<b>" + localizationManager.getLocalizedTime
											(flightLeg.getArrivalDate()) + "</b>"
							)).replaceAll("\n", "<br />"),
							resources.getString(R.string.analytics_name_goodtoknow_latearrival),
							(R.drawable.ic_goodtoknow_late_arrival_36dp), directionality));
				}
			}

		}

		// Gets one slot per category in a fixed order; getRootItem may put null into a slot, and
		// those are filtered out at the end.
		List<GoodToKnowItem> goodToKnowItems = new ArrayList<GoodToKnowItem>();

		// The summary title embeds the category count. The summary is built even when it goes
		// unused, because getRootItem returns it only when the category has two or more entries.
		GoodToKnowItem earlyDepartures = new GoodToKnowBase(
				localizationManager.getLocalizedString(
						R.string.goodtoknow_earlydeparturesummarytitle,
						earlyDepartureItems.size()),
				localizationManager.getLocalizedString(
						R.string.goodtoknow_commonlimitedtransport),
				resources.getString(R.string.analytics_name_goodtoknow_earlydeparture),
				(R.drawable.ic_goodtoknow_early_departure_36dp),
				Directionality.NON_APPLICABLE);

		// For example, early departures on both the outbound and inbound legs give this summary
		// with one child on each side, while an early outbound leg alone gives just that leg's
		// entry.
		goodToKnowItems.add(
				getRootItem(earlyDepartureItems, earlyDepartures));

		GoodToKnowItem lateDepartures = new GoodToKnowBase(
				localizationManager.getLocalizedString(
						R.string.goodtoknow_latedeparturesummarytitle,
						lateDepartureItems.size()),
				localizationManager.getLocalizedString(
						R.string.goodtoknow_commonlimitedtransport),
				resources.getString(R.string.analytics_name_goodtoknow_latedeparture),
				(R.drawable.ic_goodtoknow_late_arrival_36dp),
				Directionality.NON_APPLICABLE);
		goodToKnowItems.add(
				getRootItem(lateDepartureItems, lateDepartures));

		GoodToKnowItem earlyArrivalItem = new GoodToKnowBase(
				localizationManager.getLocalizedString(
						R.string.goodtoknow_earlyarrivalsummarytitle,
						earlyArrivalItems.size()),
				localizationManager.getLocalizedString(
						R.string.goodtoknow_commonlimitedtransport),
				resources.getString(R.string.analytics_name_goodtoknow_earlyarrival),
				(R.drawable.ic_goodtoknow_early_departure_36dp),
				Directionality.NON_APPLICABLE);
		goodToKnowItems.add(
				getRootItem(earlyArrivalItems, earlyArrivalItem));

		GoodToKnowItem lateArrivalItem = new GoodToKnowBase(
				localizationManager.getLocalizedString(
						R.string.goodtoknow_latearrivalsummarytitle,
						lateArrivalItems.size()),
				localizationManager.getLocalizedString(
						R.string.goodtoknow_commonlimitedtransport),
				resources.getString(R.string.analytics_name_goodtoknow_latearrival),
				(R.drawable.ic_goodtoknow_late_arrival_36dp),
				Directionality.NON_APPLICABLE);

		goodToKnowItems.add(
				getRootItem(lateArrivalItems, lateArrivalItem));

		GoodToKnowItem overnightItem = new GoodToKnowBase(
				localizationManager.getLocalizedString(
						R.string.goodtoknow_overnightflightsummarytitle,
						overnightFlightItems.size()),
				localizationManager.getLocalizedString(
						R.string.goodtoknow_overnightflightsummarysubtitle),
				resources.getString(R.string.analytics_name_goodtoknow_overnightflight),
				(R.drawable.ic_goodtoknow_overnight_flight_36dp),
				Directionality.NON_APPLICABLE);

		goodToKnowItems.add(
				getRootItem(overnightFlightItems, overnightItem));

		// Null here comes only from an empty category, since every per-leg entry is OUTBOUND or
		// INBOUND.
		for (GoodToKnowItem root : goodToKnowItems) {
			if (root != null) {
				rootItems.add(root);
			}
		}

	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public List<GoodToKnowItem> getItems() {
		return rootItems;
	}
}
