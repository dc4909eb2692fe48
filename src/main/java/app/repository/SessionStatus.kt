package app.repository

/** Whether a user is signed in: [LoggedIn], [LoggedOut] or, before that is known, [Idle]. */
interface SessionStatus
