/*
 * Describes one place from a price-alert response: a numeric Id and four strings named GeoType,
 * Name, DisplayCode and GeoServiceType. Each field shares its JSON key with its getter and setter,
 * so a Place reads and writes with the PascalCase names. Keys it does not declare are skipped.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Place {
    @JsonProperty("Id")
    private int Id;
    @JsonProperty("GeoType")
    private String GeoType;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("DisplayCode")
    private String DisplayCode;
    @JsonProperty("GeoServiceType")
    private String GeoServiceType;

    @JsonProperty("Id")
    public int getId() {
        return Id;
    }

    @JsonProperty("Id")
    public void setId(int id) {
        this.Id = id;
    }

    @JsonProperty("GeoType")
    public String getGeoType() {
        return GeoType;
    }

    @JsonProperty("GeoType")
    public void setGeoType(String geoType) {
        this.GeoType = geoType;
    }

    @JsonProperty("Name")
    public String getName() {
        return Name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.Name = name;
    }

    @JsonProperty("DisplayCode")
    public String getDisplayCode() {
        return DisplayCode;
    }

    @JsonProperty("DisplayCode")
    public void setDisplayCode(String displayCode) {
        this.DisplayCode = displayCode;
    }

    @JsonProperty("GeoServiceType")
    public String getGeoServiceType() {
        return GeoServiceType;
    }

    @JsonProperty("GeoServiceType")
    public void setGeoServiceType(String GeoServiceType) {
        this.GeoServiceType = GeoServiceType;
    }

}
