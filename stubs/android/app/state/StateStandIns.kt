package app.state

import stubs.absent

/*
 * Stand-ins, for the compiler only, for a snapshot state source and its value under the names that
 * the decompiled library code in src/main/java uses without a qualifier. Nothing in this app runs
 * them: each member throws.
 */

interface StateSource

class StateValue(value: Int)
