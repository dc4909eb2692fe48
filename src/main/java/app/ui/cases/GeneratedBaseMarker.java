/*
 * Combines four image-related callback interfaces into one type and declares no members of its
 * own.
 */
package app.ui.cases;

import app.caseimage.AddClickListener;
import app.caseimage.CaseImageCallback;
import app.caseimage.ImageActionCallback;
import app.caseimage.ImageListener;

public interface GeneratedBaseMarker extends AddClickListener, ImageListener, CaseImageCallback, ImageActionCallback {
}
