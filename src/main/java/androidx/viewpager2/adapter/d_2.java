package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z_2;

/**
 * Shrunk name of FragmentStateAdapter: subclasses write getItemCount as b() and createFragment as
 * x(position).
 */
public abstract class d_2 extends FragmentStateAdapter {
    public d_2(Fragment fragment) {
        super(fragment);
    }

    public abstract int b();

    public abstract z_2 x(int position);

    @Override
    public int getItemCount() {
        // The pager asks x only for positions 0 to b() - 1, so the two must agree.
        return b();
    }

    @Override
    public Fragment createFragment(int position) {
        return x(position);
    }
}
