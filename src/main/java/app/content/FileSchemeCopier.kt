/*
 * Copies the file a file Uri points to into the app's files directory through TempFileCopier,
 * throwing IllegalArgumentException if the scheme is not file or the path is null.
 */
package app.content

import android.net.Uri
import java.io.File
import java.io.IOException

internal class FileSchemeCopier(
    private val copier: TempFileCopier,
    private val uri: Uri
) {
    @Throws(
        IOException::class,
        IncorrectFileTypeException::class,
        IllegalArgumentException::class
    )
    suspend operator fun invoke(): File {
        if (uri.scheme != "file") {
            throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
        }

        val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")
        return File(path).let { copier.copyToTempFile(it) }
    }
}
