/*
 * Draws section backgrounds for a RecyclerView. It walks the children that pass the l0.s_2(16)
 * filter and tracks one open rectangle, setting its top at the first child of a section. When that
 * run ends, it fetches a Drawable for the section id from drawableProvider, sizes it to the
 * rectangle and draws it. A child whose holder is not a SectionViewHolder resets the rectangle.
 */
package app.fleet.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.icu.impl.u3_2;

import java.util.List;

public final class SectionHeaderDecoration extends r4.r1_2 {
    public final kotlin.jvm.functions.Function1 drawableProvider;
    public final int margin;

    public SectionHeaderDecoration(int margin, kotlin.jvm.functions.Function1 drawableProvider) {
        this.drawableProvider = drawableProvider;
        this.margin = margin;
    }

    // Draws one background behind each run of consecutive children that share a section id.
    @Override
    public final void f(Canvas canvas, RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
        u3_2.I("c", canvas);
        u3_2.I("parent", parent);
        u3_2.I("state", state);
        j3.i1_2 children = new j3.i1_2(0, parent);
        l0.s_2 childFilter = new l0.s_2(16);
        List list = ci.j_2.F0(new ci.g_2(children, childFilter));
        int lastIndex = parent.getChildCount() - 1;
        Rect rect = new Rect();
        // Left and right are the same for every section: the padding edges pushed out by margin.
        // For example, width 1080, padding 16 and margin 8 give 8 and 1072.
        rect.left = parent.getPaddingLeft() - this.margin;
        rect.right = (parent.getWidth() - parent.getPaddingRight()) + this.margin;
        int index = 0;
        // null means no section run is open.
        Integer sectionId = null;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index >= 0) {
                View view = (View) obj;
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                View nextView = (View) kh.o_2.r1(nextIndex, list);
                RecyclerView.ViewHolder nextHolder = nextView != null ? parent.getChildViewHolder(nextView) : null;
                // nextSection is null when there is no next child or its holder is not a
                // SectionViewHolder.
                SectionViewHolder nextSection = nextHolder instanceof SectionViewHolder ? (SectionViewHolder) nextHolder : null;
                if (!(holder instanceof SectionViewHolder)) {
                    rect.top = 0;
                    rect.bottom = 0;
                    sectionId = null;
                } else {
                    if (sectionId == null) {
                        SectionViewHolder section = (SectionViewHolder) holder;
                        sectionId = Integer.valueOf(section.getSectionId());
                        // Top follows the view's translationY as well as its layout top, so the
                        // background moves with animated rows.
                        rect.top = oi.n_2.t0(view.getTranslationY()) + view.getTop();
                        // When the first filtered child does not start its section, the top is
                        // raised by 50 so the background extends above it.
                        if (!section.isSectionStart() && index == 0) {
                            rect.top -= 50;
                        }
                    }
                    // A null next section compares unequal to the open id, so the run also ends
                    // before a non-section child.
                    boolean sectionChanged = !u3_2.z(nextSection != null ? Integer.valueOf(nextSection.getSectionId()) : null, sectionId);
                    if (sectionChanged || index == lastIndex) {
                        float translationY = view.getTranslationY();
                        rect.bottom = oi.n_2.t0(translationY) + view.getBottom();
                        // Likewise, the bottom grows by 50 when the last child is not its
                        // section's end.
                        if (!((SectionViewHolder) holder).isSectionEnd() && index == lastIndex) {
                            rect.bottom += 50;
                        }
                        int intValue = sectionId.intValue();
                        // Clearing sectionId makes the next section holder open a new run with a
                        // fresh top.
                        sectionId = null;
                        Drawable drawable = (Drawable) this.drawableProvider.invoke(Integer.valueOf(intValue));
                        drawable.setBounds(rect);
                        drawable.draw(canvas);
                        rect.top = 0;
                        rect.bottom = 0;
                    }
                }
                index = nextIndex;
            } else {
                com.bumptech.glide.e_2.S0();
                throw null;
            }
        }
    }
}
