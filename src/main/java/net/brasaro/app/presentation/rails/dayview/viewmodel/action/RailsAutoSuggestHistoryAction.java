/*
 * Fills the suggestion list with history. The current-location suggestion comes first, if one is
 * given, followed by entries loaded from the history handler's cache. The input strings are not
 * touched. When both sources give nothing, the view model is returned unchanged, so any earlier
 * suggestion list stays in place.
 */
package net.brasaro.app.presentation.rails.dayview.viewmodel.action;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.list.autosuggesthistory.RailsAutoSuggestHistoryHandler;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.presentation.rails.dayview.viewmodel.RailsActivityViewModel;
import net.brasaro.go.util.ListUtil;

public class RailsAutoSuggestHistoryAction implements RailsDayViewViewModelAction {

    private RailsAutoSuggestHistoryHandler historyHandler;
    private RailsAutoSuggestResult curLocationAutoSuggest;

    public RailsAutoSuggestHistoryAction(RailsAutoSuggestResult curLocationAutoSuggest, RailsAutoSuggestHistoryHandler historyHandler) {
        this.curLocationAutoSuggest = curLocationAutoSuggest;
        this.historyHandler = historyHandler;
    }

    @Override
    public RailsActivityViewModel modifyViewModel(RailsActivityViewModel oldViewModel) {
        // A null view model is passed straight through as null.
        if (oldViewModel == null) {
            return oldViewModel;
        }

        List<RailsAutoSuggestResult> historyAutoSuggestResults = new ArrayList<>();

        if (curLocationAutoSuggest != null) {
            historyAutoSuggestResults.add(curLocationAutoSuggest);
        }

        // The cache is read on every call, and the handler must be non-null.
        ArrayList<RailsAutoSuggestResult> cachedAutoSuggestResults = historyHandler.loadFromCache();
        if (!ListUtil.isEmpty(cachedAutoSuggestResults)) {
            historyAutoSuggestResults.addAll(cachedAutoSuggestResults);
        }

        // Example: a current location plus two cached entries gives three suggestions, with the
        // current location first.
        if (!ListUtil.isEmpty(historyAutoSuggestResults)) {
            return oldViewModel.toBuilder().autoSuggestResults(historyAutoSuggestResults).build();
        }

        return oldViewModel;
    }
}
