// Replacement for Stream Chat 4.x (not served here): query filters, evaluated against the in-memory
// users and channels.
package io.getstream.chat.android.client.models

class FilterObject internal constructor(internal val matches: (Any) -> Boolean)

object Filters {
    fun and(vararg filters: FilterObject) = FilterObject { item -> filters.all { it.matches(item) } }

    fun eq(fieldName: String, value: Any) = FilterObject { item -> fieldOf(item, fieldName) == value }

    fun contains(fieldName: String, value: Any) = FilterObject { item ->
        when (val field = fieldOf(item, fieldName)) {
            is Collection<*> -> value in field
            is String -> field.contains(value.toString())
            else -> false
        }
    }

    /** Matches when the field, or any element of a list field, is one of [values]. */
    fun `in`(fieldName: String, values: List<Any>) = FilterObject { item ->
        when (val field = fieldOf(item, fieldName)) {
            is Collection<*> -> field.any { it in values }
            else -> field in values
        }
    }

    fun nin(fieldName: String, values: List<Any>): FilterObject {
        val isIn = `in`(fieldName, values)
        return FilterObject { item -> !isIn.matches(item) }
    }

    /** Matches when a word of the field starts with [value], ignoring case. */
    fun autocomplete(fieldName: String, value: String) = FilterObject { item ->
        val field = fieldOf(item, fieldName) as? String ?: ""
        field.split(' ').any { it.startsWith(value.trim(), ignoreCase = true) }
    }
}
