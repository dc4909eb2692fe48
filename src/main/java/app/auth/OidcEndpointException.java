/*
 * Exception for missing OIDC endpoints. The int constructor picks the cancellation message only
 * for code 5.
 */
package app.auth;

public final class OidcEndpointException extends Exception
{
  public OidcEndpointException()
  {
  }

  public OidcEndpointException(int i)
  {

    super(i != 5 ? "OIDC Endpoints not available." : "Flow cancelled.");
  }

  public OidcEndpointException(String string)
  {
    super(string);
  }

}
