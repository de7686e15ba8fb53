/*
 * A p.a_2 metadata subtype that holds only an int resource id.
 */
package app.image.decode;

public final class ResourceImageMetadata extends p.a_2 {
    public final int resourceId;

    public ResourceImageMetadata(int resourceId) {
        this.resourceId = resourceId;
    }
}
