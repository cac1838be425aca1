/*
 * Retrofit declaration of the flexible-destinations endpoint. Its eight path segments are built
 * from market, currency, locale, origin, destination, both dates and trip type, and direct and
 * one_way are sent as query flags. The call returns an Observable of the full Response, so
 * non-success HTTP statuses arrive as emitted responses rather than stream errors.
 */
package net.brasaro.go.inspiration.service.obvatro;

import io.reactivex.Observable;

import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ObvaTroService {

    /**
     * Retrofit URL-encodes each path value and rejects null ones, so every segment needs a string;
     * the booleans are sent as true or false.
     */
    @GET("{market}/{currency}/{locale}/{origin}/{destination}/{outbound_date}/{inbound_date}/{tripType}")
    Observable<Response<ObvaTroResult>> getFlexibleDestinations(@Path("market") String market,
                                                                       @Path("currency") String currency,
                                                                       @Path("locale") String locale,
                                                                       @Path("origin") String origin,
                                                                       @Path("destination") String destination,
                                                                       @Path("outbound_date") String outboundDate,
                                                                       @Path("inbound_date") String inboundDate,
                                                                       @Path("tripType") String tripType,
                                                                       @Query("direct") boolean direct,
                                                                       @Query("one_way") boolean isOneWay);

}
