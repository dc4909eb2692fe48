package app.data.source

/** Stage of one repository load. */
enum class LoadState { NOT_LOADED, LOADING, READY, ERROR }
