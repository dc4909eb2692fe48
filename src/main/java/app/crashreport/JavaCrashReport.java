/*
 * Represents a Java crash report held in one file. That file is also the only element of the files
 * array, and the report name is the file name. Custom attributes are copied at construction and
 * exposed read-only. remove deletes only that file.
 */
package app.crashreport;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class JavaCrashReport implements CrashReport {
   public final HashMap customAttributes;
   public final File file;
   public final File[] files;

   @Override
   public final String getIdentifier() {
      String reportName = getReportName();
      // The identifier is the name cut before the last occurrence of character 46; if the name
      // lacks it, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
      return reportName.substring(0, reportName.lastIndexOf(46));
   }

   @Override
   public final String getReportName() {
      return this.file.getName();
   }

   @Override
   public final Map getCustomAttributes() {
      return Collections.unmodifiableMap(this.customAttributes);
   }

   @Override
   public final ExecutionMode getType() {
      return ExecutionMode.JAVA;
   }

   @Override
   public final File[] getReportFiles() {
      return this.files;
   }

   @Override
   public final File getReportFile() {
      return this.file;
   }

   @Override
   public final void remove() {
      File reportFile = this.file;
      String message = "Removing report at " + reportFile.getPath();
      String str = "FirebaseCrashlytics";
      if (Log.isLoggable(str, 3)) {
         Log.d(str, message, null);
      }
      // The boolean from delete is ignored, so a file that cannot be deleted stays without any
      // error.
      reportFile.delete();
   }

   public JavaCrashReport(File file, Map map) {
      this.file = file;
      this.files = new File[]{file};
      // Copying the map keeps later changes by the caller out of this report.
      this.customAttributes = new HashMap(map);
   }
}
