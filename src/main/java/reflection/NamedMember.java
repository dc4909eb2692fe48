/*
 * Merges Container, Element and Classifier into one type without adding members.
 */
package reflection;

public interface NamedMember extends Container, Element, Classifier {
}
