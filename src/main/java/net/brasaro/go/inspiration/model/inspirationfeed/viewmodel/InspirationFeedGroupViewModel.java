/*
 * Wraps a group item from the feed together with the already built view models of its children,
 * which callers read through getItems.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel;

import java.util.List;

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV2ItemGroup;

public class InspirationFeedGroupViewModel extends InspirationFeedViewModel {
    InspirationFeedV2ItemGroup model;
    List<InspirationFeedViewModel> items;

    public InspirationFeedGroupViewModel(InspirationFeedV2ItemGroup model, List<InspirationFeedViewModel> items) {
        this.model = model;
        this.items = items;
    }

    public List<InspirationFeedViewModel> getItems() {
        return items;
    }
}
