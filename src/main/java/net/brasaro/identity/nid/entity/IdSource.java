/*
 * Supplies an identifier string, for example the persisted one from StoredIdSource.
 */
package net.brasaro.identity.nid.entity;

public interface IdSource {
    String getId();
}
