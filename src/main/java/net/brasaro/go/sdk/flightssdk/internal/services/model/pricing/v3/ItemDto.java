package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One booking item of a pricing option: the agent selling the segments it covers, at its price,
 * through its deeplink url. opaque_id keys the item's fare policy in the cancellation plugin.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ItemDto {
    private String agent_id;
    private String url;
    private PriceDto price;
    private List<String> segment_ids;
    private String opaque_id;
    private String transfer_protection;
    private boolean is_facilitated;
    private boolean is_npt;

    public String getAgent_id() {
        return agent_id;
    }

    public String getUrl() {
        return url;
    }

    public PriceDto getPrice() {
        return price;
    }

    public List<String> getSegment_ids() {
        return segment_ids;
    }

    public String getOpaque_id() {
        return opaque_id;
    }

    public String getTransfer_protection() {
        return transfer_protection;
    }

    public boolean is_facilitated() {
        return is_facilitated;
    }

    public boolean is_npt() {
        return is_npt;
    }
}
