/*
 * Gives a string key that kind 8 of ItemDiffCallback uses to match items.
 */
package app.fleet.ui;

public abstract interface Keyed
{
  public abstract String key();
}
