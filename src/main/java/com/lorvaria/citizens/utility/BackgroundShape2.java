package com.lorvaria.citizens.utility;

import androidx.compose.ui.graphics.a_2;

import l1.f_2;

import m1.l0;
import m1.m_2;
import m1.o0;
import m1.x0_2;

import x2.b_2;
import x2.k_2;

public final class BackgroundShape2 implements x0_2 {
    public static final int $stable = 0;

    @Override
    public o0 createOutline_Pq9zytI(long size, k_2 layoutDirection, b_2 density) {
        m_2 path = a_2.i();
        path.g(f_2.d(size) * 0.9f, 0.0f);
        // With f_2.d(size) = 100 and f_2.b(size) = 50 this runs from (90, 0) to (0, 45).
        path.d(f_2.d(size), f_2.b(size) * 0.5f, f_2.d(size), f_2.b(size), 0.0f, f_2.b(size) * 0.9f);
        path.c();
        m_2 filler = a_2.i();
        // The filler starts where the curve ends and ends where it starts.
        filler.g(0.0f, f_2.b(size) * 0.9f);
        filler.f(0.0f, 0.0f);
        filler.f(f_2.d(size) * 0.9f, 0.0f);
        filler.c();
        // Combine the curve with the straight-edged filler
        path.h(path, filler, 2);
        return new l0(path);
    }
}
