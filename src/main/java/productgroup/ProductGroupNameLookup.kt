/*
 * Returns the value of the first product group name entry whose language tag matches a locale, or
 * null when none matches. providerKind 0 compares only language codes; any other value compares
 * whole locales.
 */
package productgroup

import com.jaldevik.jcblivelink.data.entities.ProductGroup
import java.util.Locale

class ProductGroupNameLookup(
    private val productGroup: ProductGroup,
    private val languageTag: Locale,
    private val providerKind: Int
) : () -> String? {

    override fun invoke(): String? =
        when (providerKind) {

            0 ->
                productGroup.names
                    .firstOrNull {
                        // For example, the entry tag "de-AT" matches a de_DE locale here, since
                        // both have the language "de".
                        Locale.forLanguageTag(it.language).language ==
                                languageTag.language
                    }
                    ?.value

            else ->
                productGroup.names
                    .firstOrNull {
                        // Full Locale equality: the entry tag "de-AT" matches only a locale with
                        // language de, region AT and nothing else set.
                        Locale.forLanguageTag(it.language) ==
                                languageTag
                    }
                    ?.value
        }
}
