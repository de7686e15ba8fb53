package com.lorvaria.citizens.utility;

import android.graphics.RectF;

import androidx.compose.ui.graphics.a_2;

import l1.d_2;
import l1.f_2;

import m1.l0;
import m1.m_2;
import m1.o0;
import m1.x0_2;

import x2.b_2;
import x2.k_2;

public final class BackgroundShape6 implements x0_2 {
    public static final int $stable = 0;

    @Override
    public o0 createOutline_Pq9zytI(long size, k_2 layoutDirection, b_2 density) {
        m_2 path = a_2.i();
        path.g(f_2.d(size) * 0.4f, f_2.b(size) * 0.5f);
        float leftRight = f_2.d(size) * 0.8f;
        float leftBottom = f_2.b(size);
        // The path's reusable bounds rect is created on first use
        if (path.b == null) {
            path.b = new RectF();
        }
        // leftBounds and leftArcBounds are both path.b; the right pair below are both rightPath.b.
        RectF leftBounds = path.b;
        leftBounds.set(0.0f, 0.0f, leftRight, leftBottom);
        RectF leftArcBounds = path.b;
        path.a.arcTo(leftArcBounds, 270.0f, -180.0f, false);
        path.k(p.b_2.l(0.0f, 0.0f));
        path.c();
        m_2 rightPath = a_2.i();
        rightPath.g(f_2.d(size) * 0.6f, f_2.b(size) * 0.5f);
        float rightLeft = f_2.d(size) * 0.2f;
        float rightRight = f_2.d(size);
        float rightBottom = f_2.b(size);
        if (rightPath.b == null) {
            rightPath.b = new RectF();
        }
        RectF rightBounds = rightPath.b;
        rightBounds.set(rightLeft, 0.0f, rightRight, rightBottom);
        RectF rightArcBounds = rightPath.b;
        rightPath.a.arcTo(rightArcBounds, 90.0f, -180.0f, false);
        // f_2.d(size) * 0.0f is 0 for any finite size, matching the left call's offset.
        rightPath.k(p.b_2.l(f_2.d(size) * 0.0f, 0.0f));
        rightPath.c();
        m_2 middlePath = a_2.i();
        // With f_2.d(size) = 100 the left box spans 0–80, the right 20–100 and the middle 40–60,
        // so they overlap.
        middlePath.a(new d_2(f_2.d(size) * 0.4f, 0.0f, f_2.d(size) * 0.6f, f_2.b(size)), 1);
        middlePath.c();
        // Join both arcs and the middle strip into one outline
        path.h(path, rightPath, 2);
        path.h(path, middlePath, 2);
        return new l0(path);
    }
}
