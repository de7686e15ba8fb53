package w

/** The name under which the compiled lambdas of app/ui reach the app's ActionLambda. */
typealias s0_2 = app.ui.node.ActionLambda
