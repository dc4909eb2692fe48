/*
 * Declares the escalate-case model's three modes: EDIT, CREATE and VIEW.
 */
package com.jaldevik.jcblivelink.viewmodel.interfaces;

public enum EscalateCaseModel$Mode {
    EDIT,
    CREATE,
    VIEW
}
