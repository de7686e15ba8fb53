package foundation

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose foundation-layout's scopes and box policy under the
 * readable but made-up names that the decompiled library code in src/main/java uses. Nothing in
 * this app runs them: each member throws.
 */

interface ColumnScope

interface RowScope

fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): Any? = absent()
