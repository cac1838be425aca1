/*
 * Contract for single-value checks that carry both a name and a type through NamedTypedItem.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.NamedTypedItem;

public interface TypedValidator extends NamedTypedItem {
    Single<Boolean> validate(String value);
}
