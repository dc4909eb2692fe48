package app.data.source

/** Fuel types fetched from the API into the database; [execute] clears them. */
interface FuelTypeRepository : ClearableRepository
