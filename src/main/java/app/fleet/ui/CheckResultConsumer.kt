package app.fleet.ui

import model.CheckResult

/** Ignores every check result. */
val CheckResultConsumer: (CheckResult) -> Unit = { }
