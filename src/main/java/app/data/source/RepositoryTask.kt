package app.data.source

/** A repository with a step to run on sign-out. */
interface RepositoryTask : ClearableRepository
