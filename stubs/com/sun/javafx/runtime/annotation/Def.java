// Stand-in for the JavaFX 1.x runtime: the compiler's marker annotation @Def.
package com.sun.javafx.runtime.annotation;

public @interface Def {
}
