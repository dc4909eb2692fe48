/*
 * Returns converter applied to items[index]; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.fleet

internal class ItemIndexMapper(
    private val converter: (Any?) -> Any?,
    private val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = converter(items[index])
}
