/*
 * Adds airport and airline identifiers for up to two flight legs to an analytics context. The
 * constructor keeps the list reference, and fillContext reads it later. The first leg is reported
 * as outbound and the second as inbound, and any further legs are ignored.
 */
package net.brasaro.go.platform.flights.analytics;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;

public class AirportAirlineExtendedDataProvider implements ExtensionDataProvider {

	private List<DetailedFlightLeg> legs;

	public AirportAirlineExtendedDataProvider(List<DetailedFlightLeg> legs) {
		this.legs = legs;
	}

	@Override
	public void fillContext(Map<String, Object> context) {

		if (legs != null) {

			if (legs.size() > 0) {
				context.put("OutboundDepartureAirport", legs.get(0).getOrigin().getId());
				context.put("OutboundArrivalAirport", legs.get(0).getDestination().getId());
				// The carriers are joined with commas, so two carriers A and B give "A,B".
				context.put("OutboundAirlines", TextUtils.join(",", legs.get(0).getCarriers()));
			}

			// The Inbound keys are written only when there are two or more legs, so a one-leg list
			// leaves them absent.
			if (legs.size() > 1) {
				context.put("InboundDepartureAirport", legs.get(1).getOrigin().getId());
				context.put("InboundArrivalAirport", legs.get(1).getDestination().getId());
				context.put("InboundAirlines", TextUtils.join(",", legs.get(1).getCarriers()));
			}

		}

	}

}
