/*
 * Receives taps on a case image and on its delete control.
 */
package app.caseimage;

import app.media.state.UriSource;

public interface ImageListener {
  void onImageClick(UriSource caseImage);

  void onDeleteClick(UriSource caseImage);
}
