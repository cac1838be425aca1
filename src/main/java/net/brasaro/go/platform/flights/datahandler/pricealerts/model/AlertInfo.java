/*
 * Jackson model of the search behind an alert. It holds origin and destination, outbound and
 * inbound dates, cabin class, alert type, id and currency, all as strings, plus the nested Filters
 * and PassengerInfo. As in Alert, binding goes through the private fields because getter and
 * setter detection is off. Filters is the exception: its accessors carry @JsonProperty and are
 * used as well. Unknown keys are ignored and nulls are omitted when writing.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Keep
public class AlertInfo {

  @JsonProperty("Origin")
  private String Origin;
  @JsonProperty("Destination")
  private String Destination;
  @JsonProperty("OutboundDate")
  private String OutboundDate;
  /**
   * Left null when the key is missing; NON_NULL then omits the key on writing.
   */
  @JsonProperty("InboundDate")
  private String InboundDate;
  /**
   * Plain text here, whereas PricesOptions holds a CabinClass type; no mapping between the two
   * happens in this class.
   */
  @JsonProperty("CabinClass")
  private String CabinClass;
  @JsonProperty("Filters")
  private Filters Filters;
  @JsonProperty("PassengerInfo")
  private PassengerInfo PassengerInfo;
  @JsonProperty("Type")
  private String Type;
  @JsonProperty("AlertId")
  private String AlertId;
  @JsonProperty("Currency")
  private String Currency;
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  public AlertInfo() {
  }

  public String getOrigin() {
    return Origin;
  }

  public String getDestination() {
    return Destination;
  }

  public String getOutboundDate() {
    return OutboundDate;
  }

  public String getInboundDate() {
    return InboundDate;
  }

  public String getCabinClass() {
    return CabinClass;
  }

  @JsonProperty("Filters")
  public Filters getFilters() {
    return Filters;
  }

  public PassengerInfo getPassengerInfo() {
    return PassengerInfo;
  }

  public String getType() {
    return Type;
  }

  public String getAlertId() {
    return AlertId;
  }

  public String getCurrency() {
    return Currency;
  }

  public void setOrigin(String Origin) {
    this.Origin = Origin;
  }

  public void setDestination(String Destination) {
    this.Destination = Destination;
  }

  public void setOutboundDate(String OutboundDate) {
    this.OutboundDate = OutboundDate;
  }

  public void setInboundDate(String InboundDate) {
    this.InboundDate = InboundDate;
  }

  public void setCabinClass(String CabinClass) {
    this.CabinClass = CabinClass;
  }

  /**
   * The same applies to this setter; its lowercase parameter name plays no part in the key.
   */
  @JsonProperty("Filters")
  public void setFilters(Filters filters) {
    this.Filters = filters;
  }

  public void setPassengerInfo(PassengerInfo PassengerInfo) {
    this.PassengerInfo = PassengerInfo;
  }

  public void setType(String Type) {
    this.Type = Type;
  }

  public void setAlertId(String AlertId) {
    this.AlertId = AlertId;
  }

  public void setCurrency(String Currency) {
    this.Currency = Currency;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("AlertInfo{");
    sb.append("Origin='").append(Origin).append('\'');
    sb.append(", Destination='").append(Destination).append('\'');
    sb.append(", OutboundDate='").append(OutboundDate).append('\'');
    sb.append(", InboundDate='").append(InboundDate).append('\'');
    sb.append(", CabinClass='").append(CabinClass).append('\'');
    sb.append(", PassengerInfo=").append(PassengerInfo);
    sb.append(", Type='").append(Type).append('\'');
    sb.append(", AlertId='").append(AlertId).append('\'');
    sb.append(", Currency='").append(Currency).append('\'');
    sb.append(", additionalProperties=").append(additionalProperties);
    sb.append('}');
    return sb.toString();
  }
}
