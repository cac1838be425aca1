package common.util.sorting.comparators

/**
 * Orders map keys in natural string order.
 */
class KeyComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int = first.compareTo(second)
}
