package androidx.activity.result;

import android.content.Intent;

/** Shrunk name of ActivityResult: a is the result code, b the data. */
public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        // Plain holder. a is the activity's result code, for example Activity.RESULT_OK (-1).
        this.a = resultCode;
        this.b = data;
    }
}
