package app.content

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A utility responsible for copying external file to the app's files directory.
 */
internal class TempFileCopier(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Copies the file to the files directory.
     *
     * @param[file] the file that needs to be copied.
     * @return the copied file.
     */
    @Throws(IOException::class, IncorrectFileTypeException::class)
    suspend fun copyToTempFile(file: File): File {
        // A fresh random name per call keeps concurrent copies from colliding.
        val outputFile = newTempFile()
        try {
            // The copy runs on Dispatchers.IO; the injected ioDispatcher is not used here.
            withContext(Dispatchers.IO) { file.copyTo(target = outputFile, overwrite = true) }
        } catch (exception: IOException) {
            // The partial output is deleted before rethrowing, so a failed copy leaves no file
            // behind.
            outputFile.delete()
            throw GenericImageException(exception)
        } catch (exception: IllegalStateException) {
            outputFile.delete()
            throw IncorrectFileTypeException(exception)
        }

        return outputFile
    }

    /**
     * The name always ends in ".jpg", whatever the content, and the file lives in filesDir until
     * someone deletes it.
     */
    fun newTempFile(): File = File(context.filesDir, "${UUID.randomUUID()}.jpg")
}
