/*
 * Appends client version, advertising id, traveller id and login state to a url as query
 * parameters, and returns the input unchanged if anything fails. decorate takes one of two paths.
 * A url that OkHttp parses and prints back identically is rebuilt through HttpUrl.Builder, which
 * encodes the values. Any other url gets plain string concatenation. The advertising id is read on
 * each call, so setAdvertisingId affects only later decorations.
 */
package net.brasaro.go.converter;

import java.util.Objects;

import net.brasaro.go.platform.converter.SkippyUrlModifier;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

import okhttp3.HttpUrl;

/**
 * Adds client version, advertising id and traveller identity parameters to any skippy url
 */
public class SkippyUrlModifierImpl implements SkippyUrlModifier {

    private final String clientVersion;
    /**
     * Null until setAdvertisingId is called; a null value is left out of the url.
     */
    private String advertisingId;
    private final TravellerIdentityHandler travellerIdentityHandler;

    public SkippyUrlModifierImpl(String clientVersion, TravellerIdentityHandler travellerIdentityHandler) {
        this.clientVersion = clientVersion;
        this.travellerIdentityHandler = travellerIdentityHandler;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    @Override
    public String decorate(String originalUrl) {
        try {
            HttpUrl url = HttpUrl.parse(originalUrl);
            String utid = travellerIdentityHandler.getUserId();
            String utidState = travellerIdentityHandler.isLoggedIn() ? "2" : "1";

            if (url != null && Objects.equals(url.toString(), originalUrl)) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                addHttpUrlParam(urlBuilder, "client_version", clientVersion);
                addHttpUrlParam(urlBuilder, "advertising_id", advertisingId);
                addHttpUrlParam(urlBuilder, "utid", utid);
                addHttpUrlParam(urlBuilder, "utid_state", utidState);
                return urlBuilder.build().toString();
            }

            // Values are appended unencoded here, and a parameter is skipped when its name
            // followed by "=" already appears anywhere in the string.
            StringBuilder urlBuilder = new StringBuilder(originalUrl);
            appendParam(urlBuilder, "client_version", clientVersion);
            appendParam(urlBuilder, "advertising_id", advertisingId);
            appendParam(urlBuilder, "utid", utid);
            appendParam(urlBuilder, "utid_state", utidState);

            return urlBuilder.toString();
        } catch (Exception ex) {
            // Any exception, including one from the identity handler, is logged at low severity,
            // and then the original url is returned.
            ErrorEvent.create(ex, CoreErrorType.GeneralError, SkippyUrlModifierImpl.class.getSimpleName())
                    .withSeverity(ErrorSeverity.Low)
                    .withDescription("Could not decorate skippy url with advertisingId and clientVersion")
                    .log();
        }

        return originalUrl;
    }

    private void addHttpUrlParam(HttpUrl.Builder urlBuilder, String paramName, String paramValue) {
        if (paramValue != null) {
            urlBuilder.addQueryParameter(paramName, paramValue);
        }
    }

    private void appendParam(StringBuilder urlBuilder, String paramName, String paramValue) {
        if (urlBuilder.indexOf(paramName + "=") == -1 && paramValue != null) {
            urlBuilder.append(urlBuilder.indexOf("?") != -1 ? "&" : "?");
            urlBuilder.append(String.format("%s=%s", paramName, paramValue));
        }
    }
}
