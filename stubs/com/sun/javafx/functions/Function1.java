// Stand-in for the JavaFX 1.x runtime: a function value with one argument; calling it calls
// invoke$(number, argument, null, null) on the object that defines it.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function1<R, A1> extends Function0<R> {

    public Function1(FXObject receiver, int number) {
        super(receiver, number);
    }

    @SuppressWarnings("unchecked")
    public R invoke(A1 argument) {
        return (R) receiver.invoke$(number, argument, null, null);
    }
}
