/*
 * Leaves the buffer's text unchanged. All instances are interchangeable, since equals checks only
 * the type and hashCode is taken from the class.
 */
package app.textedit

/**
 * Finishes the composition by clearing both composing indices (`-1`, `-1`).
 */
class FinishComposingTextCommand : TextCommand {
    override fun execute(buffer: EditBuffer) {
        buffer.composingStart = -1
        buffer.composingEnd = -1
    }

    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
