/*
 * Holds one title string that is set once in the constructor and read back through getTitle; a
 * null title is kept as given.
 */
package net.brasaro.go.platform.flights.listcell.model;

public class AutoSuggestHeaderModel {

    private String title;

    public AutoSuggestHeaderModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
