/*
 * Headless framework fragment that passes its lifecycle events on to tagged callbacks. Each
 * callback is kept under a unique tag in a synchronized map. onCreate, onStart, onResume, onStop
 * and onDestroy first record a state from 1 to 5, then call d, h, f, i and e on every callback.
 * Saved state is stored per tag as a nested Bundle. A callback added after creation is caught up
 * by a runnable posted to the main looper.
 */
package common.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.flow2.DateFormatter;
import collection.ArrayMap;
import handlers.LooperHandler;
import runnables.DispatchRunnable;

import j$.util.DesugarCollections;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleProvider {
    /**
     * Keys are held weakly, so an entry disappears once its key is no longer strongly reachable.
     */
    public static final WeakHashMap FRAGMENTS = new WeakHashMap();
    public Bundle savedState;
    /**
     * The synchronized wrapper makes each single put, get or containsKey call atomic; keys are
     * tags and values are callbacks.
     */
    public final Map callbacks = DesugarCollections.synchronizedMap(new ArrayMap());
    /**
     * 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; addCallback
     * reads it to decide whether a late callback needs a catch-up dispatch.
     */
    public int state = 0;

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) this.callbacks.values()) {
        }
    }

    @Override
    public final void addCallback(String tag, LifecycleCallback lifecycleCallback) {
        // Tags must be unique per fragment, so re-adding a tag throws instead of replacing the
        // earlier callback.
        if (this.callbacks.containsKey(tag)) {
            throw new IllegalArgumentException(DateFormatter.concat("LifecycleCallback with tag ", tag, " already added to this fragment."));
        }
        this.callbacks.put(tag, lifecycleCallback);
        // A callback added after onCreate has missed earlier events, so a DispatchRunnable of kind
        // 5 is posted to the main thread for it; at state 0 the normal lifecycle calls will still
        // reach it.
        if (this.state > 0) {
            new LooperHandler(Looper.getMainLooper(), 1).post(new DispatchRunnable(5, this, lifecycleCallback, tag));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).c(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).d(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).e();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).f();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Each callback writes into a fresh Bundle that is stored under its tag, the same key
        // onCreate later reads back.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                Bundle bundle2 = new Bundle();
                ((LifecycleCallback) entry.getValue()).g(bundle2);
                bundle.putBundle((String) entry.getKey(), bundle2);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).h();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).i();
        }
    }

    @Override
    public final LifecycleCallback getCallbackByTag(Class cls, String tag) {
        // A missing tag yields null, and cast throws ClassCastException if the stored callback is
        // of another class.
        return (LifecycleCallback) cls.cast(this.callbacks.get(tag));
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }
}
