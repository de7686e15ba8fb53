package navigation

import stubs.absent

/*
 * Stand-ins, for the compiler only, for navigation's controllers and graphs under the readable but
 * made-up names that the decompiled library code in src/main/java uses. Nothing in this app runs
 * them: each member throws.
 */

open class NavController

class NavHostController : NavController()

class NavGraph
