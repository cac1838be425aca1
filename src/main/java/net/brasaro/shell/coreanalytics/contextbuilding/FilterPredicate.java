/*
 * Generic test reporting whether an item of any type matches.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

public interface FilterPredicate {
    <T> boolean match(T item);
}
