package app.image.decode

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Coil's decode scheduler under the names that the decompiled
 * library code in src/main/java uses without a qualifier. Nothing in this app runs them: each
 * member throws.
 */

interface DecodeScheduler

/** Coil's decode policy. */
interface DecodePolicy : DecodeScheduler
