/*
 * Describes a case participant and derives initials and a full name from its first and last names.
 */
package com.jaldevik.jcblivelink.data.entities

/**
 * A person on a case, with default name helpers.
 */
interface CaseUserBase {
    val userId: String
    val lastName: String?
    val firstName: String?
    val pictureMediaId: String?

    val fullNameInitials: String
        get() {
            // A null or empty name adds nothing: first "Ada" and last null gives "A".
            val first = if (firstName.isNullOrEmpty()) "" else firstName!![0].toString()
            val last = if (lastName.isNullOrEmpty()) "" else lastName!![0].toString()
            return first + last
        }

    val fullName: String
        get() = "$firstName $lastName"
}
