package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for libGDX's Array: b is the size; a(T)/add add, a(i) gets, a(i, T) sets, b(i) removes
 * at, c(T, identity) removes a value, d() clears, c() is first, f() shrinks. It iterates by index.
 */
@SuppressWarnings("unchecked")
public class a_2<T> implements Iterable<T> {
    private Object[] items = new Object[16];
    public int b;

    public void a(T value) { add(value); }
    public void f() { items = Arrays.copyOf(items, b); }

    public void add(T value) {
        if (b == items.length) {
            items = Arrays.copyOf(items, b * 2 + 8);
        }
        items[b++] = value;
    }

    public T a(int index) {
        if (index >= b) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        }
        return (T) items[index];
    }

    public void a(int index, T value) {
        a(index);
        items[index] = value;
    }

    public T b(int index) {
        T value = a(index);
        System.arraycopy(items, index + 1, items, index, --b - index);
        items[b] = null;
        return value;
    }

    public boolean c(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? items[i] == value : value != null && value.equals(items[i])) {
                b(i);
                return true;
            }
        }
        return false;
    }

    public void d() {
        Arrays.fill(items, 0, b, null);
        b = 0;
    }

    public T c() {
        if (b == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        return (T) items[0];
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() { return index < b; }

            @Override
            public T next() {
                if (index >= b) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return (T) items[index++];
            }
        };
    }
}
