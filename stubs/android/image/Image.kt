package image

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Coil's image painter states and SubcomposeAsyncImage scope
 * under the readable but made-up names that the decompiled library code in src/main/java uses.
 * Nothing in this app runs them: each member throws.
 */

open class ImagePainterState

class LoadingState : ImagePainterState()

class ErrorState : ImagePainterState()

interface SubcomposeAsyncImageScope {
    val painter: Painter

    class Painter {
        val painterState: runtime.State get() = absent()
    }
}
