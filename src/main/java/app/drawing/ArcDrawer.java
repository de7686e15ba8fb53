/*
 * Passes px*py with the fixed values 180 and 90 to the path's d, then a point to its c.
 */
package app.drawing;

import app.drawing.v_2;

public final class ArcDrawer extends p.a_2 {
    @Override
    public final void M(float px, float py, v_2 path) {
        path.d(py * px, 180.0f, 90.0f);
        double radians1 = Math.toRadians(90.0f);
        double radians2 = Math.toRadians(0.0f);
        // Since sin(90°) is 1 and sin(0°) is 0, c receives (px*py, 0).
        path.c((float) (Math.sin(radians1) * py * px), (float) (Math.sin(radians2) * py * px));
    }
}
