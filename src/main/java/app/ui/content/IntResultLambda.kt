package app.ui.content

import app.util.IndexSource

/**
 * Reads one of four int values of an [IndexSource] at [index]; [kind]
 * selects which one.
 */
class IntResultLambda(val index: Int, val kind: Int) : (Any?) -> Any?
{
	/**
	 * kind=0 → getValueAt, kind=1 → getIndexAt, kind=2 → getCountAt,
	 * any other kind → getKeyAt.
	 */
	fun resolveIndex(src: IndexSource): Int?
	{
		return when (kind)
		{
			// Whatever the source returns is passed on unchanged, including null.
			0 -> src.getValueAt(index)
			1 -> src.getIndexAt(index)
			2 -> src.getCountAt(index)
			else -> src.getKeyAt(index)
		}
	}

	override fun invoke(p1: Any?): Any?
	{
		return resolveIndex(p1 as IndexSource)
	}
}
