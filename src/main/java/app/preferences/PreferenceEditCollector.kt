package app.preferences

/**
 * Runs [block] on this [PreferencesState], marks the returned preferences as frozen and returns them.
 *
 * @param block Lambda that produces the updated preferences.
 *
 * @return The preferences returned by [block], frozen.
 */
internal suspend fun PreferencesState.collectPreferenceEdit(
    block: suspend (PreferencesState) -> PreferencesState
): PreferencesState {
    // block must return a MutablePreferences, or the cast below throws before anything is frozen.
    val edited = block(this)
    (edited as MutablePreferences).frozen.set(true)
    return edited
}
