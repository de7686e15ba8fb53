/*
 * Formats one preference entry as an indented "name = value" line through one shared instance.
 */
package app.preferences

internal class EntryFormatter private constructor() : (Map.Entry<PreferenceKey<*>, Any>) -> String {
    override fun invoke(entry: Map.Entry<PreferenceKey<*>, Any>): String = "  ${entry.key.name} = ${entry.value}"

    companion object {
        val instance = EntryFormatter();
    }
}
