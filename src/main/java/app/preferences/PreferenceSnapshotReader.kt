package app.preferences

import java.util.Collections

/**
 * Runs [block] on an editable, unfrozen copy of this [PreferencesState].
 *
 * @param block Lambda executed on the editable copy.
 *
 * @return The copy after [block] has run.
 */
internal suspend fun PreferencesState.readPreferenceSnapshot(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    // This state must be a MutablePreferences, or the cast throws.
    val preferencesMap = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)
    // toMutableMap makes a new map, so entries added or removed in block never reach this state.
    val snapshot = MutablePreferences(preferencesMap.toMutableMap(), false)

    block(snapshot)

    return snapshot
}
