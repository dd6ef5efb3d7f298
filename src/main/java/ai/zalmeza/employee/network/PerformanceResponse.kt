/*
 * Holds a performance response with optional data and an optional error. Every field is nullable,
 * so JSON keys that are missing become null rather than causing a failure. The data contains
 * groups of rows, and each row has metric, title and description text.
 */
package ai.zalmeza.employee.network

data class PerformanceResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val show_pay: Boolean?,
        val consolidated_performance: Performance?,
        val store_breakdown: List<String>?
    ) {
        data class Performance(
            val groups: List<Group>?
        ) {
            data class Group(
                val group_type: String?,
                val rows: List<Row>?
            ) {
                data class Row(
                    val metric: String?,
                    val title: String?,
                    val description: String?
                )
            }
        }
    }
}
