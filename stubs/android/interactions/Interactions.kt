package interactions

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation's interactions under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

interface Interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource {
    fun emit(interaction: Interaction, continuation: Any?): Any?
}
