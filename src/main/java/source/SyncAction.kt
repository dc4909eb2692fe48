package source

import app.data.source.ClearableRepository

/** A repository with a step to run on sign-out ([execute]). */
interface SyncAction : ClearableRepository
