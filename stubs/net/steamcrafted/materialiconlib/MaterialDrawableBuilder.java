// Stand-in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder: the icon names the code uses; an icon draws as a plain solid shape.
package net.steamcrafted.materialiconlib;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MaterialDrawableBuilder {

    /** The icons the code names. */
    public enum IconValue {
        A, A0, A1, A2, B, B0, B1, C, C0, C1, C2, D, D0, D1, E, E0,
        E1, E2, F, F0, F1, F2, G, G0, G1, G2, H, H0, H1, H2, I, I0,
        I1, I2, J, J0, J1, J2, K, K0, K1, K2, L, L0, L1, L2, M, M0,
        M1, M2, N, N0, N2, O, O0, O1, O2, P, P0, P1, P2, Q0, Q1, Q2,
        R, R0, R1, R2, S, S0, S1, S2, T, T0, T1, T2, U, U0, U1, U2,
        V, V0, V1, V2, W, W0, W1, W2, X, X0, X1, X2, Y, Y0, Y1, Y2,
        Z, Z0, Z1, Z2, a0, a1, a2, a3, b0, b1, b2, b3, c0, c1, c2, c3,
        d0, d1, d2, d3, e, e0, e1, e2, e3, f, f0, f2, f3, g, g0, g1,
        g2, g3, h, h0, h1, h2, h3, i, i0, i1, i2, j, j0, j1, j2, j3,
        k, k0, k1, k2, k3, l, l0, l1, l2, l3, m, m0, m1, m2, m3, n,
        n0, n2, n3, o, o0, o1, o2, p, p0, p1, p2, q, q0, q1, q2, r,
        r0, r1, r2, s, s0, s1, s2, t, t0, t1, t2, u, u0, u1, u2, v,
        v0, v1, v2, w, w0, w1, w2, x, x0, x1, x2, y, y0, y1, y2, z,
        z0, z1, z2
    }

    /** A plain solid shape in the given colour standing for the icon. */
    public static Drawable build(IconValue icon, int color, int sizePx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(icon.ordinal() % 2 == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setSize(sizePx, sizePx);
        return drawable;
    }
}
