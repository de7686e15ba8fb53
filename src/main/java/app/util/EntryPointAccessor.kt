package app.util

import dagger.hilt.EntryPoints

/**
 * Hilt's EntryPoints.get with the entry point first: the component behind [component] (an
 * application, an activity or a component itself) as [entryPoint].
 */
object EntryPointAccessor {
    @JvmStatic
    fun <T> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
