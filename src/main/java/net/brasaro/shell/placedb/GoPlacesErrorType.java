/*
 * Categories of place database failure carried by GoPlacesDatabaseException.
 */
package net.brasaro.shell.placedb;

public enum GoPlacesErrorType {
    DB_ENTRY_NOT_FOUND,
    DB_SQLITE_ERROR
}
