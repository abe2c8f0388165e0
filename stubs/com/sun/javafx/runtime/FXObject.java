// Stand-in for the JavaFX 1.x runtime: what sequences and functions call on an FX object.
package com.sun.javafx.runtime;

public interface FXObject {

    Object get$(int varNum);

    void seq$(int varNum, Object value);

    Object elem$(int varNum, int index);

    int size$(int varNum);

    Object invoke$(int number, Object arg0, Object arg1, Object[] args);
}
