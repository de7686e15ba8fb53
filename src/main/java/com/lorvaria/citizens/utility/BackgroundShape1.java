package com.lorvaria.citizens.utility;

import androidx.compose.ui.graphics.a_2;

import l1.f_2;

import m1.l0;
import m1.m_2;
import m1.o0;
import m1.x0_2;

import x2.b_2;
import x2.k_2;

public final class BackgroundShape1 implements x0_2 {
    public static final int $stable = 0;

    @Override
    public o0 createOutline_Pq9zytI(long size, k_2 layoutDirection, b_2 density) {
        m_2 path = a_2.i();
        path.g(0.0f, 0.0f);
        // With f_2.d(size) = 100 and f_2.b(size) = 50, the points are (10, 20), (100, 20), (0,
        // 50).
        path.d(f_2.d(size) * 0.1f, f_2.b(size) * 0.4f, f_2.d(size) * 1.0f, f_2.b(size) * 0.4f, 0.0f, f_2.b(size));
        path.c();
        return new l0(path);
    }
}
