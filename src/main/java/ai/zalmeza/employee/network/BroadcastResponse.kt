/*
 * Models a broadcast reply with nullable data and error fields, so callers must check which one is
 * set; each broadcast entry is nested inside Data.
 */
package ai.zalmeza.employee.network

data class BroadcastResponse(

    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val broadcast_list: List<Broadcast>
    ){
        data class Broadcast(
            val image_url: String,
            val heading: String,
            val time: String,
            val description: String,
            val other_link: String,
            val type: String,
            val is_personal: Int
        )
    }
}
