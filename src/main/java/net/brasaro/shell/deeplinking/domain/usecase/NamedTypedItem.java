/*
 * Item identified by a name and a type.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

public interface NamedTypedItem {
    String getName();

    String getType();
}
