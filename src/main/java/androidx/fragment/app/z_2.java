package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e2_2;

/**
 * Shrunk name of Fragment. The app's fragments call and override its members under short names:
 * F getContext, S onAttach(Activity), T onAttach(Context), a0 onGetLayoutInflater,
 * j getDefaultViewModelProviderFactory, j0 onViewCreated, o0 requireContext,
 * J getString, K getChildFragmentManager, t0 startActivity, W onCreateView; P is the "called" flag. The fragment's
 * view (shrunk field R) is getView(): a field named R would hide the app's R class in every Kotlin
 * fragment.
 */
public abstract class z_2 extends Fragment {
    /** Set by the onAttach overrides, as Fragment's own flag is. */
    public boolean P;

    public z_2() {
        super();
    }

    public z_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Context F() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        // The library's own getContext calls go through F, so an override of F changes what the
        // library sees.
        return F();
    }

    public void S(Activity activity) {
        // The default sets P, so a fragment that does not override S still calls up.
        P = true;
    }

    @Override
    public void onAttach(Activity activity) {
        // The overrides of S set P in place of calling up; that counts as the call up.
        P = false;
        S(activity);
        // If P is left unset, Fragment's own called flag stays unset, and attaching then fails
        // with SuperNotCalledException.
        if (P) {
            super.onAttach(activity);
        }
    }

    public void T(Context context) {
        // super.onAttach(Context) is what calls onAttach(Activity), so an override of T must end
        // by calling up.
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        T(context);
    }

    public LayoutInflater a0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return a0(savedInstanceState);
    }

    public e2_2 j() {
        return e2_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }

    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // By default this inflates the layout passed to the constructor, or returns null when
        // there was none.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    public void j0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j0(view, savedInstanceState);
    }

    public final Context o0() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public final String J(int resId) {
        return getString(resId);
    }

    public final FragmentManager K() {
        // Manages the fragments nested inside this one, not the host's fragments.
        return getChildFragmentManager();
    }

    public final void t0(Intent intent) {
        startActivity(intent);
    }
}
