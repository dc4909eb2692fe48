package app.contracts

/** What the case screens' bindings and helpers are given of the CloseCase view model. */
interface CloseCaseContract
