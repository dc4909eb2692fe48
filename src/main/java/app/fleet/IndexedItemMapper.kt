/*
 * Looks up the item at an index and passes both to mapper; an index outside source throws.
 */
package app.fleet

class IndexedItemMapper(private val source: List<Any>, private val mapper: (Int, Any) -> Any) : (Int) -> Any {

    override fun invoke(index: Int) = mapper(index, source[index])

}
