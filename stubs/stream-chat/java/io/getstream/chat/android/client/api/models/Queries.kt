// Replacement for Stream Chat 4.x (not served here): sort order and the user query of the
// in-memory chat service.
package io.getstream.chat.android.client.api.models

import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.models.fieldOf
import kotlin.reflect.KClass

class QuerySort<T : Any> {
    private val fields = mutableListOf<Pair<String, Int>>()

    fun asc(fieldName: String, kClass: KClass<T>? = null): QuerySort<T> = apply { fields += fieldName to 1 }

    fun desc(fieldName: String, kClass: KClass<T>? = null): QuerySort<T> = apply { fields += fieldName to -1 }

    /** Compares by each field in turn; missing values sort first in ascending order. */
    @Suppress("UNCHECKED_CAST")
    internal val comparator = Comparator<T> { a, b ->
        for ((name, direction) in fields) {
            val order = compareValues(fieldOf(a, name) as Comparable<Any>?, fieldOf(b, name) as Comparable<Any>?)
            if (order != 0) return@Comparator order * direction
        }
        0
    }
}

class QueryUsersRequest(
    val filters: FilterObject,
    val offset: Int,
    val limit: Int,
    val querySort: QuerySort<User> = QuerySort(),
    val presence: Boolean = false
)
