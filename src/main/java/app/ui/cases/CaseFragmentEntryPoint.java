/*
 * Combines ImageListener and CaseImageCallback into one type and adds no members.
 */
package app.ui.cases;

import app.caseimage.CaseImageCallback;
import app.caseimage.ImageListener;

public interface CaseFragmentEntryPoint extends ImageListener, CaseImageCallback {
}
