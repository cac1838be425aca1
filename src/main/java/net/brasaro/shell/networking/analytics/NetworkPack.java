/*
 * Holds one intercepted call as a record of final fields: the request, an optional response, the
 * request id shared by related packs, the elapsed milliseconds and an optional exception.
 */
package net.brasaro.shell.networking.analytics;

import okhttp3.Request;
import okhttp3.Response;

public class NetworkPack {
    final Request request;
    final Response response;
    final String requestId;
    final long tookTime;
    final Exception exception;

    public NetworkPack(Request request, Response response, String requestId, long tookTime) {
        // Packs without a failure use this form, which leaves exception null.
        this(request, response, requestId, tookTime, null);
    }

    NetworkPack(Request request, Response response, String requestId, long tookTime, Exception exception) {
        this.request = request;
        this.response = response;
        this.requestId = requestId;
        this.tookTime = tookTime;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Equality compares all five fields and handles nulls; the request pack and the response
        // pack for one call differ, since their responses and times differ.
        NetworkPack pack = (NetworkPack) o;

        if (tookTime != pack.tookTime) return false;
        if (request != null ? !request.equals(pack.request) : pack.request != null) return false;
        if (response != null ? !response.equals(pack.response) : pack.response != null)
            return false;
        if (requestId != null ? !requestId.equals(pack.requestId) : pack.requestId != null)
            return false;
        return exception != null ? exception.equals(pack.exception) : pack.exception == null;
    }

    @Override
    public int hashCode() {
        int result = request != null ? request.hashCode() : 0;
        result = 31 * result + (response != null ? response.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        // Folds the 64-bit time into an int by XORing its high and low halves, e.g. 250 stays 250
        // because its high half is zero.
        result = 31 * result + (int) (tookTime ^ (tookTime >>> 32));
        result = 31 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads NetworkAnalyticsPack, and tookTime is printed as responseTookTime.
        return "NetworkAnalyticsPack{" +
                "request=" + request +
                ", response=" + response +
                ", requestId='" + requestId + '\'' +
                ", responseTookTime=" + tookTime +
                ", exception=" + exception +
                '}';
    }
}
