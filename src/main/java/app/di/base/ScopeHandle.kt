package app.di.base

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope handed from one flow value to the next; the newer one replaces the older. */
class ScopeHandle(val scope: CoroutineScope)
