// Stand-in for the JavaFX 1.x runtime: a sequence built element by element.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class ObjectArraySequence<T> implements Sequence<T> {

    private final List<T> elements;

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        elements = new ArrayList<>(capacity);
    }

    public void add(T element) {
        elements.add(element);
    }

    /** Adds each element of the sequence: sequences never nest. */
    public void add(Sequence<? extends T> sequence) {
        for (int index = 0; index < Sequences.size(sequence); index++) {
            elements.add(sequence.get(index));
        }
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
