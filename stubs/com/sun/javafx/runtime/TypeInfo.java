// Stand-in for the JavaFX 1.x runtime: a sequence element type and its one empty sequence.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {

    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();

    public static final TypeInfo<String> String = new TypeInfo<>();

    public static final TypeInfo<Integer> Integer = new TypeInfo<>();

    /** Raw, as the compiled code casts it to whatever element type it needs. */
    @SuppressWarnings("rawtypes")
    public final Sequence emptySequence = new ObjectArraySequence<>(0, this);

    /** One shared instance for objects: its empty sequence is compared by identity. */
    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
