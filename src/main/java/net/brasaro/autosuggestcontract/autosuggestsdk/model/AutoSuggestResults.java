/*
 * Wraps one query's suggestions in a list that starts empty; getItems hands out the live list
 * rather than a copy.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.model;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestResults {
   private List<AutoSuggestItem> items = new ArrayList<AutoSuggestItem>();

   /**
    * @return The Items
    */
   public List<AutoSuggestItem> getItems() {
      return items;
   }

   /**
    * @param items The Items
    */
   public void setItems(List<AutoSuggestItem> items) {
      this.items = items;
   }
}
