/*
 * Joins Accessor and BaseProperty, which Accessor already extends, adding no members.
 */
package reflection;

public interface Property extends Accessor, BaseProperty {
}
