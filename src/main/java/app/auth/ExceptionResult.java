/*
 * Failure variant of OidcResult that carries the exception behind the failure.
 */
package app.auth;

import com.ibm.icu.impl.u3_2;

public final class ExceptionResult extends OidcResult
{
  public final Exception exception;

  public ExceptionResult(Exception exception)
  {
    super();

    u3_2.I("exception", exception);

    this.exception = exception;
  }
}
