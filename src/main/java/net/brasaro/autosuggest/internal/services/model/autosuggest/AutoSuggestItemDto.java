/*
 * Jackson binding target for one suggestion entry in the autosuggest JSON response. It maps
 * snake_case keys to Java fields and holds the nested location parts under result. Unknown keys
 * are ignored, and @Keep stops code shrinking from removing or renaming a class that binding finds
 * by reflection.
 */
package net.brasaro.autosuggest.internal.services.model.autosuggest;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class AutoSuggestItemDto {

   @JsonProperty("country_code")
   private String countryCode;
   @JsonProperty("individual")
   private String individual;
   /**
    * The JSON key "class" is a Java keyword, so the field takes another name and the annotation
    * supplies the key.
    */
   @JsonProperty("class")
   private String itemClass;
   /**
    * This is a primitive int, so an absent query_id leaves 0 rather than null.
    */
   @JsonProperty("query_id")
   private int queryId;
   /**
    * Nested object with the per-level location texts; it is null when the key is absent.
    */
   @JsonProperty("result")
   private AutoSuggestLocations result;
   @JsonProperty("resulting_phrase")
   private String resultingPhrase;
   @JsonProperty("type")
   private String type;

   /**
    * @return The countryCode
    */
   @JsonProperty("country_code")
   public String getCountryCode() {
      return countryCode;
   }

   /**
    * @return The individual
    */
   @JsonProperty("individual")
   public String getIndividual() {
      return individual;
   }

   /**
    * @return The itemClass
    */
   @JsonProperty("class")
   public String getItemClass() {
      return itemClass;
   }

   /**
    * @return The queryId
    */
   @JsonProperty("query_id")
   public int getQueryId() {
      return queryId;
   }

   /**
    * @return The result
    */
   @JsonProperty("result")
   public AutoSuggestLocations getResult() {
      return result;
   }

   /**
    * @return The resultingPhrase
    */
   @JsonProperty("resulting_phrase")
   public String getResultingPhrase() {
      return resultingPhrase;
   }

   /**
    * @return The type
    */
   @JsonProperty("type")
   public String getType() {
      return type;
   }

   /**
    * @param countryCode The country_code
    */
   @JsonProperty("country_code")
   public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   /**
    * @param individual The individual
    */
   @JsonProperty("individual")
   public void setIndividual(String individual) {
      this.individual = individual;
   }

   /**
    * @param itemClass The class
    */
   @JsonProperty("class")
   public void setItemClass(String itemClass) {
      this.itemClass = itemClass;
   }

   /**
    * @param queryId The query_id
    */
   @JsonProperty("query_id")
   public void setQueryId(int queryId) {
      this.queryId = queryId;
   }

   /**
    * @param result The result
    */
   @JsonProperty("result")
   public void setResult(AutoSuggestLocations result) {
      this.result = result;
   }

   /**
    * @param resultingPhrase The resulting_phrase
    */
   @JsonProperty("resulting_phrase")
   public void setResultingPhrase(String resultingPhrase) {
      this.resultingPhrase = resultingPhrase;
   }

   /**
    * @param type The type
    */
   @JsonProperty("type")
   public void setType(String type) {
      this.type = type;
   }

}
