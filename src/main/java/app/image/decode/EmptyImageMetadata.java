/*
 * A p.a_2 metadata subtype that adds no fields or behavior.
 */
package app.image.decode;

public final class EmptyImageMetadata extends p.a_2 {
}
