package observable;

import sections.SectionListener;
import sections.StatusWithHint;

/**
 * One row of a data-bound list (the more list's items and footer): the layout it inflates and how
 * it binds it. As a section it is a single row.
 */
public abstract class ObservableBase implements SectionListener {
    public abstract int getLayoutId();

    public abstract void onBind(androidx.databinding.n_2 binding, int position);

    /**
     * Each row is exactly one adapter position, so a footer built on this adds one row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void unregisterObserver(StatusWithHint adapter) {
    }
}
