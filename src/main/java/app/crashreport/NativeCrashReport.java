/*
 * Represents a native crash report stored as a directory of files. The identifier is the directory
 * name, and the report files are whatever the directory lists at call time. Name, single file and
 * attributes all return null. remove deletes the listed files before the directory, because
 * File.delete only removes an empty directory.
 */
package app.crashreport;

import android.util.Log;

import java.io.File;
import java.util.Map;

public final class NativeCrashReport implements CrashReport {
    public final File directory;

    @Override
    public final String getIdentifier() {
        return this.directory.getName();
    }

    @Override
    public final String getReportName() {
        return null;
    }

    @Override
    public final Map getCustomAttributes() {
        return null;
    }

    @Override
    public final ExecutionMode getType() {
        return ExecutionMode.NATIVE;
    }

    @Override
    public final File[] getReportFiles() {
        return this.directory.listFiles();
    }

    @Override
    public final File getReportFile() {
        return null;
    }

    @Override
    public final void remove() {
        // listFiles returns null when the directory is missing or is not a directory, and this
        // loop then throws NullPointerException.
        for (File file : getReportFiles()) {
            String message = "Removing native report file at " + file.getPath();
            String str = "FirebaseCrashlytics";
            if (Log.isLoggable(str, 3)) {
                Log.d(str, message, null);
            }
            file.delete();
        }
        String message2 = "Removing native report directory at " + this.directory;
        String str2 = "FirebaseCrashlytics";
        if (Log.isLoggable(str2, 3)) {
            Log.d(str2, message2, null);
        }
        // Deletion fails silently if a subdirectory or an undeletable file is still inside.
        this.directory.delete();
    }

    public NativeCrashReport(File file) {
        this.directory = file;
    }
}
