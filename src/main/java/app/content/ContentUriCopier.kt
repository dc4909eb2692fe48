/*
 * Copies the bytes behind a content Uri into a new file in the app's files directory. It then
 * hands that file to TempFileCopier.copyToTempFile, which copies it again and returns the second
 * copy. A null stream or a FileNotFoundException becomes GenericImageException.
 */
package app.content

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class ContentUriCopier(
    private val copier: TempFileCopier,
    private val uri: Uri
) {
    @Throws(
        IOException::class,
        IncorrectFileTypeException::class
    )
    suspend operator fun invoke(): File {
        val tempFile = try {
            val inputStream = copier.context.contentResolver.openInputStream(uri)
                ?: throw GenericImageException(null)
            inputStream.use {
            val tempFile = copier.newTempFile()
            // Both the input stream and the output stream are closed through use.
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    // Only the bytes actually read are written, because the last chunk can be
                    // partial: a 10000-byte stream gives 8192 bytes, then 1808.
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
            tempFile
            }
        } catch (exception: FileNotFoundException) {
            throw GenericImageException(exception)
        }

        return copier.copyToTempFile(tempFile)
    }
}
