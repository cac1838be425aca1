/*
 * Holds one fare package as Jackson reads it: its fare id, exchange and refund conditions, class,
 * ticket type, prices, ticketing options and product texts. The single ticket type and each
 * ticketing option share one shape, RailListTicketingOptionDto. RailsFareCheckResultDto holds a
 * list of this same type, so a re-checked fare arrives in the same form as a listed one.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A fare package: conditions, class, ticket type, prices and ticketing options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListPackageDto {
    @JsonProperty("package_fare_id")
    private String packageFareId;
    @JsonProperty("exchangeable_flag")
    private RailListPackageFlagDto exchangeableFlag;
    @JsonProperty("refundable_flag")
    private RailListPackageFlagDto refundableFlag;
    @JsonProperty("class_service")
    private String classService;
    @JsonProperty("ticket_type")
    private RailListTicketingOptionDto ticketType;
    /**
     * Boxed, unlike the two prices, so a package without pre_book_type gives null.
     */
    @JsonProperty("pre_book_type")
    private Integer preBookType;
    /**
     * Primitive double, so a package without package_price reads as 0.0, which cannot be told
     * apart from a zero price that was really sent.
     */
    @JsonProperty("package_price")
    private double packagePrice;
    /**
     * Kept apart from packagePrice; nothing here adds the two, so any total of price and fee is
     * built by a caller.
     */
    @JsonProperty("service_fee")
    private double serviceFee;
    @JsonProperty("ticketing_options")
    private List<RailListTicketingOptionDto> ticketingOptions;
    @JsonProperty("product_name")
    private String productName;
    @JsonProperty("route_description")
    private String routeDescription;
    @JsonProperty("reservation_type")
    private String reservationType;
    /**
     * Primitive boolean, so a missing use_railcard key reads as false.
     */
    @JsonProperty("use_railcard")
    private boolean useRailcard;
    @JsonProperty("validity_code")
    private String validityCode;
    @JsonProperty("website_id")
    private String websiteId;

    public String getPackageFareId() {
        return packageFareId;
    }

    public RailListPackageFlagDto getExchangeableFlag() {
        return exchangeableFlag;
    }

    public RailListPackageFlagDto getRefundableFlag() {
        return refundableFlag;
    }

    public String getClassService() {
        return classService;
    }

    public RailListTicketingOptionDto getTicketType() {
        return ticketType;
    }

    public Integer getPreBookType() {
        return preBookType;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public List<RailListTicketingOptionDto> getTicketingOptions() {
        return ticketingOptions;
    }

    public String getProductName() {
        return productName;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public String getReservationType() {
        return reservationType;
    }

    public boolean isUseRailcard() {
        return useRailcard;
    }

    public String getValidityCode() {
        return validityCode;
    }

    public String getWebsiteId() {
        return websiteId;
    }
}
