/*
 * Checked exception for installation failures. The message constructor passes its text on to l_2.w
 * together with a must-not-be-empty note.
 */
package installations.auth;

import com.ibm.icu.impl.l_2;

public final class FirebaseInstallationsException extends Exception {
    public FirebaseInstallationsException() {
    }

    public FirebaseInstallationsException(String str) {
        super(str);
        l_2.w(str, "Detail message must not be empty");
    }
}
