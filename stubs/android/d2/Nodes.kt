package d2

import stubs.absent

/*
 * Stand-ins, for the compiler only, for Compose UI's layout nodes, their delegates, coordinators
 * and node helpers under the obfuscated names that the decompiled library code and the compiled
 * twins in src/main/java use. Nothing in this app runs them: each member throws.
 */

/** ComposeUiNode's constructor and setters. */
object k_2 {
    val b: Any get() = absent()
    val e: Any get() = absent()
    val f: Any get() = absent()
    val i: Any get() = absent()
}

/** LayoutNode. */
class j0_2 {
    val J: NodeChain get() = absent()
    val K: Delegate get() = absent()

    /** LayoutNodeLayoutDelegate. */
    class Delegate {
        var j: Int
            get() = absent()
            set(value) = absent()
        val a: Node get() = absent()
        val s: MeasurePass? get() = absent()

        class Node {
            fun v(): Children = absent()
        }

        class Children {
            val m: Array<Any?> get() = absent()
            val o: Int get() = absent()
        }
    }

    /** MeasurePassDelegate. */
    class MeasurePass {
        var s: Int
            get() = absent()
            set(value) = absent()
        var t: Int
            get() = absent()
            set(value) = absent()
        var u: Int
            get() = absent()
            set(value) = absent()
        fun j0(): Unit = absent()
    }

    class NodeChain {
        val c: Coordinator get() = absent()
        val d: f1.q_2? get() = absent()
        val e: Head get() = absent()
    }

    class Head {
        val p_3: Int get() = absent()
    }

    class Coordinator {
        fun F0(): Lookahead? = absent()
    }

    class Lookahead {
        var t: Boolean
            get() = absent()
            set(value) = absent()
    }
}

/** The layout pass delegate that places children. */
class o0 {
    val K: j0_2.Delegate get() = absent()
    fun L(): Pass = absent()
    fun M(block: Any?): Unit = absent()

    class Pass {
        val Z: j0_2.Lookahead? get() = absent()
    }
}

/** The placement blocks of a layout pass. */
object f_2 {
    val o: Any get() = absent()
    val p: Any get() = absent()
}

/** The owner of a layout pass. */
class q0_2 {
    val a: Nodes get() = absent()
    fun a(): h1_2 = absent()

    class Nodes {
        fun n(): List<Any?> = absent()
    }
}

/** A placement block's receiver. */
class u0_2 {
    fun o0(): Block = absent()

    class Block {
        fun j(): Unit = absent()
    }
}

/** NodeCoordinator. */
class h1_2 {
    val B: Layer? get() = absent()
    val q: Long get() = absent()
    fun B0(canvas: Any?, layer: Any?): Unit = absent()
    fun T0(position: Long, zIndex: Float, layer: Any?): Unit = absent()

    class Layer {
        val u: b2.j1_2? get() = absent()
    }

    companion object {
        val T: Any get() = absent()
    }
}

/** Node traversal helpers. */
object g_2 {
    @JvmStatic fun f(stack: Any?): f1.q_2? = absent()
    @JvmStatic fun i(node: Any?, key: Any?): Any? = absent()
    @JvmStatic fun o(node: Any?, block: Any?): Unit = absent()
}

/** SemanticsModifierNode. */
interface z1_2 {
    fun M(configuration: j2.k_2): Unit
    fun O(): Boolean
    fun S(): Boolean
}

/** DelegatingNode. */
open class o_2 : f1.q_2() {
    val A: f1.q_2? get() = absent()
}

/** A placeable's layer and position. */
class p0_2 {
    val N: Any? get() = absent()
    val O: Any? get() = absent()
    val P: Long get() = absent()
    val Q: Float get() = absent()
}

/** The owner lookup. */
object m0 {
    @JvmStatic fun a(node: Any?): Any? = absent()
}

/** A layout-change observer. */
class w1_2 {
    val m: Observer get() = absent()

    class Observer {
        fun k(): ((Any?) -> Unit)? = absent()
    }
}

/** A node being laid out. */
class t0_2

/** The layout-change event. */
class s0_2(delegate: t0_2)

/** CompositionLocalConsumerModifierNode. */
interface l0 {
    fun a(): Unit
}

/** ObserverModifierNode. */
interface m_2

/** GlobalPositionAwareModifierNode. */
interface l1_2
