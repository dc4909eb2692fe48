package app.caseimage;

import media.CaseImage;

/**
 * Receives taps on an image or its delete control.
 */
public interface ImageListener {
  void onImageClick(CaseImage caseImage);

  void onDeleteClick(CaseImage caseImage);
}
