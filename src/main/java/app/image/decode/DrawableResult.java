/*
 * Pairs a drawable with a sampled flag as a value type with equals and hashCode.
 */
package app.image.decode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResult {
    public final Drawable drawable;
    public final boolean sampled;

    public DrawableResult(BitmapDrawable bitmapDrawable, boolean sampled) {
        this.drawable = bitmapDrawable;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult drawableResult = (DrawableResult) obj;
        // Equal only when y7.m_2.b accepts the two drawables and both sampled flags match.
        return y7.m_2.b(this.drawable, drawableResult.drawable) && this.sampled == drawableResult.sampled;
    }

    @Override
    public final int hashCode() {
        // The hash is the drawable hash times 31 plus Boolean.hashCode(sampled). For a drawable
        // hash of 2 and sampled true, that gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.sampled) + (this.drawable.hashCode() * 31);
    }
}
