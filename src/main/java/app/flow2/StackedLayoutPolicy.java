/*
 * A stateless measure rule shared through one instance. It measures every child with the same
 * incoming constraints, sizes itself to the widest and tallest results, and gives all placeables
 * to a PlacementAction. Intrinsic size queries go to the ComposeUtilsKt default helpers, which
 * receive this rule.
 */
package app.flow2;

import com.ibm.icu.impl.u3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.ComposeUtilsKt;

import maps.EmptyEntries;

import measuring.MeasurableItem;
import measuring.MeasureContext;
import measuring.MeasureOutcome;
import measuring.MeasureRule;
import measuring.PlaceableItem;

import nodes.IntrinsicScope;

import placing.PlacementAction;

// Sizes the layout to the largest child in each dimension
public final class StackedLayoutPolicy implements MeasureRule {

   public static final StackedLayoutPolicy instance = new StackedLayoutPolicy();

   @Override
   public final MeasureOutcome measure( MeasureContext $this$Layout, List measurables, long constraints ) {
      u3_2.I( "$this$Layout", $this$Layout );
      List placeables = new ArrayList( measurables.size());
      int index = 0;

      // Each child is measured once, in list order, with unchanged constraints, so no sibling
      // narrows another's space.
      for( int t = measurables.size(); index < t; ++index ) {
         placeables.add((( MeasurableItem ) measurables.get( index )).measure( constraints ));
      }

      Iterator iterator = placeables.iterator();
      // The maxima are taken separately and may come from different children: 40×10 and 20×30 give
      // 40×30. Both start at 0, so an empty list gives a 0×0 layout.
      int maxWidth = 0;

      while( iterator.hasNext()) {
         maxWidth = Math.max( maxWidth,(( PlaceableItem ) iterator.next()).width );
      }

      iterator = placeables.iterator();
      int maxHeight = 0;

      while( iterator.hasNext()) {
         maxHeight = Math.max( maxHeight,(( PlaceableItem ) iterator.next()).height );
      }

      // The same placeables measured above go to the placement action, so each child is placed
      // with the size it was measured at.
      return $this$Layout.layout( maxWidth, maxHeight, EmptyEntries.INSTANCE,
         new PlacementAction( 3, placeables ));
   }

   @Override
   public final int maxIntrinsicWidth( IntrinsicScope $this$maxIntrinsicWidth, List measurables, int width ) {
      return ComposeUtilsKt.defaultMaxIntrinsicWidth( this, $this$maxIntrinsicWidth, measurables, width );
   }

   @Override
   public final int minIntrinsicHeight( IntrinsicScope $this$minIntrinsicHeight, List measurables, int height ) {
      return ComposeUtilsKt.defaultMinIntrinsicHeight( this, $this$minIntrinsicHeight, measurables, height );
   }

   @Override
   public final int minIntrinsicWidth( IntrinsicScope $this$minIntrinsicWidth, List measurables, int width ) {
      return ComposeUtilsKt.defaultMinIntrinsicWidth( this, $this$minIntrinsicWidth, measurables, width );
   }

   @Override
   public final int maxIntrinsicHeight( IntrinsicScope $this$maxIntrinsicHeight, List measurables, int height ) {
      return ComposeUtilsKt.defaultMaxIntrinsicHeight( this, $this$maxIntrinsicHeight, measurables, height );
   }
}
