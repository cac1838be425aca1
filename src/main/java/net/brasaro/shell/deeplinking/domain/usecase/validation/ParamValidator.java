/*
 * Contract for named checks on a single parameter value, emitting the verdict as a Single.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.NamedItem;

public interface ParamValidator extends NamedItem {
    Single<Boolean> validate(String value);
}
