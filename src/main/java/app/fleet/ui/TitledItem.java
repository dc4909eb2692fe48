/*
 * Contract for entries that expose a text string through getText, as TitleItem does.
 */
package app.fleet.ui;

public interface TitledItem {

    String getText();

}
