/*
 * Closeable base for image inputs; it exposes metadata, which may be null, and an opened lb.i_2
 * source.
 */
package app.image.decode;

import java.io.Closeable;

public abstract class ImageSource implements Closeable {
    public abstract p.a_2 getImageMetadata();

    public abstract lb.i_2 openSource();
}
