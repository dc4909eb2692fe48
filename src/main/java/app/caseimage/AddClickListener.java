/*
 * Receives taps on the add entry of the case image list.
 */
package app.caseimage;

public interface AddClickListener {
  void onAddClick();
}
