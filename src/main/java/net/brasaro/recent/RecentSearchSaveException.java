/*
 * A checked exception that carries a message about a failed save.
 */
package net.brasaro.recent;

class RecentSearchSaveException extends Exception {
    RecentSearchSaveException(String message) {
        super(message);
    }
}
