/*
 * Abstract binding that holds two TextViews and a string field for each, and leaves setFirstText
 * and setSecondText for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class LabelPairBinding extends n_2 {
    public final TextView firstLabel;
    public final TextView secondLabel;

    public String firstText;

    public String secondText;

    public LabelPairBinding(View view, TextView textView, TextView textView2, Object obj) {
        super(0, view, obj);
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
