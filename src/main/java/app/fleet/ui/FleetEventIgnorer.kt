/*
 * Accepts a CheckItemStateMetadata value and does nothing with it.
 */
package app.fleet.ui

import app.fleet.model.CheckItemStateMetadata

class FleetEventIgnorer : Function1<CheckItemStateMetadata, Unit> {
    override operator fun invoke(metadata: CheckItemStateMetadata) {
        // intentionally ignored
    }
}
