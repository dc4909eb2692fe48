/*
 * Multi-role object whose fields are read according to type, which the chosen constructor fixes.
 * Types 3 and 4 wrap a bottom-sheet or side-sheet behaviour and post a settle runnable on the
 * sheet's view, only while posted is false. Type 1 wraps another helper plus a feature array and
 * forwards requests to that helper's executor. Type 2 holds a fixed owner string, a name, a fixed
 * number and an enabled flag. Type 0 starts with posted true and state 0.
 */
package common.lifecycle;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import client.SearchQueryHolder;
import compat.ViewPostHelper;
import compat.ViewSupport;
import tasks.TaskCompletionSource;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetHelper {
    public int type;
    public Object owner;
    public Object payload;
    public boolean posted;
    public int state;

    public SheetHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.type = 3;
        this.owner = bottomSheetBehavior;
        // payload holds the runnable that postSettle posts; it is built with this helper as its
        // argument.
        this.payload = new androidx.activity.f_2(19, this);
    }

    /**
     * flags is not used, so the result matches the one-argument constructor.
     */
    public SheetHelper(BottomSheetBehavior bottomSheetBehavior, int flags) {
        this(bottomSheetBehavior);
        this.type = 3;
    }

    public SheetHelper() {
        this.type = 0;
        this.posted = true;
        this.state = 0;
    }

    public SheetHelper(SideSheetBehavior sideSheetBehavior) {
        this.type = 4;
        this.owner = sideSheetBehavior;
        this.payload = new androidx.activity.b_2(13, this);
    }

    /**
     * Builds a type-1 helper that wraps this one, passing owner as the feature array and posted
     * and state as autoResolve and methodKey; owner must hold a d_2 array or the cast fails.
     */
    public final SheetHelper copy() {
        com.ibm.icu.impl.l_2.r("execute parameter required", this.payload != null);
        return new SheetHelper(this, (com.google.android.gms.common.d_2[]) this.owner, this.posted, this.state);
    }

    /**
     * Works only on a type-1 helper whose payload is another helper holding an ApiCallExecutor as
     * its payload; the query and source are forwarded unchanged.
     */
    public final void dispatchRequest(SearchQueryHolder searchQueryHolder, TaskCompletionSource source) {
        ((ApiCallExecutor) ((SheetHelper) this.payload).payload).execute(searchQueryHolder, source);
    }

    public final void postSettle(int newState) {
        // Any type other than 3 takes the side-sheet branch.
        switch (this.type) {
            case 3:
                Reference reference = ((BottomSheetBehavior) this.owner).U;
                // Does nothing while the sheet has no live view. Otherwise state always takes the
                // latest request, but the runnable is posted only when posted is false. For
                // example, postSettle(4) then postSettle(5) while posted is false posts once and
                // leaves state at 5.
                if (reference != null && reference.get() != null) {
                    this.state = newState;
                    if (!this.posted) {
                        View view = (View) ((BottomSheetBehavior) this.owner).U.get();
                        Runnable runnable = (Runnable) this.payload;
                        WeakHashMap animatorMap = ViewSupport.animatorMap;
                        ViewPostHelper.postOnAnimation(view, runnable);
                        this.posted = true;
                    }
                }
                break;
            default:
                Reference reference2 = ((SideSheetBehavior) this.owner).o;
                if (reference2 != null && reference2.get() != null) {
                    this.state = newState;
                    if (!this.posted) {
                        View view2 = (View) ((SideSheetBehavior) this.owner).o.get();
                        Runnable runnable2 = (Runnable) this.payload;
                        WeakHashMap animatorMap2 = ViewSupport.animatorMap;
                        ViewPostHelper.postOnAnimation(view2, runnable2);
                        this.posted = true;
                    }
                }
                break;
        }
    }

    public SheetHelper(SheetHelper sheetHelper, com.google.android.gms.common.d_2[] features, boolean autoResolve, int methodKey) {
        this.type = 1;
        this.payload = sheetHelper;
        this.owner = features;
        // posted is true only when a feature array is present and autoResolve is set; a null array
        // forces false.
        this.posted = features != null && autoResolve;
        this.state = methodKey;
    }

    /**
     * Type 2 fixes owner and state to constants and keeps the given name in payload and the
     * enabled flag in posted.
     */
    public SheetHelper(String name, boolean enabled) {
        this.type = 2;
        this.owner = "com.google.android.gms";
        this.payload = name;
        this.state = 4225;
        this.posted = enabled;
    }
}
