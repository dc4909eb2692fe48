package app.data.source

/** Location sharing links of a machine, kept by the API. */
interface LocationSharingLinksSource
