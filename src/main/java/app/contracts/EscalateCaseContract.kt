package app.contracts

/** What the case screens' bindings and helpers are given of the EscalateCase view model. */
interface EscalateCaseContract
