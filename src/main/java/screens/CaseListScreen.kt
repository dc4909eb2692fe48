package screens

/** What the case list screen asks of its view model besides its flows. */
interface CaseListScreen {
    /** Puts every filter back to its default. */
    fun resetFilters()
}
