package ai.zalmeza.employee.network

/**
 * data.url is where the server now serves the uploaded bytes.
 */
data class UploadFileResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(val url: String?)
}
