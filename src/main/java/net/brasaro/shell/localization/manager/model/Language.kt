package net.brasaro.shell.localization.manager.model

import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable
class Language(

    /**
     * Language code, like en, de
     */
    val languageCode: String,

    /**
     * Default locale for this language, for example en-US
     */
    val defaultLocaleCode: String,

    /**
     * Native name of the language
     */
    val nativeName: String,

    /**
     * Region code, like US or GB
     */
    val regionCode: String?,

    /**
     * If this is the default locale for [languageCode]
     */
    val defaultForLanguageCode: Boolean
) {
    /**
     * Only languageCode and regionCode count. Instances that differ only in locale code, name or
     * default flag are equal and collapse to one in a Set<Language>.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val language = other as Language
        return languageCode == language.languageCode && regionCode == language.regionCode
    }

    /**
     * Hashes the same two fields as equals, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(languageCode, regionCode)
    }

    /**
     * Shows the native name wherever the object is turned into text.
     */
    override fun toString(): String {
        return nativeName
    }
}
