/*
 * Tells whether a crash report came from Java code or native code.
 */
package app.crashreport;

public enum ExecutionMode {
  JAVA,
  NATIVE;
}
