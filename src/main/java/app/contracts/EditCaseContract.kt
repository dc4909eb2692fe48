package app.contracts

/** What the case screens' bindings and helpers are given of the EditCase view model. */
interface EditCaseContract
