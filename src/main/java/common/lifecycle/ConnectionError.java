/*
 * Immutable value pairing a connection result with an integer error code.
 */
package common.lifecycle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionError {
    public final int errorCode;
    public final ConnectionResult result;

    /**
     * Both fields are assigned once here and never change afterwards.
     */
    public ConnectionError(ConnectionResult connectionResult, int errorCode) {
        com.ibm.icu.impl.l_2.y(connectionResult);
        this.result = connectionResult;
        this.errorCode = errorCode;
    }
}
