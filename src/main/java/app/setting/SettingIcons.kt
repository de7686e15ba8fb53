package app.setting

import app.account2.ButtonContent

/** The label of the settings dialog's close button in its compiled twin. */
object SettingIcons {
    val buttonContent = ButtonContent.closeSheetButton
}
