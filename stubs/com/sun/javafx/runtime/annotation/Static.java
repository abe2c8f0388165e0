// Stand-in for the JavaFX 1.x runtime: the compiler's marker annotation @Static.
package com.sun.javafx.runtime.annotation;

public @interface Static {
}
