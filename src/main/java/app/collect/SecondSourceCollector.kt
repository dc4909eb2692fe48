/*
 * Collects the source's results into a fresh list through SourceListCollector, with the shared
 * state and index 1.
 */
package app.collect

import app.ui.MutableState

class SecondSourceCollector(private val source: AuthResult, private val state: MutableState<*>) {
    suspend operator fun invoke() {
        val list = ArrayList<Any?>()
        (source as SearchResultList).results.collect(SourceListCollector(list, state, 1))
    }
}
