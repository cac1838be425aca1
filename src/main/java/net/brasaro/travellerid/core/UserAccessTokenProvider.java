/*
 * Supplies the user's access token as an RxJava Single that emits one string or an error.
 */
package net.brasaro.travellerid.core;

import rx.Single;

public interface UserAccessTokenProvider {
    Single<String> getAccessToken();
}
