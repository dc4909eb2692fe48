/*
 * Shows or hides one menu item of the case details screen each time a flow emits a Boolean. The
 * variant chosen at construction fixes the item: 0 root, 1 close case, 2 edit case, 3 get support,
 * and any other value edit escalation. emit unwraps the value and passes it to setMenuItemVisible.
 * That method reads the item field from the fragment at the moment of the emission, so while the
 * field is null the emission changes nothing.
 */
package app.ui.cases;

import android.view.MenuItem;

import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CaseDetailsMenuCollector implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which menu item of the fragment this collector toggles
    public final int variant;
    public final CaseDetailsFragment fragment;

    public CaseDetailsMenuCollector(CaseDetailsFragment caseDetailsFragment, int i) {
        this.variant = i;
        this.fragment = caseDetailsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return setMenuItemVisible(((Boolean) obj).booleanValue());
            case 1:
                return setMenuItemVisible(((Boolean) obj).booleanValue());
            case 2:
                return setMenuItemVisible(((Boolean) obj).booleanValue());
            case 3:
                return setMenuItemVisible(((Boolean) obj).booleanValue());
            default:
                return setMenuItemVisible(((Boolean) obj).booleanValue());
        }
    }

    public final Object setMenuItemVisible(boolean z) {
        // Unit is returned whatever the variant, and also when no item was found.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CaseDetailsFragment caseDetailsFragment = this.fragment;
                MenuItem menuItem = caseDetailsFragment.rootMenuItem;
                // A null item is skipped, so the emitted value is dropped rather than causing a
                // failure.
                if (menuItem != null) {
                    menuItem.setVisible(z);
                }
                return unit;
            case 1:
                CaseDetailsFragment caseDetailsFragment2 = this.fragment;
                MenuItem menuItem2 = caseDetailsFragment2.closeCaseMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setVisible(z);
                }
                return unit;
            case 2:
                CaseDetailsFragment caseDetailsFragment3 = this.fragment;
                MenuItem menuItem3 = caseDetailsFragment3.editCaseMenuItem;
                if (menuItem3 != null) {
                    menuItem3.setVisible(z);
                }
                return unit;
            case 3:
                CaseDetailsFragment caseDetailsFragment4 = this.fragment;
                MenuItem menuItem4 = caseDetailsFragment4.getSupportMenuItem;
                if (menuItem4 != null) {
                    menuItem4.setVisible(z);
                }
                return unit;
            default:
                // Any variant above 3, and any negative one, ends up toggling the edit escalation
                // item.
                CaseDetailsFragment caseDetailsFragment5 = this.fragment;
                MenuItem menuItem5 = caseDetailsFragment5.editEscalationMenuItem;
                if (menuItem5 != null) {
                    menuItem5.setVisible(z);
                }
                return unit;
        }
    }
}
