/*
 * Item identified by a name.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

public interface NamedItem {
    String getName();
}
