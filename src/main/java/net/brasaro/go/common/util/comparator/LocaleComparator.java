/*
 * Orders objects by an extracted key compared through a locale-specific Collator at PRIMARY
 * strength, and puts null objects before non-null ones.
 */
package net.brasaro.go.common.util.comparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class LocaleComparator<T> implements Comparator<T> {

    Collator collator;
    KeyExtractor<T> keyExtractor;

    public LocaleComparator(KeyExtractor<T> keyExtractor, Locale locale) {
        collator = Collator.getInstance(locale);
        // PRIMARY strength ignores case and accent differences, so "a", "A" and "á" compare as
        // equal.
        collator.setStrength(Collator.PRIMARY);
        this.keyExtractor = keyExtractor;
    }

    @Override
    public int compare(T object, T object2) {
        // A null object sorts first; two nulls are equal.
        if (object == null) {
            return object2 == null ? 0 : -1;
        }

        if (object2 == null) {
            return 1;
        }

        Comparable key1 = keyExtractor.extractKey(object);
        Comparable key2 = keyExtractor.extractKey(object2);

        // Collator.compare(Object, Object) casts both keys to String, so the extractor must return
        // Strings or a ClassCastException is thrown.
        return collator.compare(key1, key2);
    }

    public interface KeyExtractor<T> {
        Comparable extractKey(T input);
    }
}
