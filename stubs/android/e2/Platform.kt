package e2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's Android platform classes: the compose view,
 * its accessibility delegate and composition locals under the obfuscated names that the decompiled
 * library code and the compiled twins in src/main/java use. Nothing in this app runs them: each
 * member throws.
 */

/** AndroidComposeView. */
class c0_2(context: android.content.Context) : android.view.View(context) {
    val placementScope: b2.j1_2 get() = absent()
    fun `getAndroidViewsHandler$ui_release`(): ViewsHandler = absent()

    /** AndroidViewsHandler. */
    class ViewsHandler(context: android.content.Context) : android.view.ViewGroup(context) {
        val layoutNodeToHolder: HashMap<d2.j0_2, z2.i_2> get() = absent()
        val holderToLayoutNode: HashMap<z2.i_2, d2.j0_2> get() = absent()
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int): Unit = absent()
    }

    companion object {
        @JvmStatic fun c(owner: c0_2, event: android.view.KeyEvent): Boolean = absent()
    }
}

/** AndroidComposeViewAccessibilityDelegateCompat. */
class t0_2 {
    val d: android.view.View get() = absent()
    val n: Int get() = absent()
    val o: Info? get() = absent()
    val q: Ranges get() = absent()
    val r: Ranges get() = absent()
    fun B(node: Any?): Unit = absent()
    fun G(id: Int): Int = absent()
    fun l(node: y2_2): android.graphics.Rect = absent()
    fun u(): Nodes = absent()

    class Info {
        val a: android.view.accessibility.AccessibilityNodeInfo get() = absent()
    }

    class Ranges {
        fun k(id: Int, range: Any?): Unit = absent()
    }

    class Nodes {
        fun g(id: Int): Any? = absent()
    }
}

/** ScrollObservationScope. */
class w2_2 {
    val m: Int get() = absent()
    var o: Float?
        get() = absent()
        set(value) = absent()
    var p: Float?
        get() = absent()
        set(value) = absent()
    val q: Axis? get() = absent()
    val r: Axis? get() = absent()

    class Axis {
        val a: () -> Any? get() = absent()
    }
}

/** SemanticsNodeWithAdjustedBounds. */
class y2_2 {
    val a: Node? get() = absent()

    class Node {
        val c: d2.j0_2? get() = absent()
    }
}

/** The composition locals and their provider. */
object w1_2 {
    val f: Any get() = absent()
    val i: Any get() = absent()
    val l: Any get() = absent()
    @JvmStatic fun a(owner: c0_2, uriHandler: n1_2, content: Any?, composer: Any?, changed: Int): Unit = absent()
}

/** AbstractComposeView. */
abstract class a_2(context: android.content.Context) : android.view.View(context)

/** UriHandler. */
interface n1_2

/** A merged suspend block (the SVG decode). */
class f1_2(kind: Int, captured: Any?)
