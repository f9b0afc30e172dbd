/*
 * Adapts a Consumer callback. Each object passed to accept is cast to an Android Cursor and handed
 * to the static c0_2.h, together with the store, column indexes, names, selection arguments,
 * decoder and results map captured at construction.
 */
package app.sync;

import android.database.Cursor;

import com.google.firebase.firestore.local.c0_2;

import java.util.Map;

import util.Consumer;
import util.Decoder;

public final class CursorConsumer implements Consumer {
    public final c0_2 store;
    public final int[] columnIndexes;
    public final String[] columnNames;
    public final String[] selectionArgs;
    public final Decoder decoder;
    public final Map results;

    public CursorConsumer(c0_2 store, int[] columnIndexes, String[] columnNames, String[] selectionArgs, Decoder decoder, Map results) {
        this.store = store;
        this.columnIndexes = columnIndexes;
        this.columnNames = columnNames;
        this.selectionArgs = selectionArgs;
        this.decoder = decoder;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Cursor argument fails the cast with ClassCastException before c0_2.h is called.
        c0_2.h(this.store, this.columnIndexes, this.columnNames, this.selectionArgs, this.decoder, this.results, (Cursor) obj);
    }
}
