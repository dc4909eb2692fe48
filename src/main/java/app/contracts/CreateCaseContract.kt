package app.contracts

/** What the case screens' bindings and helpers are given of the CreateCase view model. */
interface CreateCaseContract
