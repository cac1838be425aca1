/*
 * Holds one location part's text and value plus its highlighting, a list of integer lists, as read
 * from the response JSON.
 */
package net.brasaro.autosuggest.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HighlightedText {
   @JsonProperty("text")
   private String text;
   @JsonProperty("value")
   private String value;
   /**
    * Each inner list is kept exactly as received; nothing here checks its length or its values.
    */
   @JsonProperty("highlighting")
   private ArrayList<ArrayList<Integer>> highlighting;

   public HighlightedText() {
      super();
      // Starts empty, so a response without a highlighting key yields an empty list rather than
      // null.
      this.highlighting = new ArrayList<ArrayList<Integer>>();
   }

   public String getText() {
      return text;
   }

   public String getValue() {
      return value;
   }

   public void setText(String text) {
      this.text = text;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @JsonProperty("highlighting")
   public ArrayList<ArrayList<Integer>> getHighlighting() {
      return highlighting;
   }

   @JsonProperty("highlighting")
   public void setHighlighting(ArrayList<ArrayList<Integer>> highlighting) {
      this.highlighting = highlighting;
   }
}
