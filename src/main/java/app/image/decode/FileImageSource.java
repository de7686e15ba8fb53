/*
 * ImageSource over a path in an lb.m_2 file system. The first openSource call opens the path and
 * caches the buffered result, and later calls return that same object. close releases both that
 * object and an optional extra Closeable. Metadata is always null.
 */
package app.image.decode;

import java.io.Closeable;

public final class FileImageSource extends ImageSource {
    public lb.a0_2 bufferedSource;
    public final Closeable closeable;
    public final lb.m_2 fileSystem;
    public final String name;
    public final lb.x_2 path;
    public boolean closed;

    public FileImageSource(lb.x_2 path, lb.m_2 fileSystem, String name, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.closeable = closeable;
    }

    @Override
    public final p.a_2 getImageMetadata() {
        return null;
    }

    @Override
    public final synchronized lb.i_2 openSource() {
        // Synchronized like close, so the closed check and the caching step cannot interleave with
        // closing.
        if (!this.closed) {
            lb.a0_2 bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                return bufferedSource;
            }
            lb.a0_2 b = va.a_2.b(this.fileSystem.l(this.path));
            this.bufferedSource = b;
            return b;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        lb.a0_2 bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            h6.e_2.a(bufferedSource);
        }
        // The extra Closeable is released even if openSource was never called, since it comes from
        // the constructor.
        Closeable closeable = this.closeable;
        if (closeable != null) {
            h6.e_2.a(closeable);
        }
    }
}
