/*
 * Tallies counts from a SparseIntArray of key-to-count pairs into three totals, and lets two such
 * snapshots be subtracted field by field.
 */
package app.stats;

import android.util.SparseIntArray;

public class KeyCountSummary {

    public KeyCountSummary() {
    }

    public static CountTotals summarize(SparseIntArray[] spArray) {
        int total = 0;
        int over16 = 0;
        int over700 = 0;

        // Only the first array element is read; a null array or null first element yields all
        // zeros, while a zero-length array throws ArrayIndexOutOfBoundsException on spArray[0].
        if (spArray != null && spArray[0] != null) {
            SparseIntArray keyCountsSparseArray = spArray[0];
            int keyCode;
            int count;
            for (int i = 0; i < keyCountsSparseArray.size(); i++) {
                keyCode = keyCountsSparseArray.keyAt(i);
                count = keyCountsSparseArray.valueAt(i);
                total += count;
                // The two checks are independent, so a key above 700 also counts toward over16;
                // keys {5:2, 20:3, 800:4} give total 9, over16 7, over700 4.
                if (keyCode > 700) {
                    over700 += count;
                }
                if (keyCode > 16) {
                    over16 += count;
                }
            }
        }
        return new CountTotals(total, over16, over700);
    }

    public static class CountTotals {

        public CountTotals(int total, int over16, int over700) {
            this.total = total;
            this.over16 = over16;
            this.over700 = over700;
        }

        int total, over16, over700;

        /**
         * Subtracts the argument from this, so (9,7,4) minus (5,3,1) gives (4,4,3); sums and
         * differences wrap on int overflow.
         */
        public CountTotals difference(CountTotals countTotals) {
            int totalDiff = total - countTotals.getTotal();
            int over16Diff = over16 - countTotals.getOver16();
            int over700Diff = over700 - countTotals.getOver700();
            return new CountTotals(totalDiff, over16Diff, over700Diff);
        }

        public int getOver700() {
            return over700;
        }

        public int getOver16() {
            return over16;
        }

        public int getTotal() {
            return total;
        }
    }

}
