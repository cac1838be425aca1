/*
 * Orders items by a value taken from each one, using a locale collator that ignores case and
 * accent differences, with null items placed first.
 */
package net.brasaro.go.core.util.lists;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class CollatorSort<T> implements Comparator<T> {

	public interface CollatorCompare<T> {
        public Comparable getValue(T item);
    }

    Collator collator;
    CollatorCompare<T> compare;

    public CollatorSort(CollatorCompare<T> c, Locale l) {
        collator = Collator.getInstance(l);
        collator.setStrength(Collator.PRIMARY);
        compare = c;
    }


    @Override
    public int compare(T lhs, T rhs) {

    	// Null items sort before everything else, and two nulls compare equal.
    	if(lhs == null ) {
    		return rhs == null ? 0 : -1;
    	}else if(rhs == null) {
    		return 1;
    	}

		// getValue must return Strings, because Collator's Object overload casts both values to
		// String.
		return collator.compare(compare.getValue(lhs), compare.getValue(rhs));
    }
}
