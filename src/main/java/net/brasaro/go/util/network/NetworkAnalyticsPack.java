/*
 * Holder with final fields for one network analytics observation: the request, an optional
 * response, the request id, elapsed milliseconds and an optional exception. The interceptors
 * create it at different stages, leaving response, time or exception empty, and the data provider
 * and logger read the fields directly. Equality and hashing cover all five fields.
 */
package net.brasaro.go.util.network;

import okhttp3.Request;
import okhttp3.Response;

class NetworkAnalyticsPack {
    final Request request;
    final Response response;
    final String requestId;
    final long responseTookTime;
    final Exception exception;

    /**
     * Shorthand with no exception, used for request-only, response and blocked packs.
     */
    NetworkAnalyticsPack(Request request, Response response, String requestId, long responseTime) {
        this(request, response, requestId, responseTime, null);
    }

    NetworkAnalyticsPack(Request request, Response response, String requestId, long responseTime, Exception exception) {
        this.request = request;
        this.response = response;
        this.requestId = requestId;
        this.responseTookTime = responseTime;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkAnalyticsPack that = (NetworkAnalyticsPack) o;

        if (responseTookTime != that.responseTookTime) return false;
        if (request != null ? !request.equals(that.request) : that.request != null) return false;
        if (response != null ? !response.equals(that.response) : that.response != null)
            return false;
        if (requestId != null ? !requestId.equals(that.requestId) : that.requestId != null)
            return false;
        return exception != null ? exception.equals(that.exception) : that.exception == null;

    }

    @Override
    public int hashCode() {
        int result = request != null ? request.hashCode() : 0;
        result = 31 * result + (response != null ? response.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        // Folds the long's high and low 32 bits together before mixing, giving the same value
        // Long.hashCode would.
        result = 31 * result + (int) (responseTookTime ^ (responseTookTime >>> 32));
        result = 31 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five fields, using the request's and response's own string forms.
        return "NetworkAnalyticsPack{" +
                "request=" + request +
                ", response=" + response +
                ", requestId='" + requestId + '\'' +
                ", responseTookTime=" + responseTookTime +
                ", exception=" + exception +
                '}';
    }
}
