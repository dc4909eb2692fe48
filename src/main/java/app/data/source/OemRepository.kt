package app.data.source

/** Manufacturers fetched from the API into the database; [execute] clears them. */
interface OemRepository : ClearableRepository
