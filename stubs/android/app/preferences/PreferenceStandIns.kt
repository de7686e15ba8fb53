package app.preferences

import stubs.absent

/*
 * Stand-ins, for the compiler only, for DataStore's Preferences, MutablePreferences and
 * Preferences.Key under the names that the decompiled library code in src/main/java uses without a
 * qualifier. Nothing in this app runs them: each member throws.
 */

open class PreferencesState

class MutablePreferences(map: MutableMap<*, *>, startFrozen: Boolean) : PreferencesState() {
    val frozen: java.util.concurrent.atomic.AtomicBoolean get() = absent()
    val preferencesMap: Map<*, *> get() = absent()
}

class PreferenceKey<T> {
    val name: String get() = absent()
}
