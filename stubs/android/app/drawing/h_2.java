package app.drawing;

/**
 * Stand-in, for the compiler only, for Material Components' MaterialShapeDrawable under the
 * obfuscated name that the decompiled library code in src/main/java uses. Nothing in this app runs
 * it.
 */
public class h_2 extends android.graphics.drawable.Drawable {
    public boolean q;

    public h_2(ShapeConstantState state) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }

    @Override
    public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }

    @Override
    public int getOpacity() {
        throw new UnsupportedOperationException("a library internal that this build does not run");
    }
}
