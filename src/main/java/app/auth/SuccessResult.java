/*
 * Success variant of OidcResult that wraps a produced value of any type.
 */
package app.auth;

public final class SuccessResult extends OidcResult
{

  public final Object value;

  public SuccessResult(Object value)
  {

    this.value = value;
  }


}
