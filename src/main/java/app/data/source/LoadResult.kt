package app.data.source

/**
 * What a repository flow emits for one load: its state, the data it has (also while loading or
 * after an error, when it keeps the last data), and the error text when the load failed.
 */
data class LoadResult<T>(
    @JvmField val state: LoadState,
    @JvmField val data: T? = null,
    @JvmField val error: String? = null,
)
