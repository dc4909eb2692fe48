/*
 * A bottom sheet behaviour built from layout attributes that can never be hidden and that saves
 * all its configurable state.
 */
package com.jaldevik.jcblivelink.ui.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.u3_2;

public final class NonHideableBottomSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {
    public NonHideableBottomSheetBehaviour(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        u3_2.I("context", context);
        // This runs after super, so it overrides any hideable value given in the XML attributes.
        this.setHideable(false);
        // SAVE_ALL keeps peek height, fit-to-contents, hideable and skip-collapsed across state
        // restoration.
        setSaveFlags(SAVE_ALL);
    }
}
