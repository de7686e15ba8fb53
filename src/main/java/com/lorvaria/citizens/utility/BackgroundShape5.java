package com.lorvaria.citizens.utility;

import android.graphics.RectF;

import androidx.compose.ui.graphics.a_2;

import l1.f_2;

import m1.l0;
import m1.m_2;
import m1.o0;
import m1.x0_2;

import x2.b_2;
import x2.k_2;

public final class BackgroundShape5 implements x0_2 {
    public static final int $stable = 0;

    @Override
    public o0 createOutline_Pq9zytI(long size, k_2 layoutDirection, b_2 density) {
        m_2 path = a_2.i();
        path.g(f_2.d(size) * 0.5f, f_2.b(size) * 0.5f);
        float width = f_2.d(size);
        float height = f_2.b(size);
        // The path's reusable bounds rect is created on first use
        if (path.b == null) {
            path.b = new RectF();
        }
        RectF bounds = path.b;
        // bounds and arcBounds are both path.b, so this set() alone fixes the arc's rectangle to
        // the full size.
        bounds.set(0.0f, 0.0f, width, height);
        RectF arcBounds = path.b;
        path.a.arcTo(arcBounds, 270.0f, -180.0f, false);
        // With f_2.d(size) = 100 the offset passed is (70, 0).
        path.k(p.b_2.l(f_2.d(size) * 0.7f, 0.0f));
        path.c();
        return new l0(path);
    }
}
