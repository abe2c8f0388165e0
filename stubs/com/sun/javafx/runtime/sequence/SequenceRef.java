// Stand-in for the JavaFX 1.x runtime: a sequence read through an FX object's var.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class SequenceRef<T> implements Sequence<T> {

    private final FXObject instance;

    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject instance, int varNum) {
        this.instance = instance;
        this.varNum = varNum;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(int index) {
        return (T) instance.elem$(varNum, index);
    }

    @Override
    public int size() {
        return instance.size$(varNum);
    }
}
