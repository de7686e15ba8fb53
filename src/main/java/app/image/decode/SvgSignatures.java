/*
 * Byte patterns for SVG sniffing: the "<svg" prefix and the lone "<" the source must start with.
 */
package app.image.decode;

public abstract class SvgSignatures {
    public static final lb.j_2 svgPrefix;
    public static final lb.j_2 tagStart;

    static {
        lb.j_2 ignored = lb.j_2.p;
        svgPrefix = fb.b_2.m("<svg");
        tagStart = fb.b_2.m("<");
    }
}
