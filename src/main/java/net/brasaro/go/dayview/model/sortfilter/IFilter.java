package net.brasaro.go.dayview.model.sortfilter;

/**
 * This interface provide methods to provide filter output by giving old filter output and new filter configuration
 *
 * @param <T> Generic type
 */
public interface IFilter<T> {
    /**
     * The output can be passed as input to the next filter, as FilterCollection does.
     */
    FilterResult<T> filter(FilterResult<T> input, SortFilterConfiguration configuration);
}
