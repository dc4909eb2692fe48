package app.data.source

/** Maintenance schedules, jobs and reports of a machine, read from the API. */
interface MaintenanceRepository : ClearableRepository
