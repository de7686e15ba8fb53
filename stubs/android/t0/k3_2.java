package t0;

/**
 * Stand-in, for the compiler only, for Compose runtime's State under the obfuscated name that the
 * decompiled library code and the compiled twins in src/main/java use. Nothing in this app runs it.
 */
public interface k3_2 {
    Object getValue();
}
