/*
 * Binds the result object of a suggestion. Five named keys map to fields, and every other key is
 * gathered into a map; all values are read as HighlightedText. The any-setter and any-getter pair
 * lets keys outside the named set survive reading and be written back if the object is serialized.
 */
package net.brasaro.autosuggest.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoSuggestLocations {

   @JsonProperty("adm1")
   private HighlightedText adm1;
   @JsonProperty("adm2")
   private HighlightedText adm2;
   @JsonProperty("entity")
   private HighlightedText entity;
   @JsonProperty("city")
   private HighlightedText city;
   @JsonProperty("nation")
   private HighlightedText nation;
   /**
    * Receives every JSON key that no named field matches, each value converted to HighlightedText;
    * a repeated key overwrites the earlier entry.
    */
   private Map<String, HighlightedText> additionalProperties = new HashMap<String, HighlightedText>();


   public HighlightedText getAdm1() {
      return adm1;
   }

   public HighlightedText getAdm2() {
      return adm2;
   }

   public HighlightedText getCity() {
      return city;
   }

   public HighlightedText getEntity() {
      return entity;
   }

   public HighlightedText getNation() {
      return nation;
   }

   public void setAdm1(HighlightedText adm1) {
      this.adm1 = adm1;
   }

   public void setAdm2(HighlightedText adm2) {
      this.adm2 = adm2;
   }

   @JsonAnyGetter
   public Map<String, HighlightedText> getAdditionalProperties() {
      return this.additionalProperties;
   }

   public void setCity(HighlightedText city) {
      this.city = city;
   }

   public void setEntity(HighlightedText entity) {
      this.entity = entity;
   }

   public void setNation(HighlightedText nation) {
      this.nation = nation;
   }

   @JsonAnySetter
   public void setAdditionalProperty(String name, HighlightedText value) {
      this.additionalProperties.put(name, value);
   }

}
