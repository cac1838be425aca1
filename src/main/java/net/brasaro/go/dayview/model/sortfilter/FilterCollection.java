/*
 * Chains several IFilter instances into one: each filter receives the previous filter's output and
 * the same configuration, so the final result reflects every filter applied in iteration order.
 */
package net.brasaro.go.dayview.model.sortfilter;

public class FilterCollection<T> implements IFilter<T> {

    private Iterable<IFilter<T>> _filters;

    public FilterCollection(Iterable<IFilter<T>> filters)
    {
        _filters = filters;
    }

    @Override
    public FilterResult<T> filter(FilterResult<T> input, SortFilterConfiguration configuration)
    {
        FilterResult<T> output = input;

        // A null filter list, like an empty one, returns the input unchanged.
        if (_filters != null) {
            for (IFilter<T> filter : _filters)
            {
                output = filter.filter(output, configuration);
            }
        }
        return output;
    }
}
