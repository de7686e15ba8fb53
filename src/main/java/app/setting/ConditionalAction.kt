package app.setting

class ConditionalAction(
    val flag: Boolean?,
    val action: () -> Unit,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when(mode) {
            0 -> runAction()
            else -> runAction()
        }
    }

    // Runs the action unless the flag is set to true
    fun runAction() {
        when(mode) {
            // A null flag is treated like false, so the action still runs.
            0 -> if(flag != true) action.invoke()
            else -> if(flag != true) action.invoke()
        }
    }
}
