/*
 * SessionStatus that carries the current user, with equals, hashCode and toString all derived from
 * that one field.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.entities.CurrentUser;

public final class LoggedIn implements SessionStatus {
	public final CurrentUser user;
	public LoggedIn(CurrentUser user) {
		super();
		this.user = user;
	}

	@Override
	public final boolean equals(Object anObject) {
		if(this == anObject) {
			return true;
		} else if(!(anObject instanceof LoggedIn)) {
			return false;
		} else {
			LoggedIn loggedIn = (LoggedIn)anObject;
			// Two instances match when u3_2.z accepts their users; identity is checked first,
			// above.
			if(!com.ibm.icu.impl.u3_2.z(this.user, loggedIn.user)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		// The hash is the user's own hash, so it stays consistent with the user-based equals.
		return this.user.hashCode();
	}

	@Override
	public final String toString() {
		// Prints as "LoggedIn(user=...)", using the user's own toString.
		String s = "LoggedIn(user=";
		s += this.user;
		s += ')';
		return s;
	}
}
