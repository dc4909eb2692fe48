/*
 * Lists the two orientations, each paired with its lowercase string form.
 */
package app.orientation;

public enum Orientation {
   PORTRAIT("portrait"),
   LANDSCAPE("landscape");

   private final String rawValue;

   private Orientation(String rawValue) {
      this.rawValue = rawValue;
   }
}
