package fe

/** The case list screen as its filter pages see it: they ask it to close the filter drawer. */
interface CaseFilterFragmentEntryPoint {
    /**
     * Called by a filter page; the list screen then closes its filter drawer.
     */
    fun onCloseFilter()
}
