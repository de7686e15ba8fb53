package t0;

/**
 * Stand-in, for the compiler only, for Compose runtime's MutableState under the obfuscated name
 * that the decompiled library code and the compiled twins in src/main/java use. Nothing in this app
 * runs it.
 */
public interface g1_2 extends k3_2 {
    void setValue(Object value);
}
