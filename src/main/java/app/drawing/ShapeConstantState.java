/*
 * Holds the shared drawing state of a shape drawable: appearance model, tints, tint mode, alpha,
 * elevation, shadow, scale and optional bounds. One constructor starts a fresh state from just an
 * appearance model. The other copies every field from an existing state, sharing object references
 * except the bounds rectangle, which gets its own copy. newDrawable hands this state to an h_2
 * instance.
 */
package app.drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.drawing.h_2;
import app.drawing.l_2;

public class ShapeConstantState extends Drawable.ConstantState {
    public int alpha;
    public ColorStateList backgroundTint;
    public float cornerRadius;
    public float elevation;
    public p8.a_2 elevationOverlay;
    public ColorStateList iconTint;
    public boolean clipEnabled = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public ColorStateList rippleColor = null;
    public Rect bounds = null;
    public float roundness = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float shadowRadius = 0.0f;
    public int shadowOffsetX = 0;
    public int shadowOffsetY = 0;
    public int shadowColor = 0;
    public int maxSize = 0;
    public l_2 shapeAppearance;
    public ColorStateList strokeTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * Copies from another state; the defaults set in the first five statements are all replaced by
     * the copied values below.
     */
    public ShapeConstantState(ShapeConstantState shapeState) {
        this.backgroundTint = null;
        this.iconTint = null;
        this.alpha = 255;
        this.elevation = 0;
        this.cornerRadius = 0;
        this.shapeAppearance = shapeState.shapeAppearance;
        this.elevationOverlay = shapeState.elevationOverlay;
        this.roundness = shapeState.roundness;
        this.backgroundTint = shapeState.backgroundTint;
        this.strokeTint = shapeState.strokeTint;
        this.tintMode = shapeState.tintMode;
        this.iconTint = shapeState.iconTint;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.shadowColor = shapeState.shadowColor;
        this.shadowOffsetX = shapeState.shadowOffsetX;
        this.clipEnabled = shapeState.clipEnabled;
        this.scaleY = shapeState.scaleY;
        this.elevation = shapeState.elevation;
        this.cornerRadius = shapeState.cornerRadius;
        this.shadowRadius = shapeState.shadowRadius;
        this.shadowOffsetY = shapeState.shadowOffsetY;
        this.maxSize = shapeState.maxSize;
        this.rippleColor = shapeState.rippleColor;
        this.paintStyle = shapeState.paintStyle;
        // Rect is mutable, so the bounds are copied into a new Rect; sharing it would let a change
        // to one state's bounds show up in the other. A null source leaves bounds null.
        Rect rect = shapeState.bounds;
        if (rect != null) {
            this.bounds = new Rect(rect);
        }
    }

    /**
     * Fresh state: alpha starts at 255 and the overlay at null, and all other fields keep their
     * declared defaults.
     */
    public ShapeConstantState(l_2 shapeAppearanceModel) {
        this.backgroundTint = null;
        this.iconTint = null;
        this.alpha = 255;
        this.elevation = 0;
        this.cornerRadius = 0;
        this.shapeAppearance = shapeAppearanceModel;
        this.elevationOverlay = null;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, reporting that this state depends on no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Passes this object itself, not a copy, to the new drawable.
        h_2 shapeDrawable = new h_2(this);
        shapeDrawable.q = true;
        return shapeDrawable;
    }
}
