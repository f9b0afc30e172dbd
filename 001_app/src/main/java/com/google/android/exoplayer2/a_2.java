package com.google.android.exoplayer2;

import android.util.Pair;

import vc.p0_2;

/**
 * Concatenates child timelines. A global window or period index is the child's first index plus
 * the index within that child. Uids are Pairs of the child uid and the uid inside the child.
 */
public abstract class a_2 extends Timeline {

    private final int c;
    private final p0_2 d;
    private final boolean e;

    /**
     * @param isAtomic             Whether the child timelines shall be treated as atomic, i.e., treated as a
     *                             single item for repeating and shuffling.
     * @param shuffleOrder         The shuffle order of the child timelines.
     */
    public a_2(boolean isAtomic, p0_2 shuffleOrder) {
        this.e = isAtomic;
        this.d = shuffleOrder;
        // The child count is taken once from the shuffle order, so the shuffle order must hold
        // exactly one entry per child.
        c = shuffleOrder.a();
    }

    @Override
    public int e(boolean shuffleModeEnabled) {
        if (c == 0) {
            return C.INDEX_UNSET;
        }
        int childIndex = 0;
        if (e) {
            // Atomic timelines are entered at the first child, without shuffling.
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            childIndex = d.g();
        }
        // Children for which u() is true are skipped. If every child is skipped, the result is
        // INDEX_UNSET.
        while (I(childIndex).u()) {
            childIndex = G(childIndex, shuffleModeEnabled);
            if (childIndex == C.INDEX_UNSET) {
                return C.INDEX_UNSET;
            }
        }
        return F(childIndex) + I(childIndex).e(shuffleModeEnabled);
    }

    @Override
    public int g(boolean shuffleModeEnabled) {
        int childCount = this.c;
        if (childCount == 0) {
            return C.INDEX_UNSET;
        }
        if (e) {
            // Atomic timelines are entered at the last child, without shuffling.
            shuffleModeEnabled = false;
        }
        // Without shuffling, the search starts at the last child (c - 1) and walks backwards.
        int childIndex = shuffleModeEnabled ? d.e() : childCount - 1;
        while (I(childIndex).u()) {
            childIndex = H(childIndex, shuffleModeEnabled);
            if (childIndex == C.INDEX_UNSET) {
                return C.INDEX_UNSET;
            }
        }
        return F(childIndex) + I(childIndex).g(shuffleModeEnabled);
    }

    @Override
    public int i(int windowIndex, @Player.RepeatMode int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomicTimeline()) {
            // Atomic timelines repeat as a whole and ignore shuffling.
            repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL : repeatMode;
            shuffleModeEnabled = false;
        }
        // Find next window within current childTimeline.
        int childIndex = z(windowIndex);
        int firstWindowIndexInChild = F(childIndex);
        // ALL is passed to the child as OFF so the child returns INDEX_UNSET at its own end
        // instead of wrapping inside itself. Wrapping across children is handled below. Example: a
        // child starting at window 5 that answers 2 yields global window 7.
        int nextWindowIndexInChild =
                I(childIndex)
                        .i(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode,
                                shuffleModeEnabled);
        if (nextWindowIndexInChild != C.INDEX_UNSET) {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }

        // If not found, find first window of next non-empty childTimeline.
        int nextChildIndex = G(childIndex, shuffleModeEnabled);
        while (nextChildIndex != C.INDEX_UNSET && I(nextChildIndex).u()) {
            nextChildIndex = G(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != C.INDEX_UNSET) {
            return F(nextChildIndex)
                    + I(nextChildIndex).e(shuffleModeEnabled);
        }

        // If not found, this is the last window.
        if (repeatMode == Player.REPEAT_MODE_ALL) {
            // ALL wraps past the last window back to the first window of the whole timeline.
            return e(shuffleModeEnabled);
        }
        return C.INDEX_UNSET;
    }

