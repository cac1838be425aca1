/*
 * Contract for named rules that judge a whole parameter map, for checks that span several
 * parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import io.reactivex.Single;

import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.NamedItem;

public interface MapValidator extends NamedItem {
    Single<Boolean> validate(Map<String, String> dataMap);
}
