/*
 * A leg for a round trip, adding a return date to the origin, destination and outbound date that
 * Leg keeps.
 */
package net.brasaro.go.sdk.flightssdk.model;

import java.util.Date;

public class ReturnLeg extends Leg {
    private Date return_date;

    public Date return_date() {
        return return_date;
    }

    public ReturnLeg(String origin_place, String dest_place,
                     Date outbound_date, Date return_date) {
        super(origin_place, dest_place, outbound_date);
        this.return_date = return_date;
    }
}
