package com.transifex.txnative;

import android.content.Context;

/**
 * Stand-in for Transifex Native's entry point (com.transifex.txnative.TxNative, not served). The
 * real SDK serves strings translated on its CDN; here the app's own string resources are used as
 * they are, so set-up only keeps the locale state and fetching translations does nothing.
 */
public final class TxNative {
    private static LocaleState localeState;

    private TxNative() {
    }

    /** Initialises the SDK with the app's locale state (the SDK's init). */
    public static void b(Context context, LocaleState state) {
        localeState = state;
    }

    /** Fetches translations from the CDN (the SDK's fetchTranslations): no CDN here. */
    public static void a() {
    }
}
