package kotlin.jvm.internal;

/**
 * Stand-in, for the compiler only, for the Compose helpers that R8 merged into one class here
 * (mutableStateOf, Updater.set, AnimatedVisibility, AnimatedEnterExit, ModalBottomSheet and
 * others), under the obfuscated name that the decompiled library code and the compiled twins in
 * src/main/java use. Nothing in this app runs it.
 */
public final class k_2 {
    private k_2() {
    }

    public static i0.o_2 A(i0.p0_2 layout, Object info, i0.o_2 anchor) {
        throw absent();
    }

    public static i0.o_2 C(i0.o_2 anchor, Object info, int offset) {
        throw absent();
    }

    public static Object I(Object calculation) {
        throw absent();
    }

    public static Object K(Object value, Object policy) {
        throw absent();
    }

    public static Object N(Object value, Object composer) {
        throw absent();
    }

    public static void P(Object composer, Object value, Object setter) {
        throw absent();
    }

    public static i0.p_2 k(i0.p0_2 layout, Object adjustment) {
        throw absent();
    }

    public static void a(Object... arguments) {
        throw absent();
    }

    public static void b(Object... arguments) {
        throw absent();
    }

    public static void c(Object... arguments) {
        throw absent();
    }

    public static void h(Object... arguments) {
        throw absent();
    }

    static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("a library internal that this build does not run");
    }
}
