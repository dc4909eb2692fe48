/*
 * Single-method callback that receives a chosen CaseFile.
 */
package app.caseimage;

import app.media.state.CaseFile;

public interface ImageActionCallback {
  void onImageChosen(CaseFile caseFile);
}
