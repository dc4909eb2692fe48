/*
 * Draws debug keylines over a carousel list after its items are drawn. Each entry in items yields
 * one vertical line. The line's color is a blend of two fixed colors, and its stroke width comes
 * from a dimension resource. The list starts empty and unmodifiable, so nothing is drawn until
 * another list is assigned to items.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.jaldevik.jcblivelink.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.colors.ColorBlend;
import app.recycler.ListDecoration;
import app.recycler.ListLayoutManager;

public final class CarouselDebugDecoration extends ListDecoration {
   public final Paint debugPaint = new Paint();
   public List items = Collections.unmodifiableList(new ArrayList());

   public CarouselDebugDecoration() {
      this.debugPaint.setStrokeWidth(5.0F);
      this.debugPaint.setColor(-65281);
   }

   @Override
   public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
      Paint paint = this.debugPaint;
      // The 5-pixel width set in the constructor only lasts until the first draw, because every
      // drawOver replaces it with the resource value.
      paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

      for (DebugKeyline keyline : (List<DebugKeyline>) this.items) {
         ThreadLocal tempValues = ColorBlend.tempValues;
         // magenta blended toward blue with a zero ratio
         float keep = 1.0F - 0.0F;
         // With a ratio of 0, each channel works out to first * 1 + second * 0, so the paint gets
         // the first color unchanged; a ratio r would move each channel linearly, by r of the gap,
         // toward the second.
         float alphaPart = Color.alpha(-65281) * keep;
         float alpha = Color.alpha(-16776961) * 0.0F + alphaPart;
         float redPart = Color.red(-65281) * keep;
         float red = Color.red(-16776961) * 0.0F + redPart;
         float greenPart = Color.green(-65281) * keep;
         float green = Color.green(-16776961) * 0.0F + greenPart;
         float bluePart = Color.blue(-65281) * keep;
         paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + bluePart)));
         // The line's top y comes from the layout manager's H() call and its bottom is height
         // minus bottom padding; both casts throw ClassCastException unless the RecyclerView uses
         // a CarouselLayoutManager.
         float top = ((CarouselLayoutManager)recyclerView.getLayoutManager()).H();
         ListLayoutManager layoutManager = (CarouselLayoutManager)recyclerView.getLayoutManager();
         canvas.drawLine(0.0F, top, 0.0F, layoutManager.height - layoutManager.bottomPadding(), paint);
      }

   }
}
