package androidx.activity.result;

/**
 * Shrunk name of ActivityResultCallback: implementers write onActivityResult as a(result); an
 * ActivityResult arrives as an a_2.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        // Only an ActivityResult is rewrapped. Every other result reaches a() unchanged.
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            // Result code and data are copied into the a_2 that a() receives.
            result = new a_2(activityResult.getResultCode(), activityResult.getData());
        }
        a(result);
    }
}
