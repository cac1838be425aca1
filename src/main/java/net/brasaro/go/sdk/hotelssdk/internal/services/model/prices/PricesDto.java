/*
 * Holds the top-level envelope of a hotel prices query response as Jackson fills it: an error flag
 * with its message, the nbRunningQueries count and the nested result object, each bound to the
 * JSON key named in its @JsonProperty.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper object for deserializing the results of a hotels prices query.
 */
public class PricesDto {

    @JsonProperty("errorMessage")
    private String errorMessage;

    /**
     * Boxed, so an absent key leaves null, and unboxing it without a check throws
     * NullPointerException.
     */
    @JsonProperty("nbRunningQueries")
    private Integer nbRunningQueries;

    /**
     * Also boxed: null means the response carried no isError key, which is distinct from false.
     */
    @JsonProperty("isError")
    private Boolean isError;

    @JsonProperty("result")
    private PricesResultDto result;

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getNbRunningQueries() {
        return nbRunningQueries;
    }

    public Boolean getError() {
        return isError;
    }

    public PricesResultDto getResult() {
        return result;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setNbRunningQueries(Integer nbRunningQueries) {
        this.nbRunningQueries = nbRunningQueries;
    }

    public void setError(Boolean isError) {
        this.isError = isError;
    }

    public void setResult(PricesResultDto result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PricesDto{" +
                "errorMessage='" + errorMessage + '\'' +
                ", nbRunningQueries=" + nbRunningQueries +
                ", isError=" + isError +
                ", result=" + result +
                '}';
    }
}
