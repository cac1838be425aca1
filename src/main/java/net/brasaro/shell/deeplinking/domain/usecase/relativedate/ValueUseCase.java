/*
 * Contract for a named, typed deep-link value that resolves asynchronously to a string.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.NamedTypedItem;

public interface ValueUseCase extends NamedTypedItem {
    Single<String> resolve();
}
