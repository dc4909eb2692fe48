package app.data.source

/** Sites fetched from the API into the database; [execute] clears them. */
interface SiteFlowStep : ClearableRepository
