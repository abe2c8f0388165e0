// Stand-in for the JavaFX 1.x runtime: a read-only sequence.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {

    T get(int index);

    int size();

    default int getAsInt(int index) {
        return ((Number) get(index)).intValue();
    }
}
