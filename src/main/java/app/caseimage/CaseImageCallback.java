/*
 * Single-method callback that receives a selected CaseFile.
 */
package app.caseimage;

import app.media.state.CaseFile;

public interface CaseImageCallback {
  void onImageSelected(CaseFile caseFile);
}
