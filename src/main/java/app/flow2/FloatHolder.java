/*
 * Mutable slot for one boxed Float that starts null.
 */
package app.flow2;

public final class FloatHolder {
   public Float value;
}
