/*
 * Declares the Retrofit call that fetches the railcard list for a market and locale from
 * v1/{market}/{locale}/railcards. It returns the whole HTTP response in an RxJava Single.
 */
package net.brasaro.app.data.rails.dayview.list.service;

import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailCardDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface RailsRailCardBaseService {

    String ROUTE_PREFIX = "v1/";

    @GET(ROUTE_PREFIX + "{market}/{locale}/railcards")
    Single<Response<List<RailCardDto>>> getList(
            @Path("market") String market,
            @Path("locale") String locale
    );
}
