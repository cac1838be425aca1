package net.brasaro.shell.util.sorting

/**
 * A comparator that applies a list of comparators in priority order.
 *
 */
class PriorityCompositeComparator<V>(
    private val comparators: List<Comparator<V>>
) : Comparator<V> {

	/**
	 * compares the given values by running the list of comparators in order until the first non-zero result is found.
	 */
	override fun compare(first: V, second: V): Int =
            comparators.asSequence()
                        .map { it.compare(first, second) }
                        .firstOrNull { it != 0 } ?: 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing classes exactly rejects subclasses, which keeps equals symmetric.
		if (javaClass != other?.javaClass) return false
		other as PriorityCompositeComparator<*>
		// Equal only when both hold equal comparators in the same order.
		return comparators == other.comparators
	}

	/**
	 * Built from the same list as equals, so equal instances hash alike.
	 */
	override fun hashCode(): Int {
		return comparators.hashCode()
	}

}
