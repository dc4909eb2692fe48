/*
 * A single function object whose choiceId picks its behavior while label is the shared argument.
 * It sets semantics, compares a string with label, converts a HistoricalAlertDto, adds or removes
 * a NamedEntry, or prefixes a string with label. invoke casts its input to whatever the chosen
 * branch needs, so a mismatched input throws ClassCastException.
 */
package app.compose.dispatch

import com.jaldevik.jcblivelink.data.api.dto.HistoricalAlertDto
import com.jaldevik.jcblivelink.data.models.HistoricalAlert
import com.jaldevik.jcblivelink.data.models.toAppModel
import entries.NamedEntry
import semantics.SemanticsKeys
import semantics.SemanticsScope
import semantics.SemanticsSetters

class MultiActionLambda(
    val label: String,
    val choiceId: Int
) : (Any?) -> Any? {

    fun toAppModel(dto: HistoricalAlertDto): HistoricalAlert {
        return when (choiceId) {
            7 -> dto.toAppModel(label)
            else -> dto.toAppModel(label)
        }
    }

    /**
     * Mutates and returns the same list: id 9 appends an entry named label, and any other id
     * removes one.
     */
    fun updateEntries(list: MutableList<NamedEntry>): List<NamedEntry> {
        when (choiceId) {
            9 -> {
                list.add(NamedEntry(label, null, emptyMap()))
                return list
            }
            else -> {
                // Removes the entry whose name equals the label.
                list.removeAt(list.indexOfFirst { it.name == label })
                return list
            }
        }
    }

    fun applySemantics(semantics: SemanticsScope) {
        // Ids 0, 1, 2 and 6 reach the last branch, which sets both the description and role 5.
        when (choiceId) {
            3 -> SemanticsKeys.valueKey.setValue(semantics, SemanticsSetters.properties[9], label)
            4 -> SemanticsSetters.setDescription(semantics, label)
            else -> {
                SemanticsSetters.setDescription(semantics, label)
                SemanticsSetters.setRole(semantics, 5)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (choiceId) {
            0, 1, 2, 3, 4, 6 -> {
                applySemantics(input as SemanticsScope)
                Unit
            }
            // This branch returns a Boolean. Any id not listed, negatives included, returns label
            // followed by the input.
            5 -> (input as String) == label
            7, 8 -> toAppModel(input as HistoricalAlertDto)
            9, 10 -> updateEntries(input as MutableList<NamedEntry>)
            else -> label + (input as String)
        }
    }
}
