/*
 * Entry contract implemented by SectionHeader and SpacerItem2, each of which supplies a String id.
 */
package app.fleet.ui;

public interface ListEntry2 {
  String getId();
}
