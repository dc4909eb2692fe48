/*
 * Declares a single getJobId method for types identified by a job id.
 */
package app.fleet.ui;

public interface JobIdentifiable {
   String getJobId();
}
