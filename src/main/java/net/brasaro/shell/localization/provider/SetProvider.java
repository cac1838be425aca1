package net.brasaro.shell.localization.provider;

import java.util.Set;

import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

/**
 * Supplies the set of items (languages, markets or currencies) offered for a language and market.
 */
public interface SetProvider<T> {

    Set<T> provideSet(Language language, Market market);
}
