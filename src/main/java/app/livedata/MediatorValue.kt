package app.livedata

import androidx.lifecycle.MediatorLiveData

/** Shrunk name `j` of MediatorLiveData.setValue, as the combine callbacks call it. */
internal fun MediatorLiveData<Any?>.j(value: Any?) = setValue(value)
