/*
 * Wraps a recent-searches HTTP response together with an authentication error, and derives a
 * RecentSearchesHttpError from the status code when the response is not null.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.errors.RecentSearchesHttpError;

import okhttp3.Response;

class RecentSearchesResponse {

    /**
     * Shared instance with no response, so its httpError stays null unless setHttpError is called
     * on it.
     */
    protected static final RecentSearchesResponse INVALID = new RecentSearchesResponse(null, AuthenticationLoginError.Unrecognised);

    private final Response response;
    @SuppressWarnings("unused")
    private final AuthenticationLoginError authError;
    private RecentSearchesHttpError httpError;

    @SuppressWarnings("unused")
    public RecentSearchesResponse(Response response, AuthenticationLoginError authError) {
        this.response = response;
        this.authError = authError;
        if (response != null) {
            setHttpError(response.code());
        }
    }

    /**
     * Maps a status code to its error value. Codes not listed, such as 401 or 404, become
     * Unrecognised, and calling it again overwrites the earlier value.
     */
    public void setHttpError(int serverResponseError) {
        switch (serverResponseError) {
            case 200:
                httpError = RecentSearchesHttpError.Success;
                break;
            case 400:
                httpError = RecentSearchesHttpError.BadRequest;
                break;
            case 500:
                httpError = RecentSearchesHttpError.UnexpectedUosError;
                break;
            case 503:
                httpError = RecentSearchesHttpError.ServiceUnavailable;
                break;
            default:
                httpError = RecentSearchesHttpError.Unrecognised;
                break;
        }
    }

}
