package com.transifex.txnative;

import android.content.Context;

/**
 * Stand-in for Transifex Native's LocaleState (not served): the locales the app offers.
 */
public final class LocaleState {
    public final Context context;
    public final String[] appLocales;

    public LocaleState(Context context, String[] appLocales) {
        this.context = context;
        this.appLocales = appLocales;
    }
}
