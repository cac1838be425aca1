package net.brasaro.go.platform.flights.screenshare.service;

import net.brasaro.go.platform.flights.screenshare.model.ImageUploadResult;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Single;

/**
 * Image share upload, relative to the apps-image-share base URL: first ask for an upload token
 * (the file id and the URL to put the image to), then put the image bytes to that URL.
 */
public interface ScreenShareUploadService {

    @GET("uploadtoken")
    Single<ImageUploadResult> uploadImageToken();

    @PUT
    Single<Void> uploadImage(@Url String url, @Body RequestBody body);
}
