package app.data.source

/**
 * Stage of one repository load. The order is the one the case collectors switch on by ordinal:
 * READY 0, ERROR 1, LOADING 2.
 */
enum class LoadState { READY, ERROR, LOADING, NOT_LOADED }
