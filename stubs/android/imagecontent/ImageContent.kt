package imagecontent

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Coil's SubcomposeAsyncImageContent under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

object ImageContentComposables {
    @JvmStatic fun subcomposeAsyncImageContent(vararg arguments: Any?): Unit = absent()
}
