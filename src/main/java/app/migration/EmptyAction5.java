package app.migration;

import dbmigration.MigrationAction;

/**
 * Migration step that performs no work.
 */
public final class EmptyAction5 implements MigrationAction {
    @Override
    public final void run() {
    }
}
