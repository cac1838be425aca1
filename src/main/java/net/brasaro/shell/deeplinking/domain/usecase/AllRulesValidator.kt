/*
 * Treats a URL as matching only when every rule's validation, awaited synchronously, returns true;
 * reduce throws on an empty rule list.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import net.brasaro.shell.deeplinking.domain.usecase.validation.TypedValidator

class AllRulesValidator(private val rules: List<TypedValidator>) : StringMatcher {

    override fun matches(url: String): Boolean {
        return rules.map { it.validate(url).blockingGet() }.reduce { l, r -> l && r }
    }

}
