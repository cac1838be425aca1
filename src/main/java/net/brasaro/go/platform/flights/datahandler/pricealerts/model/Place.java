/*
 * Jackson model of a place: display code, geo service type and geo type as text, a numeric id and
 * a name. Each private field and its accessors carry the same PascalCase @JsonProperty key, so
 * Jackson binds them as one property, and unknown keys are skipped when reading.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Place {
  /**
   * The text fields stay null when their keys are absent.
   */
  @JsonProperty("DisplayCode")
  private String DisplayCode;
  @JsonProperty("GeoServiceType")
  private String GeoServiceType;
  @JsonProperty("GeoType")
  private String GeoType;
  /**
   * A primitive id, so a missing key reads as 0 rather than null, and 0 can't be told apart from
   * absent.
   */
  @JsonProperty("Id")
  private int Id;
  @JsonProperty("Name")
  private String Name;

  @JsonProperty("DisplayCode")
  public String getDisplayCode() {
    return DisplayCode;
  }

  @JsonProperty("GeoServiceType")
  public String getGeoServiceType() {
    return GeoServiceType;
  }

  @JsonProperty("GeoType")
  public String getGeoType() {
    return GeoType;
  }

  @JsonProperty("Id")
  public int getId() {
    return Id;
  }

  @JsonProperty("Name")
  public String getName() {
    return Name;
  }


  @JsonProperty("DisplayCode")
  public void setDisplayCode(String DisplayCode) {
    this.DisplayCode = DisplayCode;
  }

  @JsonProperty("GeoServiceType")
  public void setGeoServiceType(String GeoServiceType) {
    this.GeoServiceType = GeoServiceType;
  }

  @JsonProperty("GeoType")
  public void setGeoType(String GeoType) {
    this.GeoType = GeoType;
  }

  @JsonProperty("Id")
  public void setId(int Id) {
    this.Id = Id;
  }

  @JsonProperty("Name")
  public void setName(String Name) {
    this.Name = Name;
  }

}
