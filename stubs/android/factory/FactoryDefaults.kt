package factory

import stubs.absent

/*
 * Stand-ins, for the compiler only, for lifecycle's ViewModelProvider.Factory defaults under the
 * readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

object FactoryDefaults {
    @JvmStatic fun <T> createFromClass(factory: Any?, modelClass: Any?, extras: Any?): T = absent()
    @JvmStatic fun <T> createFromKClass(factory: Any?, modelClass: Any?, extras: Any?): T = absent()
    @JvmStatic fun <T> unsupportedCreate(modelClass: Any?): T = absent()
}
