/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package app.ui.cases;

public interface ListItemMarker {}
