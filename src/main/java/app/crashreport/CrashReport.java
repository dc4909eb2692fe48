/*
 * Common view of a stored crash report: its files, name, identifier, custom attributes, kind and
 * removal.
 */
package app.crashreport;

import java.io.File;
import java.util.Map;

public interface CrashReport {

   Map getCustomAttributes();

   File getReportFile();

   File[] getReportFiles();

   String getReportName();

   String getIdentifier();

   ExecutionMode getType();

   void remove();
}
