/*
 * Walks the entries of an EntryCollection's sparse table by position. Removing an entry detaches
 * it from its container and marks its slot with the shared deleted marker.
 */
package util.sparsearray;

import androidx.collection.s_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;
import tracking.TrackedEntry;

public final class SparseArrayIterator implements Iterator, IteratorMarker {
	public boolean canRemove;
	public final EntryCollection collection;
	public int index;

	public SparseArrayIterator(EntryCollection collection) {
		this.collection = collection;
		// Starting at -1 makes the first next() read position 0.
		index = -1;
	}

	@Override
	public final boolean hasNext() {
		return index + 1 < ((s_2) collection.table).g();
	}

	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		canRemove = true;
		return (TrackedEntry) ((s_2) collection.table).h(++index);
	}

	@Override
	public final void remove() {
		if (!canRemove) {
			throw new IllegalStateException("You must call next() before you can remove an element");
		}
		s_2 table = (s_2) collection.table;
		((TrackedEntry) table.h(index)).container = null;
		// The slot gets the deleted marker, and the table flag a is raised, only when the slot is
		// not already marked.
		int current = index;
		// Mark the slot as deleted in the sparse array
		Object[] values = table.d;
		Object value = values[current];
		Object deleted = androidx.collection.i_2.b;
		if (value != deleted) {
			values[current] = deleted;
			table.a = true;
		}
		// Stepping back one means the following next() reads the same position again. Clearing
		// canRemove blocks a second remove until next() is called.
		current--;
		index = current;
		canRemove = false;
	}
}
