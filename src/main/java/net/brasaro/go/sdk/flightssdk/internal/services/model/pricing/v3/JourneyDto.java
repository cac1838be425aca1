package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

/**
 * What a leg and a segment of a v3 pricing response both are: a journey by id from one place to
 * another (numeric place ids). Times are UTC without zone (yyyy-MM-dd'T'HH:mm:ss), the duration
 * in minutes.
 */
public abstract class JourneyDto {
    private String id;
    private int origin_place_id;
    private int destination_place_id;
    private String departure;
    private String arrival;
    private int duration;

    public String getId() {
        return id;
    }

    public int getOrigin_place_id() {
        return origin_place_id;
    }

    public int getDestination_place_id() {
        return destination_place_id;
    }

    public String getDeparture() {
        return departure;
    }

    public String getArrival() {
        return arrival;
    }

    public int getDuration() {
        return duration;
    }
}
