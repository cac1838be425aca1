package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An agent (travel agent or airline) of a v3 pricing response. update_status is "pending" while
 * the agent's prices are still being fetched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentDto {
    private String id;
    private String name;
    private boolean is_carrier;
    private String update_status;
    private boolean optimised_for_mobile;
    private long feedback_count;
    private String rating_status;
    private float rating;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean is_carrier() {
        return is_carrier;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public boolean isOptimised_for_mobile() {
        return optimised_for_mobile;
    }

    public long getFeedback_count() {
        return feedback_count;
    }

    public String getRating_status() {
        return rating_status;
    }

    public float getRating() {
        return rating;
    }
}
