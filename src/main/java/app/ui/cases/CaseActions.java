/*
 * Groups four image and add-click listener interfaces into one type, so a single object can
 * implement all of them.
 */
package app.ui.cases;

import app.caseimage.AddClickListener;
import app.caseimage.CaseImageCallback;
import app.caseimage.ImageActionCallback;
import app.caseimage.ImageListener;

public interface CaseActions extends AddClickListener, ImageListener, CaseImageCallback, ImageActionCallback {
}
