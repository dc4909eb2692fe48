package app.textedit

/**
 * Clears the entire buffer by replacing its whole text with the empty string.
 */
class DeleteAllCommand : TextCommand {
    override fun execute(buffer: EditBuffer) {
        // The range spans 0 to length, so an empty buffer is still a valid no-op deletion.
        buffer.delete(0, buffer.length, "")
    }

    /**
     * The command has no state, so all instances are equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other is DeleteAllCommand

    override fun hashCode(): Int = DeleteAllCommand::class.hashCode()

    override fun toString(): String = "DeleteAllCommand()"
}
