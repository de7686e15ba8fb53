package components

import stubs.absent

/*
 * Stand-ins, for the compiler only, for the settings rows' title and message texts in their
 * compiled form under the names that the decompiled code in src/main/java uses. Nothing in this app
 * runs them: each member throws.
 */

object SettingComponents {
    @JvmStatic fun settingMessage(text: String, composer: Any?, changed: Int): Unit = absent()
    @JvmStatic fun settingTitle(text: String, composer: Any?, changed: Int): Unit = absent()
}
