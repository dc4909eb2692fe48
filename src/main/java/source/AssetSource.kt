package source

/** A source the app repository reads from. */
interface AssetSource
