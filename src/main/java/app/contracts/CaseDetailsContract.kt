package app.contracts

/** What the case screens' bindings and helpers are given of the CaseDetails view model. */
interface CaseDetailsContract
