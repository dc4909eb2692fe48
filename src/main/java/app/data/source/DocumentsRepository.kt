package app.data.source

/** The documents of a machine: uploaded, generated and external. */
interface DocumentsRepository {
    /**
     * All four take the machine's asset id and return an untyped list.
     */
    suspend fun getAllDocuments(assetId: String): List<*>
    suspend fun getUploadedDocuments(assetId: String): List<*>
    suspend fun getExternalDocuments(assetId: String): List<*>
    suspend fun getGeneratedDocuments(assetId: String): List<*>
}
