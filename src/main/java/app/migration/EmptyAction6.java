package app.migration;

import dbmigration.MigrationAction;

/**
 * Migration step that performs no work.
 */
public final class EmptyAction6 implements MigrationAction {
    @Override
    public final void run() {
    }
}
