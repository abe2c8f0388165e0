// Stand-in for the JavaFX 1.x runtime: a function value with no argument; calling it calls
// invoke$(number, null, null, null) on the object that defines it.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function0<R> {

    protected final FXObject receiver;

    protected final int number;

    public Function0(FXObject receiver, int number) {
        this.receiver = receiver;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke() {
        return (R) receiver.invoke$(number, null, null, null);
    }
}
