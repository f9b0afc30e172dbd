/*
 * Supplies fixed tables of attribute ids for lookup by position: each int[] keeps its ids in a set
 * order, and each int constant is a zero-based position to be read as array[constant] against the
 * array it was generated with. The class has only static final fields and no methods, so there is
 * no logic to run and no call order to follow. The int constants are compile-time constants, which
 * Java copies into each caller when that caller is compiled, so a changed value reaches only
 * callers that are rebuilt. The array references cannot be reassigned, but their elements can be
 * written, and every reader shares the same array object.
 */
package app.ui8;

// Generated attribute tables: int constants are indices into the attribute id arrays below.
public final class ResourceIds {
	/**
	 * Values in this letter-ordered series climb by one: id_A0 = 9, id_B0 = 10 and so on up to
	 * id_Z0 = 34, then id_a1 = 35, id_b1 = 36 and id_c1 = 37. An array read with id_c1 must hold
	 * at least 38 entries, or the read throws ArrayIndexOutOfBoundsException.
	 */
	public final static int id_A0 = 9;
	/**
	 * The series id_A1 through id_T1 runs from 0 to 19 in steps of one. A value of 0 names the
	 * first slot, yet even that fails on a zero-length array such as styleable_d.
	 */
	public final static int id_A1 = 0;
	public final static int id_A2 = 16;
	public final static int id_A3 = 1;
	/**
	 * id_A4 holds the same value 1 as id_A3, id_B1 and others. Equal numbers do not mean equal
	 * attributes, because a position only has meaning against the array it was generated with.
	 */
	public final static int id_A4 = 1;
	/**
	 * id_A5 = 3 climbs by one to id_S5 = 21, so C5 is 5 and S5 is 21. id_V5 = 0 through id_Z5 = 4
	 * then form a separate short series that starts over.
	 */
	public final static int id_A5 = 3;
	/**
	 * id_A6 = 14 starts a run that climbs to id_L6 = 25. The same suffix then restarts at id_N6 =
	 * 0 and reaches id_X6 = 10, jumps to id_Y6 = 12 and then to id_Z6 = 14. Neighbours in name
	 * order therefore cannot be assumed to differ by one.
	 */
	public final static int id_A6 = 14;
	/**
	 * Each next capital letter adds one, up to id_Z7 = 48. The series goes on with id_a8 = 49
	 * through id_f8 = 54, then id_g8 = 57 through id_n8 = 64. The value 64 is the highest constant
	 * here, so an array read with id_n8 needs at least 65 entries; a one-entry array such as
	 * styleable_b could not serve it.
	 */
	public final static int id_A7 = 23;
	public final static int id_A8 = 6;
	public final static int id_B0 = 10;
	public final static int id_B1 = 1;
	public final static int id_B3 = 2;
	public final static int id_B4 = 2;
	public final static int id_B5 = 4;
	public final static int id_B6 = 15;
	public final static int id_B7 = 24;
	public final static int id_C0 = 11;
	public final static int id_C1 = 2;
	/**
	 * id_C2 = 0 and id_J2 = 0 share a value, while id_A2 = 16 and id_E2 = 9 stand apart. Constants
	 * with one suffix therefore do not form one dense range.
	 */
	public final static int id_C2 = 0;
	public final static int id_C5 = 5;
	public final static int id_C6 = 16;
	public final static int id_C7 = 25;
	/**
	 * id_D = 0 through id_J = 6 step by one. The next series begins again at id_L = 1 instead of
	 * continuing at 7, and id_W = 0 through id_Z = 3 forms a third.
	 */
	public final static int id_D = 0;
	public final static int id_D0 = 12;
	public final static int id_D1 = 3;
	/**
	 * id_D3 = 1 through id_G3 = 4 step by one, but id_H3 jumps to 6, so the group from id_D3 to
	 * id_K3 has no member equal to 5. A missing value cannot be filled in by counting along the
	 * names.
	 */
	public final static int id_D3 = 1;
	public final static int id_D5 = 6;
	public final static int id_D6 = 17;
	public final static int id_D7 = 26;
	public final static int id_E = 1;
	public final static int id_E0 = 13;
	public final static int id_E1 = 4;
	public final static int id_E2 = 9;
	public final static int id_E3 = 2;
	public final static int id_E5 = 7;
	public final static int id_E6 = 18;
	public final static int id_E7 = 27;
	public final static int id_F = 2;
	public final static int id_F0 = 14;
	public final static int id_F1 = 5;
	public final static int id_F2 = 10;
	public final static int id_F3 = 3;
	public final static int id_F5 = 8;
	public final static int id_F6 = 19;
	public final static int id_F7 = 28;
	public final static int id_G = 3;
	public final static int id_G0 = 15;
	public final static int id_G1 = 6;
	public final static int id_G3 = 4;
	public final static int id_G5 = 9;
	public final static int id_G6 = 20;
	public final static int id_G7 = 29;
	public final static int id_H = 4;
	public final static int id_H0 = 16;
	public final static int id_H1 = 7;
	public final static int id_H3 = 6;
	public final static int id_H5 = 10;
	public final static int id_H6 = 21;
	public final static int id_H7 = 30;
	public final static int id_I = 5;
	public final static int id_I0 = 17;
	public final static int id_I1 = 8;
	public final static int id_I3 = 7;
	public final static int id_I5 = 11;
	public final static int id_I6 = 22;
	public final static int id_I7 = 31;
	public final static int id_J = 6;
	public final static int id_J0 = 18;
	public final static int id_J1 = 9;
	public final static int id_J2 = 0;
	public final static int id_J3 = 8;
	public final static int id_J5 = 12;
	public final static int id_J6 = 23;
	public final static int id_J7 = 32;
	public final static int id_K0 = 19;
	public final static int id_K1 = 10;
	public final static int id_K2 = 1;
	public final static int id_K3 = 9;
	public final static int id_K5 = 13;
	public final static int id_K6 = 24;
	public final static int id_K7 = 33;
	public final static int id_L = 1;
	public final static int id_L0 = 20;
	public final static int id_L1 = 11;
	public final static int id_L2 = 2;
	public final static int id_L5 = 14;
	public final static int id_L6 = 25;
	public final static int id_L7 = 34;
	public final static int id_M = 2;
	public final static int id_M0 = 21;
	public final static int id_M1 = 12;
	public final static int id_M3 = 0;
	public final static int id_M5 = 15;
	public final static int id_M7 = 35;
	public final static int id_N = 3;
	public final static int id_N0 = 22;
	public final static int id_N1 = 13;
	public final static int id_N3 = 1;
	public final static int id_N5 = 16;
	public final static int id_N6 = 0;
	public final static int id_N7 = 36;
	public final static int id_O = 4;
	public final static int id_O0 = 23;
	public final static int id_O1 = 14;
	public final static int id_O3 = 2;
	public final static int id_O5 = 17;
	public final static int id_O6 = 1;
	public final static int id_O7 = 37;
	public final static int id_P = 5;
	public final static int id_P0 = 24;
	public final static int id_P1 = 15;
	public final static int id_P3 = 3;
	public final static int id_P5 = 18;
	public final static int id_P6 = 2;
	public final static int id_P7 = 38;
	public final static int id_Q = 6;
	public final static int id_Q0 = 25;
	public final static int id_Q1 = 16;
	public final static int id_Q3 = 4;
	public final static int id_Q5 = 19;
	public final static int id_Q6 = 3;
	public final static int id_Q7 = 39;
	public final static int id_R = 7;
	public final static int id_R0 = 26;
	public final static int id_R1 = 17;
	public final static int id_R3 = 5;
	public final static int id_R5 = 20;
	public final static int id_R6 = 4;
	public final static int id_R7 = 40;
	public final static int id_S = 8;
	public final static int id_S0 = 27;
	public final static int id_S1 = 18;
	public final static int id_S3 = 6;
	public final static int id_S5 = 21;
	public final static int id_S6 = 5;
	public final static int id_S7 = 41;
	public final static int id_T0 = 28;
	public final static int id_T1 = 19;
	public final static int id_T3 = 7;
	public final static int id_T6 = 6;
	public final static int id_T7 = 42;
	public final static int id_U0 = 29;
	public final static int id_U3 = 8;
	public final static int id_U4 = 0;
	public final static int id_U6 = 7;
	public final static int id_U7 = 43;
	public final static int id_V0 = 30;
	/**
	 * id_V1 starts over at 0 after id_T1 = 19. Several lowercase series with suffix 1 later do the
	 * same: id_h1, id_p1, id_t1 and id_w1 are each 0.
	 */
	public final static int id_V1 = 0;
	public final static int id_V3 = 9;
	public final static int id_V5 = 0;
	public final static int id_V6 = 8;
	public final static int id_V7 = 44;
	public final static int id_W = 0;
	public final static int id_W0 = 31;
	public final static int id_W1 = 1;
	public final static int id_W5 = 1;
	public final static int id_W6 = 9;
	public final static int id_W7 = 45;
	public final static int id_X = 1;
	public final static int id_X0 = 32;
	public final static int id_X3 = 0;
	public final static int id_X5 = 2;
	public final static int id_X6 = 10;
	public final static int id_X7 = 46;
	public final static int id_Y = 2;
	public final static int id_Y0 = 33;
	public final static int id_Y3 = 1;
	public final static int id_Y5 = 3;
	public final static int id_Y6 = 12;
	public final static int id_Y7 = 47;
	public final static int id_Z = 3;
	public final static int id_Z0 = 34;
	public final static int id_Z3 = 2;
	public final static int id_Z5 = 4;
	public final static int id_Z6 = 14;
	public final static int id_Z7 = 48;
	public final static int id_a0 = 4;
	public final static int id_a1 = 35;
	public final static int id_a4 = 3;
	public final static int id_a5 = 0;
	public final static int id_a6 = 5;
	public final static int id_a8 = 49;
	public final static int id_b0 = 5;
	public final static int id_b1 = 36;
	public final static int id_b4 = 4;
	public final static int id_b6 = 6;
	public final static int id_b7 = 0;
	public final static int id_b8 = 50;
	public final static int id_c0 = 6;
	public final static int id_c1 = 37;
	public final static int id_c4 = 5;
	public final static int id_c6 = 7;
	public final static int id_c8 = 51;
	public final static int id_d0 = 7;
	public final static int id_d1 = 39;
	public final static int id_d3 = 0;
	public final static int id_d4 = 6;
	public final static int id_d5 = 0;
	/**
	 * id_d7 = 0 opens a run that climbs by one to id_z7 = 22, and id_A7 = 23 picks up right after
	 * it. id_b7 also holds 0, so two constants with this suffix name the first slot.
	 */
	public final static int id_d7 = 0;
	public final static int id_d8 = 52;
	public final static int id_e0 = 8;
	public final static int id_e1 = 40;
	/**
	 * id_e4 = 10 breaks the step after id_d4 = 6, so no constant with suffix 4 holds 7, 8 or 9.
	 * Meanwhile id_h4, id_k4, id_n4, id_q4, id_u4 and id_z4 each restart at 0.
	 */
	public final static int id_e4 = 10;
	public final static int id_e5 = 1;
	public final static int id_e7 = 1;
	public final static int id_e8 = 53;
	public final static int id_f0 = 9;
	public final static int id_f1 = 41;
	public final static int id_f3 = 0;
	public final static int id_f4 = 11;
	public final static int id_f5 = 2;
	public final static int id_f7 = 2;
	public final static int id_f8 = 54;
	public final static int id_g0 = 10;
	public final static int id_g3 = 1;
	public final static int id_g5 = 3;
	public final static int id_g7 = 3;
	public final static int id_g8 = 57;
	public final static int id_h0 = 11;
	public final static int id_h1 = 0;
	public final static int id_h3 = 2;
	public final static int id_h4 = 0;
	public final static int id_h5 = 4;
	public final static int id_h7 = 4;
	public final static int id_h8 = 58;
	public final static int id_i0 = 12;
	public final static int id_i1 = 1;
	public final static int id_i3 = 3;
	public final static int id_i4 = 1;
	public final static int id_i5 = 5;
	public final static int id_i7 = 5;
	public final static int id_i8 = 59;
	public final static int id_j0 = 13;
	public final static int id_j1 = 2;
	public final static int id_j2 = 0;
	public final static int id_j3 = 4;
	public final static int id_j5 = 6;
	public final static int id_j7 = 6;
	public final static int id_j8 = 60;
	public final static int id_k0 = 14;
	public final static int id_k1 = 3;
	public final static int id_k2 = 1;
	public final static int id_k3 = 5;
	public final static int id_k4 = 0;
	public final static int id_k5 = 7;
	public final static int id_k7 = 7;
	public final static int id_k8 = 61;
	/**
	 * id_l = 0 through id_s = 7 step by one through the alphabet. id_v = 0 and id_w = 1 then begin
	 * again at 0.
	 */
	public final static int id_l = 0;
	public final static int id_l0 = 15;
	public final static int id_l1 = 4;
	public final static int id_l3 = 6;
	public final static int id_l4 = 1;
	public final static int id_l5 = 8;
	public final static int id_l7 = 8;
	public final static int id_l8 = 62;
	public final static int id_m = 1;
	public final static int id_m0 = 16;
	public final static int id_m1 = 5;
	public final static int id_m2 = 0;
	public final static int id_m3 = 7;
	public final static int id_m5 = 9;
	public final static int id_m6 = 0;
	public final static int id_m7 = 9;
	public final static int id_m8 = 63;
	public final static int id_n = 2;
	public final static int id_n1 = 6;
	public final static int id_n2 = 1;
	public final static int id_n3 = 8;
	public final static int id_n4 = 0;
	public final static int id_n6 = 1;
	public final static int id_n7 = 10;
	public final static int id_n8 = 64;
	public final static int id_o = 3;
	public final static int id_o2 = 2;
	public final static int id_o3 = 9;
	public final static int id_o4 = 1;
	public final static int id_o5 = 0;
	public final static int id_o6 = 2;
	public final static int id_o7 = 11;
	public final static int id_p = 4;
	public final static int id_p0 = 3;
	public final static int id_p1 = 0;
	public final static int id_p2 = 3;
	public final static int id_p3 = 10;
	public final static int id_p5 = 1;
	public final static int id_p6 = 3;
	public final static int id_p7 = 12;
	public final static int id_p8 = 0;
	public final static int id_q = 5;
	public final static int id_q1 = 1;
	public final static int id_q2 = 4;
	public final static int id_q3 = 11;
	public final static int id_q4 = 0;
	public final static int id_q5 = 2;
	public final static int id_q6 = 4;
	public final static int id_q7 = 13;
	public final static int id_q8 = 1;
	public final static int id_r = 6;
	/**
	 * id_r0 = 0 through id_z0 = 8 step by one. id_p0 = 3 equals id_u0, and id_a0 = 4 to id_m0 = 16
	 * form yet another series, so a value alone never identifies one constant.
	 */
	public final static int id_r0 = 0;
	public final static int id_r1 = 2;
	public final static int id_r2 = 5;
	public final static int id_r3 = 12;
	public final static int id_r4 = 1;
	public final static int id_r5 = 3;
	public final static int id_r6 = 5;
	public final static int id_r7 = 14;
	public final static int id_r8 = 2;
	public final static int id_s = 7;
	public final static int id_s0 = 1;
	public final static int id_s2 = 6;
	public final static int id_s3 = 13;
	public final static int id_s4 = 2;
	public final static int id_s5 = 4;
	public final static int id_s6 = 6;
	public final static int id_s7 = 15;
	public final static int id_t0 = 2;
	public final static int id_t1 = 0;
	public final static int id_t2 = 7;
	public final static int id_t3 = 14;
	public final static int id_t5 = 5;
	public final static int id_t6 = 7;
	public final static int id_t7 = 16;
	public final static int id_u0 = 3;
	public final static int id_u1 = 1;
	public final static int id_u2 = 8;
	public final static int id_u3 = 15;
	public final static int id_u4 = 0;
	public final static int id_u5 = 6;
	public final static int id_u6 = 8;
	public final static int id_u7 = 17;
	/**
	 * id_u8 restarts at 0 after id_r8 = 2, then climbs to id_z8 = 5. id_p8 = 0 to id_r8 = 2 is a
	 * separate three-step series.
	 */
	public final static int id_u8 = 0;
	public final static int id_v = 0;
	public final static int id_v0 = 4;
	public final static int id_v2 = 9;
	public final static int id_v3 = 16;
	public final static int id_v4 = 1;
	/**
	 * id_v5 = 9 follows id_u5 = 6 with no 7 or 8 between them, and id_w5 = 10 resumes the step.
	 * The run that begins at id_o5 = 0 is therefore not dense.
	 */
	public final static int id_v5 = 9;
	public final static int id_v6 = 9;
	public final static int id_v7 = 18;
	public final static int id_v8 = 1;
	public final static int id_w = 1;
	public final static int id_w0 = 5;
	public final static int id_w1 = 0;
	public final static int id_w2 = 10;
	public final static int id_w3 = 19;
	public final static int id_w4 = 2;
	public final static int id_w5 = 10;
	public final static int id_w6 = 10;
	public final static int id_w7 = 19;
	public final static int id_w8 = 2;
	public final static int id_x0 = 6;
	public final static int id_x1 = 1;
	public final static int id_x2 = 11;
	public final static int id_x3 = 20;
	public final static int id_x6 = 11;
	public final static int id_x7 = 20;
	public final static int id_x8 = 3;
	public final static int id_y0 = 7;
	public final static int id_y1 = 2;
	public final static int id_y2 = 12;
	public final static int id_y5 = 0;
	public final static int id_y6 = 12;
	public final static int id_y7 = 21;
	public final static int id_y8 = 4;
	public final static int id_z0 = 8;
	/**
	 * id_z2 = 15 skips 13 and 14 after id_y2 = 12. The series from id_m2 = 0 is contiguous only up
	 * to id_y2.
	 */
	public final static int id_z2 = 15;
	public final static int id_z3 = 0;
	public final static int id_z4 = 0;
	public final static int id_z5 = 2;
	public final static int id_z6 = 13;
	public final static int id_z7 = 22;
	public final static int id_z8 = 5;
	/**
	 * Holds 29 ids, so its valid positions are 0 to 28, and its ids rise from first to last. A
	 * constant such as id_A7 = 23 would land inside it, while id_V7 = 44 would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int[] styleable_a = new int[] { 2130968682, 2130968691, 2130968692, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968962, 2130968985, 2130968986, 2130969014, 2130969258, 2130969265, 2130969275, 2130969276, 2130969279, 2130969298, 2130969316, 2130969454, 2130969577, 2130969644, 2130969655, 2130969656, 2130970457, 2130970461, 2130970574, 2130970586 };
	/**
	 * One entry, so only position 0 is readable. The same id also opens styleable_X2 and
	 * styleable_e2, yet each of those is a separate array object.
	 */
	public final static int[] styleable_b = new int[] { 16842931 };
	public final static int[] styleable_c = new int[] { 16843071 };
	/**
	 * Zero entries. Every index, including 0, throws ArrayIndexOutOfBoundsException, and a loop
	 * bounded by its length does not run, so code that indexes it needs a length check first.
	 */
	public final static int[] styleable_d = new int[] {  };
	/**
	 * The same id can sit at different positions in different arrays. 2130969258 is at position 3
	 * here but at 13 in styleable_a, and 2130970586 is at 5 here but at 28 there, so an index
	 * built for one array cannot be reused on another.
	 */
	public final static int[] styleable_e = new int[] { 2130968682, 2130968691, 2130968863, 2130969258, 2130970461, 2130970586 };
	public final static int[] styleable_f = new int[] { 2130969039, 2130969304 };
	public final static int[] styleable_g = new int[] { 16842994, 2130968759, 2130968760, 2130969442, 2130969443, 2130969572, 2130969758, 2130969770 };
	/**
	 * Has the same six ids in the same order as styleable_f6, but in a distinct array. == between
	 * the two is false, and a write to an element of one does not appear in the other.
	 */
	public final static int[] styleable_h = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 sits at position 1 here, at position 0 in styleable_j, and is the single entry of
	 * styleable_g6. Position constants for these three arrays are therefore not interchangeable.
	 */
	public final static int[] styleable_i = new int[] { 16842960, 16843161 };
	public final static int[] styleable_j = new int[] { 16843161, 16843849, 16843850, 16843851 };
	public final static int[] styleable_k = new int[] { 16842964, 16843919, 16844096, 2130969014, 2130969040, 2130969430, 2130969431, 2130969806 };
	/**
	 * Four ids with 2130969802 left out between 2130969801 and 2130969803. Position 2 therefore
	 * holds 2130969803, not the first id plus 2.
	 */
	public final static int[] styleable_t = new int[] { 2130969800, 2130969801, 2130969803, 2130969804 };
	public final static int[] styleable_u = new int[] { 2130969425, 2130969426 };
	public final static int[] styleable_x = new int[] { 16843033, 2130969790, 2130970572, 2130970573 };
	public final static int[] styleable_y = new int[] { 16843074, 2130970567, 2130970568, 2130970569 };
	public final static int[] styleable_z = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * The ids at positions 16, 17, 20 and 21 here (2130969099, 2130969109, 2130970504, 2130970539)
	 * are the last four entries of styleable_M6, at its positions 12 to 15. The two arrays share
	 * these ids but not their positions.
	 */
	public final static int[] styleable_A = new int[] { 16842804, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969017, 2130969067, 2130969099, 2130969109, 2130969341, 2130969433, 2130970504, 2130970539 };
	/**
	 * Starts with two small ids and then ascends through a long stretch of mostly consecutive ids.
	 * It is long enough for high constants such as id_g8 = 57, which shorter arrays here could not
	 * take.
	 */
	public final static int[] styleable_B = new int[] { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968621, 2130968622, 2130968623, 2130968624, 2130968672, 2130968729, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968762, 2130968763, 2130968799, 2130968808, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968884, 2130968885, 2130968892, 2130968933, 2130968982, 2130968983, 2130968984, 2130968990, 2130968992, 2130969008, 2130969009, 2130969011, 2130969012, 2130969013, 2130969275, 2130969292, 2130969438, 2130969439, 2130969440, 2130969441, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969611, 2130969612, 2130969613, 2130969643, 2130969645, 2130969665, 2130969667, 2130969668, 2130969669, 2130969715, 2130969716, 2130969717, 2130969718, 2130969782, 2130969783, 2130970469, 2130970515, 2130970517, 2130970518, 2130970519, 2130970521, 2130970522, 2130970523, 2130970524, 2130970533, 2130970534, 2130970590, 2130970591, 2130970593, 2130970594, 2130970643, 2130970658, 2130970659, 2130970660, 2130970661, 2130970662, 2130970663, 2130970664, 2130970665, 2130970666, 2130970667 };
	public final static int[] styleable_C = new int[] { 2130968683, 2130968695, 2130968697, 2130969277, 2130969513, 2130969584, 2130970639 };
	public final static int[] styleable_K = new int[] { 16843065, 2130969263, 2130969299, 2130969533, 2130969748, 2130969750, 2130970602, 2130970605, 2130970607 };
	public final static int[] styleable_T = new int[] { 2130968693, 2130969014, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969266, 2130969604, 2130969606, 2130969607 };
	public final static int[] styleable_U = new int[] { 2130969311 };
	public final static int[] styleable_V = new int[] { 16843039, 16843840, 2130968693, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130969250, 2130969604, 2130969606, 2130969607, 2130969610, 2130969722, 2130969725 };
	public final static int[] styleable_n0 = new int[] { 2130968627 };
	public final static int[] styleable_o0 = new int[] { 16843071, 16843072, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968924, 2130968925, 2130968927, 2130968928, 2130968930 };
	public final static int[] styleable_q0 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968802, 2130968803, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968824, 2130968825, 2130968826, 2130968828, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130969028, 2130969264, 2130969280, 2130969284, 2130969684, 2130969722, 2130969725, 2130969755, 2130970535, 2130970545 };
	public final static int[] styleable_g1 = new int[] { 2130968801, 2130968820, 2130968821, 2130968822, 2130969719, 2130969771, 2130969772 };
	public final static int[] styleable_o1 = new int[] { 2130969300, 2130969302, 2130969303 };
	public final static int[] styleable_s1 = new int[] { 2130968852, 2130968855 };
	public final static int[] styleable_v1 = new int[] { 2130968853, 2130969505, 2130969720 };
	/**
	 * Twenty ids at positions 0 to 19. Position 16 holds 2130970574, which styleable_a keeps at
	 * position 27 and styleable_s8 at position 21.
	 */
	public final static int[] styleable_z1 = new int[] { 2130968867, 2130968868, 2130968931, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969051, 2130969111, 2130969517, 2130969705, 2130969707, 2130969807, 2130970574, 2130970576, 2130970577, 2130970589 };
	public final static int[] styleable_U1 = new int[] { 2130969355, 2130969356 };
	public final static int[] styleable_X1 = new int[] { 16843173, 16843551, 16844359, 2130968628, 2130969337 };
	public final static int[] styleable_Y1 = new int[] { 16843015, 2130968757, 2130968764, 2130968765 };
	/**
	 * styleable_Z1, styleable_a2, styleable_c2 and styleable_V2 share long runs of consecutive
	 * ids, but each drops different members. styleable_c2 lacks 2130969375 and 2130969398, which
	 * this array holds, and styleable_V2 lacks 2130969391. Each missing id moves every later entry
	 * one slot down relative to an array that keeps it.
	 */
	public final static int[] styleable_Z1 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968711, 2130968712, 2130968713, 2130968795, 2130968913, 2130968914, 2130968996, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969253, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969404, 2130969405, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969428, 2130969566, 2130969567, 2130969619, 2130969626, 2130969637, 2130969659, 2130969660, 2130969661, 2130970610, 2130970612, 2130970614, 2130970648 };
	/**
	 * Holds 2130969423 between 2130969418 and 2130969428, where styleable_Z1 goes straight from
	 * one to the other. Positions past that point differ between the two for this reason as well.
	 */
	public final static int[] styleable_a2 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968711, 2130968712, 2130968713, 2130968795, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968910, 2130968913, 2130968914, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969253, 2130969348, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969404, 2130969405, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969423, 2130969428 };
	public final static int[] styleable_b2 = new int[] { 2130968916, 2130969632 };
	public final static int[] styleable_c2 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968711, 2130968712, 2130968713, 2130968795, 2130968909, 2130968913, 2130968914, 2130968980, 2130968996, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969253, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969399, 2130969400, 2130969401, 2130969402, 2130969404, 2130969405, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969428, 2130969566, 2130969567, 2130969619, 2130969626, 2130969637, 2130969661, 2130970612, 2130970614 };
	public final static int[] styleable_d2 = new int[] { 2130969336, 2130969805 };
	public final static int[] styleable_e2 = new int[] { 16842931, 2130969352, 2130969353, 2130969354, 2130969403, 2130969416, 2130969417 };
	public final static int[] styleable_f2 = new int[] { 2130968670, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963, 2130968964, 2130968965, 2130969530 };
	public final static int[] styleable_g2 = new int[] { 2130968666, 2130968667, 2130968698, 2130968870, 2130969001, 2130969249, 2130969781, 2130970555 };
	public final static int[] styleable_h2 = new int[] { 2130968866, 2130969014, 2130969049, 2130969264, 2130969755, 2130969768 };
	public final static int[] styleable_i2 = new int[] { 2130968714, 2130968715 };
	public final static int[] styleable_l2 = new int[] { 16842766, 2130968693, 2130968694, 2130968728, 2130969014, 2130969028, 2130969057, 2130969058, 2130969264, 2130969278, 2130969515, 2130969651, 2130969684, 2130969722, 2130969725, 2130969755, 2130970631 };
	/**
	 * Holds only 2130968714, which styleable_i2 keeps at its position 0. Both arrays resolve that
	 * id at 0, but styleable_i2 also allows position 1 and this array does not.
	 */
	public final static int[] styleable_B2 = new int[] { 2130968714 };
	public final static int[] styleable_D2 = new int[] { 16842927, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969325, 2130969434 };
	/**
	 * Seven consecutive ids, so position p holds 2130969100 + p. For example, position 4 holds
	 * 2130969104.
	 */
	public final static int[] styleable_G2 = new int[] { 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106 };
	public final static int[] styleable_H2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969098, 2130969108, 2130969109, 2130969110, 2130970619 };
	public final static int[] styleable_I2 = new int[] { 16843017, 16843264, 2130969112 };
	public final static int[] styleable_M2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
	public final static int[] styleable_N2 = new int[] { 16843173, 16844052 };
	public final static int[] styleable_O2 = new int[] { 2130968630, 2130968725, 2130968750, 2130968932, 2130968953, 2130969293, 2130969294, 2130969295, 2130969296, 2130969601, 2130969686, 2130969692, 2130969702, 2130970650 };
	/**
	 * These four ids are the entries at positions 12 to 15 of styleable_V, held here at positions
	 * 0 to 3. An index into one array needs 12 added or removed to address the same id in the
	 * other.
	 */
	public final static int[] styleable_P2 = new int[] { 2130969604, 2130969606, 2130969607, 2130969610 };
	public final static int[] styleable_Q2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968955, 2130969115, 2130969566, 2130969568, 2130970610, 2130970612, 2130970614 };
	public final static int[] styleable_R2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968955, 2130969115, 2130969566, 2130969568, 2130970612, 2130970614, 2130970652, 2130970653, 2130970654, 2130970655, 2130970656 };
	public final static int[] styleable_S2 = new int[] { 2130968955, 2130968996, 2130969115, 2130969334, 2130969568, 2130969619, 2130969621, 2130969622, 2130969623, 2130969624, 2130969773, 2130970612 };
	/**
	 * Matches styleable_R2 in length (21) and in its first 16 entries. Its last five entries are
	 * 2130970651 to 2130970655, where styleable_R2 holds 2130970652 to 2130970656, so positions 16
	 * to 20 hold different ids in the two arrays.
	 */
	public final static int[] styleable_T2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968955, 2130969115, 2130969566, 2130969568, 2130970612, 2130970614, 2130970651, 2130970652, 2130970653, 2130970654, 2130970655 };
	public final static int[] styleable_U2 = new int[] { 2130969115, 2130969568, 2130969569, 2130969570, 2130969586, 2130969588, 2130969589, 2130970616, 2130970617, 2130970618, 2130970645, 2130970646, 2130970647 };
	public final static int[] styleable_V2 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968711, 2130968712, 2130968713, 2130968795, 2130968913, 2130968914, 2130969253, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969404, 2130969405, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969428, 2130969514, 2130969519, 2130969532, 2130969536 };
	public final static int[] styleable_W2 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968986, 2130968991, 2130969521, 2130969754 };
	public final static int[] styleable_X2 = new int[] { 16842931, 16842996, 16842997, 16843137 };
	public final static int[] styleable_Y2 = new int[] { 2130969297, 2130969301 };
	public final static int[] styleable_Z2 = new int[] { 16843436, 16843437 };
	/**
	 * Four consecutive ids; styleable_b3 below holds five. In both, position p holds the first id
	 * plus p, so position 3 here is 2130968689.
	 */
	public final static int[] styleable_a3 = new int[] { 2130968686, 2130968687, 2130968688, 2130968689 };
	public final static int[] styleable_b3 = new int[] { 2130969482, 2130969483, 2130969484, 2130969485, 2130969486 };
	public final static int[] styleable_c3 = new int[] { 16843296 };
	public final static int[] styleable_e3 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968693, 2130968694, 2130968941, 2130969014, 2130969279, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969684, 2130969722, 2130969725, 2130970453, 2130970454 };
	public final static int[] styleable_y3 = new int[] { 2130968800, 2130969719, 2130969772 };
	public final static int[] styleable_C3 = new int[] { 16843277, 2130968969, 2130968970, 2130968971, 2130968972, 2130969582, 2130969666, 2130970669, 2130970670, 2130970671 };
	public final static int[] styleable_L3 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969309, 2130969318, 2130969319, 2130969326, 2130969327, 2130969331 };
	public final static int[] styleable_W3 = new int[] { 16843237, 2130968780, 2130968802, 2130968804, 2130968805, 2130968806, 2130969684, 2130969722, 2130969725, 2130969802, 2130970453, 2130970454 };
	/**
	 * styleable_g4 and styleable_j4 hold the same two ids in the same order but are separate
	 * arrays, so == between them is false and a write to one does not change the other. The second
	 * id is also the lone entry of styleable_j6.
	 */
	public final static int[] styleable_g4 = new int[] { 2130968764, 2130970633 };
	public final static int[] styleable_j4 = new int[] { 2130968764, 2130970633 };
	public final static int[] styleable_m4 = new int[] { 2130969722, 2130969725 };
	/**
	 * styleable_p4 and styleable_t4 share their ids at positions 1 and 2 and differ only at
	 * position 0 (16843958 against 16842804). A constant for position 1 or 2 therefore reads the
	 * same id from either array.
	 */
	public final static int[] styleable_p4 = new int[] { 16843958, 16844159, 2130969433 };
	public final static int[] styleable_t4 = new int[] { 16842804, 16844159, 2130969433 };
	public final static int[] styleable_x4 = new int[] { 2130968854, 2130969335 };
	public final static int[] styleable_y4 = new int[] { 2130969576, 2130970458, 2130970575 };
	/**
	 * Shares 16842766, 16842960, 16843156, 16843230 and 16843231 with styleable_D4, but at other
	 * positions. Its last id, 16843232, is absent from styleable_D4, whose entry after 16843231 is
	 * 16843233.
	 */
	public final static int[] styleable_C4 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	public final static int[] styleable_D4 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968917, 2130969285, 2130969286, 2130969585, 2130969749, 2130970596 };
	public final static int[] styleable_E4 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969649, 2130970455 };
	/**
	 * Six consecutive ids, so position p holds 2130969537 + p, and the highest valid position, 5,
	 * holds 2130969542.
	 */
	public final static int[] styleable_F4 = new int[] { 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542 };
	public final static int[] styleable_G4 = new int[] { 2130968632, 2130968633, 2130968996, 2130969565, 2130969567, 2130969619, 2130969659, 2130969660, 2130969661, 2130970612 };
	public final static int[] styleable_H4 = new int[] { 2130969587, 2130969590 };
	public final static int[] styleable_I4 = new int[] { 2130968663, 2130968954, 2130969348, 2130969543, 2130969566, 2130969756 };
	public final static int[] styleable_J4 = new int[] { 2130968973, 2130969349 };
	public final static int[] styleable_K4 = new int[] { 2130970500, 2130970501, 2130970502 };
	public final static int[] styleable_L4 = new int[] { 2130968693, 2130969014, 2130969308, 2130969313, 2130969314, 2130969317, 2130969329, 2130969330, 2130969331, 2130969340, 2130969528 };
	public final static int[] styleable_M4 = new int[] { 2130969257, 2130969529 };
	public final static int[] styleable_N4 = new int[] { 16842964, 16842973, 16843039, 2130969014, 2130969257, 2130969308, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969328, 2130969331, 2130969528, 2130969722, 2130969725 };
	public final static int[] styleable_O4 = new int[] { 2130968851, 2130970498 };
	public final static int[] styleable_P4 = new int[] { 2130968671, 2130968993, 2130968994, 2130968995, 2130969432, 2130969510, 2130969518, 2130969571, 2130969580, 2130969592, 2130969685, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130970597, 2130970598, 2130970599 };
	public final static int[] styleable_Q4 = new int[] { 16843126, 16843465, 2130969600 };
	public final static int[] styleable_R4 = new int[] { 2130969799 };
	public final static int[] styleable_S4 = new int[] { 16842972, 16843551, 2130969391, 2130969566, 2130970648 };
	/**
	 * Its single id, 2130969505, sits at position 1 in styleable_v1, so the same id needs index 0
	 * here and index 1 there.
	 */
	public final static int[] styleable_T4 = new int[] { 2130969505 };
	public final static int[] styleable_V4 = new int[] { 2130969534, 2130970638 };
	public final static int[] styleable_W4 = new int[] { 2130969603, 2130969609 };
	public final static int[] styleable_X4 = new int[] { 16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969350, 2130969683, 2130969780, 2130969791 };
	public final static int[] styleable_Y4 = new int[] { 2130969305 };
	public final static int[] styleable_Z4 = new int[] { 2130968721 };
	public final static int[] styleable_b5 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968856, 2130968907, 2130968975, 2130969251, 2130969287, 2130969347, 2130969662, 2130969663, 2130969713, 2130969714, 2130970456, 2130970465, 2130970649 };
	/**
	 * Ten ids from 2130968936 that are consecutive except that 2130968941 is missing. Positions 0
	 * to 4 hold 2130968936 + p, and positions 5 to 9 hold 2130968937 + p; for example, position 9
	 * holds 2130968946.
	 */
	public final static int[] styleable_c5 = new int[] { 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946 };
	/**
	 * Positions 0 to 6 hold 2130968924 through 2130968930 without a gap. styleable_o0 keeps only
	 * five of those seven, so the same id falls at different positions in the two arrays.
	 */
	public final static int[] styleable_n5 = new int[] { 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130969722, 2130969725, 2130970453, 2130970454 };
	public final static int[] styleable_x5 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969254, 2130969255, 2130969338, 2130969339, 2130970556, 2130970557, 2130970558, 2130970559, 2130970560, 2130970564, 2130970565, 2130970566, 2130970570, 2130970602, 2130970603, 2130970604, 2130970606 };
	public final static int[] styleable_T5 = new int[] { 2130969775, 2130969776, 2130969777 };
	public final static int[] styleable_U5 = new int[] { 16843039, 2130968613, 2130968634, 2130968690, 2130968693, 2130968694, 2130969014, 2130969511 };
	public final static int[] styleable_d6 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969644 };
	public final static int[] styleable_e6 = new int[] { 16842960, 2130968915 };
	public final static int[] styleable_f6 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public final static int[] styleable_g6 = new int[] { 16843161 };
	public final static int[] styleable_h6 = new int[] { 2130968976 };
	public final static int[] styleable_i6 = new int[] { 16843044, 16843045, 16843074, 2130969757, 2130969784, 2130970467, 2130970468, 2130970470, 2130970561, 2130970562, 2130970563, 2130970601, 2130970608, 2130970609 };
	public final static int[] styleable_j6 = new int[] { 2130970633 };
	public final static int[] styleable_k6 = new int[] { 16842754, 16842994, 16843087 };
	/**
	 * 26 ids counting up from 2130970471, with 2130970494 left out. Positions 0 to 22 hold
	 * 2130970471 + p, and positions 23 to 25 hold 2130970472 + p, so position 23 holds 2130970495.
	 */
	public final static int[] styleable_l6 = new int[] { 2130970471, 2130970472, 2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482, 2130970483, 2130970484, 2130970485, 2130970486, 2130970487, 2130970488, 2130970489, 2130970490, 2130970491, 2130970492, 2130970493, 2130970495, 2130970496, 2130970497 };
	public final static int[] styleable_M6 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969099, 2130969109, 2130970504, 2130970539 };
	public final static int[] styleable_a7 = new int[] { 2130970537 };
	/**
	 * After five smaller ids at positions 0 to 4, positions 5 to 15 hold eleven consecutive ids
	 * starting at 2130968734. Position 5 + k therefore holds 2130968734 + k; for example, position
	 * 10 holds 2130968739.
	 */
	public final static int[] styleable_c7 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969041, 2130969259, 2130969260, 2130969261, 2130969262, 2130969271, 2130969272, 2130969273, 2130969274, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969629, 2130969630, 2130969631, 2130969646, 2130969647, 2130969648, 2130969722, 2130969725, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130970462, 2130970463, 2130970464 };
	public final static int[] styleable_o8 = new int[] { 16842804, 2130969026, 2130969027 };
	/**
	 * Thirty ids. Positions 5 to 10 hold 2130968918 through 2130968923, the same six ids that
	 * styleable_a holds at positions 3 to 8, so a shared id is two slots further along here.
	 */
	public final static int[] styleable_s8 = new int[] { 16842927, 16843072, 2130968758, 2130968864, 2130968865, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130969454, 2130969455, 2130969512, 2130969528, 2130969574, 2130969575, 2130969644, 2130970457, 2130970459, 2130970460, 2130970574, 2130970578, 2130970579, 2130970580, 2130970581, 2130970582, 2130970583, 2130970584, 2130970585 };
	public final static int[] styleable_t8 = new int[] { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968693 };
	public final static int[] styleable_B8 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970610 };
	public final static int[] styleable_C8 = new int[] { 16842960, 2130968679, 2130968911, 2130968912, 2130969010, 2130969349, 2130969563, 2130969619, 2130969792, 2130970611, 2130970613 };
	public final static int[] styleable_D8 = new int[] { 2130968915, 2130969675, 2130969676, 2130969677, 2130969678 };
	public final static int[] styleable_E8 = new int[] { 16842752, 16842970, 2130969605, 2130969608, 2130970553 };
	public final static int[] styleable_F8 = new int[] { 16842964, 2130968693, 2130968694 };
	/**
	 * Its lone id, 16842948, is also the first entry of styleable_Z1, styleable_a2, styleable_c2,
	 * styleable_V2 and styleable_X4, and the entry at position 1 of styleable_W2.
	 */
	public final static int[] styleable_G8 = new int[] { 16842948 };
	/**
	 * Position 0 holds 16842960, which is also position 0 of styleable_e6 and styleable_C8. The
	 * second id of styleable_e6, 2130968915, opens styleable_D8, so a shared id does not keep one
	 * position across arrays.
	 */
	public final static int[] styleable_H8 = new int[] { 16842960, 16842994, 16842995 };
}
