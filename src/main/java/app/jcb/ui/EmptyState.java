/*
 * Immutable UI state carrying the message and title shown when there is nothing to display,
 * compared by value on both strings.
 */
package app.jcb.ui;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class EmptyState implements UiState {
    public final String message;
    public final String title;

    public EmptyState(String message, String title) {
        this.message = message;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyState)) {
            return false;
        }
        EmptyState other2 = (EmptyState) other;
        return u3_2.z(this.message, other2.message) && u3_2.z(this.title, other2.title);
    }

    @Override
    public final int hashCode() {
        // Title hash plus 31 times the message hash; both fields are dereferenced, so a null
        // message or title throws NullPointerException here.
        return this.title.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the fields emptyMessage and emptyTitle, passing the title and the closing
        // parenthesis to ComposeUtilsKt.appendStrings.
        StringBuilder sb = new StringBuilder("Empty(emptyMessage=");
        sb.append(this.message);
        sb.append(", emptyTitle=");
        return ComposeUtilsKt.appendStrings(sb, this.title, ")");
    }
}
