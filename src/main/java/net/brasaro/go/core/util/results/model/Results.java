package net.brasaro.go.core.util.results.model;

import java.util.List;

/**
 * Results shown in a results list.
 */
public class Results {

    /**
     * One list's rows, in order.
     */
    public static class ResultItem {
        private final List<?> items;

        public ResultItem(List<?> items) {
            this.items = items;
        }

        public List<?> getItems() {
            return items;
        }
    }
}
