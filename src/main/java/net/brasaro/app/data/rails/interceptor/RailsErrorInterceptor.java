/*
 * Sits in the OkHttp chain, passes successful and 403 responses through unchanged, and turns other
 * responses into a thrown RailsException whose category comes from the JSON error body.
 */
package net.brasaro.app.data.rails.interceptor;

import java.io.IOException;

import net.brasaro.app.data.rails.error.RailsErrorCodeUtil;
import net.brasaro.app.data.rails.error.RailsErrorInfo;
import net.brasaro.app.data.rails.error.RailsErrorType;
import net.brasaro.app.data.rails.error.RailsException;
import net.brasaro.go.core.util.JsonUtil;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns unsuccessful backend responses, other than 403, into a {@link RailsException}.
 */
public class RailsErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        chain.call();
        Response defaultResponse = chain.proceed(chain.request());
        if (defaultResponse.isSuccessful() || 403 == defaultResponse.code()) {
            return defaultResponse;
        } else {
            int code = defaultResponse.code();
            // A 408 is reported as TIMEOUT without reading the body; the response is closed first
            // because it is never returned to the caller.
            if (code == 408) {
                defaultResponse.close();
                throw new RailsException(RailsErrorType.TIMEOUT, code, "time out");
            }
            ResponseBody respData = defaultResponse.body();
            if (respData == null) {
                // With a null message, validToShowErrorOnUi on this exception returns false.
                throw new RailsException(RailsErrorType.UNKNOWN, code, null);
            } else {
                String respDataStr = respData.string();
                RailsErrorInfo errorInfo = JsonUtil.defaultMapper().readValue(respDataStr, RailsErrorInfo.class);
                // The category and code come from the parsed body, not the HTTP status, so a 502
                // response whose body holds code 503 becomes SERVICE_UNAVAILABLE.
                throw new RailsException(RailsErrorCodeUtil.getErrorType(errorInfo.getCode()), errorInfo.getCode(), errorInfo.getMsg());
            }
        }
    }
}
