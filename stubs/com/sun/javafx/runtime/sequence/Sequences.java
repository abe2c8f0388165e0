// Stand-in for the JavaFX 1.x runtime: sequence operations; a changed sequence is a new one.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Sequences {

    /** Stores the sequence in the object's var. */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> set(FXObject instance, int varNum, Sequence<? extends T> value) {
        instance.seq$(varNum, value);
        return (Sequence<T>) value;
    }

    /** The new value of a sequence var held in a field. */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        return (Sequence<T>) newValue;
    }

    /** Replaces the var's elements from startPos up to endPos (exclusive) with the values. */
    @SuppressWarnings("unchecked")
    public static <T> void replaceSlice(FXObject instance, int varNum, Sequence<? extends T> values, int startPos, int endPos) {
        final Sequence<? extends T> old = (Sequence<? extends T>) instance.get$(varNum);
        final ObjectArraySequence<T> result = new ObjectArraySequence<>(size(old) + size(values), TypeInfo.getTypeInfo());
        for (int index = 0; index < startPos; index++) {
            result.add(old.get(index));
        }
        result.add(values);
        for (int index = endPos; index < size(old); index++) {
            result.add(old.get(index));
        }
        instance.seq$(varNum, result);
    }

    /** Appends the value to the object's sequence var. */
    @SuppressWarnings("unchecked")
    public static <T> void insert(FXObject instance, int varNum, T value) {
        instance.seq$(varNum, insert((Sequence<? extends T>) instance.get$(varNum), value));
    }

    /** The sequence with the value appended. */
    public static <T> Sequence<T> insert(Sequence<? extends T> sequence, T value) {
        final ObjectArraySequence<T> result = new ObjectArraySequence<>(size(sequence) + 1, TypeInfo.getTypeInfo());
        result.add(sequence);
        result.add(value);
        return result;
    }

    /** [lower..upper], both included. */
    public static Sequence<Integer> range(int lower, int upper) {
        final ObjectArraySequence<Integer> result = new ObjectArraySequence<>(Math.max(0, upper - lower + 1), TypeInfo.Integer);
        for (int value = lower; value <= upper; value++) {
            result.add(value);
        }
        return result;
    }

    public static int size(Sequence<?> sequence) {
        return sequence != null ? sequence.size() : 0;
    }

    /** Sequences here are never changed in place, so sharing one needs nothing. */
    public static <T> Sequence<T> incrementSharing(Sequence<T> sequence) {
        return sequence;
    }
}
