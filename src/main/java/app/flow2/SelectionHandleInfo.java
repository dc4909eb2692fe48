/*
 * Value object pairing a SelectionPart with a packed position. equals compares handles by
 * reference and positions through DistanceValue.areEqual, evaluating both. hashCode is position
 * hash plus 31 × handle hash, and toString formats the position through DistanceValue.describe.
 */
package app.flow2;

import app.compose.lambdas.SelectionPart;

import geometry.DistanceValue;

public final class SelectionHandleInfo {
   public SelectionHandleInfo( SelectionPart handle, long position ) {
      this.handle = handle;
      this.position = position;
   }

   @Override
   public final boolean equals( Object o ) {
      if( this == o ) {
         return true;
      } else if( !( o instanceof SelectionHandleInfo )) {
         return false;
      }

      return this.handle == ((SelectionHandleInfo) o).handle &
         DistanceValue.areEqual( this.position, ((SelectionHandleInfo) o).position );
   }

   @Override
   public final int hashCode() {
      return DistanceValue.hash( this.position ) + this.handle.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "SelectionHandleInfo(handle=" + this.handle + ", position=" + DistanceValue.describe( this.position ) + ")";
   }

   public final SelectionPart handle;
   public final long position;
}
