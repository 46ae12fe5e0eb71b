/*
 * Iterates an ArrayMap by position, yielding entries, keys or values depending on kind. The index,
 * lastIndex and map it reads come from MapIteratorBase. Each next() call checks index against
 * map.length, moves index past the current slot, records it in lastIndex, builds the result and
 * then calls advance(). The map must be non-null; every constructor path checks it after the base
 * constructor has already received it.
 */
package app.collections;

import markers.MappedMarker;
import util.DisplayUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator extends MapIteratorBase implements Iterator, MappedMarker {
    // kind 0 yields entries, 1 keys, any other kind values
    public final int kind;
    public ArrayMapIterator( ArrayMap map,int kind) {
        super(map);
        this.kind = kind;
        // Each branch makes the same null check, so kinds 1, 2 and any other value are validated
        // alike.
        if (kind != 1) {
            if (kind != 2) {
                DisplayUtils.checkParameterNotNull(map, "map");
                return;
            }

            DisplayUtils.checkParameterNotNull(map, "map");
        } else {
            DisplayUtils.checkParameterNotNull(map, "map");
        }
    }
    @Override
    public Object next() {
         // The three cases share one pattern and differ only in the object built from lastIndex.
         int index;
         Object s;
        switch (this.kind) {
            case 0:
                index = this.index;
                // With length 3 and index 2, this call returns slot 2 and sets index to 3; the
                // next call then throws NoSuchElementException.
                if (index >= this.map.length) {
                    throw new NoSuchElementException();
                } else {
                    this.index = index + 1;
                    this.lastIndex = index;
                    // The entry keeps the map and slot number rather than a copied key and value.
                    s = new MapEntry(this.map, this.lastIndex);
                    this.advance();
                    return s;
                }
            case 1:
                index = this.index;
                if (index >= this.map.length) {
                    throw new NoSuchElementException();
                } else {
                    this.index = index + 1;
                    this.lastIndex = index;
                    s = this.map.keys[this.lastIndex];
                    this.advance();
                    return s;
                }
            default:
                index = this.index;
                if (index >= this.map.length) {
                    throw new NoSuchElementException();
                } else {
                    this.index = index + 1;
                    this.lastIndex = index;
                    ArrayMap source = this.map;
                    Object[] values = source.values;
                    // The values array is checked before it is indexed, unlike keys in case 1.
                    DisplayUtils.checkNotNull(values);
                    s = values[this.lastIndex];
                    this.advance();
                    return s;
                }
        }
    }
}
