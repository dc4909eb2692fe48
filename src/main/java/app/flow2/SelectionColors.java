/*
 * Immutable pair of packed color longs compared by value. equals joins two ColorValue.areEqual
 * checks with the non-short-circuit &, so both always run. hashCode is 31 × handle hash plus
 * background hash, so equal objects hash equally. toString names both colors.
 */
package app.flow2;

import app.compose.dispatch.ListJoiner;

import graphics.ColorValue;

import numbers.UnsignedLongValue;

public final class SelectionColors {

   public SelectionColors( long selectionHandleColor, long selectionBackgroundColor ) {
      this.handleColor = selectionHandleColor;
      this.backgroundColor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals( Object o ) {
      if( this == o ) {
         return true;
      } else if( !( o instanceof SelectionColors )) {
         return false;
      }

      return
         ColorValue.areEqual( this.handleColor, ((SelectionColors) o).handleColor ) &
            ColorValue.areEqual( this.backgroundColor, ((SelectionColors) o).backgroundColor );
   }

   @Override
   public final int hashCode() {
      return UnsignedLongValue.hash( this.handleColor ) * 31
         + UnsignedLongValue.hash( this.backgroundColor );
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder( "SelectionColors(selectionHandleColor=" );
      ListJoiner.appendColor( this.handleColor, builder, ", selectionBackgroundColor=" );
      return builder
         .append( ColorValue.describe( this.backgroundColor ))
         .append( ')' )
         .toString();
   }

   public final long handleColor;
   public final long backgroundColor;
}