    @Override
    public int p(int windowIndex, @Player.RepeatMode int repeatMode,
                 boolean shuffleModeEnabled) {
        if (isAtomicTimeline()) {
            // Atomic timelines repeat as a whole and ignore shuffling.
            repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL : repeatMode;
            shuffleModeEnabled = false;
        }
        // Find previous window within current childTimeline.
        int childIndex = z(windowIndex);
        int firstWindowIndexInChild = F(childIndex);
        // Same as in i: the child reports its own start instead of wrapping, and wrapping is done
        // here.
        int previousWindowIndexInChild =
                I(childIndex)
                        .p(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode,
                                shuffleModeEnabled);
        if (previousWindowIndexInChild != C.INDEX_UNSET) {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }

        // If not found, find last window of previous non-empty childTimeline.
        int previousChildIndex = H(childIndex, shuffleModeEnabled);
        while (previousChildIndex != C.INDEX_UNSET && I(previousChildIndex).u()) {
            previousChildIndex = H(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != C.INDEX_UNSET) {
            return F(previousChildIndex)
                    + I(previousChildIndex).g(shuffleModeEnabled);
        }

        // If not found, this is the first window.
        if (repeatMode == Player.REPEAT_MODE_ALL) {
            return g(shuffleModeEnabled);
        }
        return C.INDEX_UNSET;
    }

    @Override
    public final Period k(int periodIndex,
                                            Period period, boolean setIds) {
        int childIndex = y(periodIndex);
        int firstWindowIndexInChild = F(childIndex);
        int firstPeriodIndexInChild = E(childIndex);
        I(childIndex)
                .k(
                periodIndex - firstPeriodIndexInChild, period, setIds);
        period.c += firstWindowIndexInChild;
        if (setIds) {
            // The child's uid is wrapped with the child uid, so f and l can split it back apart
            // with B and A.
            period.b =
                    D(C(childIndex), qd.a_2.e(period.b));
        }
        return period;
    }

    @Override
    public final Period l(Object periodUid, Period period) {
        Object childUid = B(periodUid);
        Object periodUidInChild = A(periodUid);
        int childIndex = x(childUid);
        int firstWindowIndexInChild = F(childIndex);
        I(childIndex).l(periodUidInChild, period);
        period.c += firstWindowIndexInChild;
        // The given uid is already in composite form, so it is stored as is rather than rebuilt.
        period.b = periodUid;
        return period;
    }

    @Override
    public final Window s(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int childIndex = z(windowIndex);
        int firstWindowIndexInChild = F(childIndex);
        int firstPeriodIndexInChild = E(childIndex);
        I(childIndex).s(windowIndex - firstWindowIndexInChild, window,
                defaultPositionProjectionUs);
        Object childUid = C(childIndex);
        window.a = !Window.r.equals(window.a) ? D(childUid, window.a) : childUid;
        // Both o and p get the child's first period index added, matching the offset that E
        // applies elsewhere.
        window.o += firstPeriodIndexInChild;
        window.p += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final Object q(int periodIndex) {
        int childIndex = y(periodIndex);
        int firstPeriodIndexInChild = E(childIndex);
        Object periodUidInChild = I(childIndex).q(periodIndex - firstPeriodIndexInChild);
        return D(C(childIndex), periodUidInChild);
    }

    @Override
    public final int f(Object uid) {
        // Checked first because B and A cast without checking and would throw ClassCastException.
        if (!(uid instanceof Pair)) {
            return C.INDEX_UNSET;
        }
        Object childUid = B(uid);
        Object periodUidInChild = A(uid);
        int childIndex = x(childUid);
        if (childIndex == C.INDEX_UNSET) {
            return C.INDEX_UNSET;
        }
        int periodIndexInChild = I(childIndex).f(periodUidInChild);
        return periodIndexInChild == C.INDEX_UNSET ? C.INDEX_UNSET
                : E(childIndex) + periodIndexInChild;
    }
    // Internal methods.

    private boolean isAtomicTimeline() {
        return e;
    }

    /** Returns the index of the child after the given one, or C.INDEX_UNSET at the end. */
    private int G(int childIndex, boolean shuffleModeEnabled) {
        // With shuffling, the shuffle order decides the next child. Otherwise the next child is
        // childIndex + 1, and INDEX_UNSET comes after c - 1.
        return shuffleModeEnabled ? d.d(childIndex)
                : childIndex < c - 1 ? childIndex + 1 : C.INDEX_UNSET;
    }

    /** Returns the index of the child before the given one, or C.INDEX_UNSET at the start. */
    private int H(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled ? d.c(childIndex)
                : childIndex > 0 ? childIndex - 1 : C.INDEX_UNSET;
    }

    /** Returns the child index that contains the given period index. */
    protected abstract int y(int periodIndex);
    /** Returns the child index that contains the given window index. */
    protected abstract int z(int windowIndex);
    /** Returns the child index for the given child uid. */
    protected abstract int x(Object childUid);
    /** Returns the timeline of the given child. */
    protected abstract Timeline I(int childIndex);
    /** Returns the index of the first period of the given child. */
    protected abstract int E(int childIndex);
    /** Returns the index of the first window of the given child. */
    protected abstract int F(int childIndex);
    /** Returns the uid of the given child. */
    protected abstract Object C(int childIndex);

    /** Returns the first element of a {@link Pair}. */
    public static Object B(Object pair) {
        // Throws ClassCastException for a non-Pair argument. f guards against this; l does not.
        return ((Pair<?, ?>) pair).first;
    }
    /** Returns the second element of a {@link Pair}. */
    public static Object A(Object pair) {
        return ((Pair<?, ?>) pair).second;
    }
    /** Creates a {@link Pair} of the two objects. */
    public static Object D(Object first, Object second) {
        return Pair.create(first, second);
    }

}
