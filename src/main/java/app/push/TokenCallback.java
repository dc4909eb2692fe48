/*
 * Receives a Firebase token that TokenTaskListener has already checked is present.
 */
package app.push;

public interface TokenCallback
{
    void onToken(String token);
}
