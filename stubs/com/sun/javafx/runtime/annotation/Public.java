// Stand-in for the JavaFX 1.x runtime: the compiler's marker annotation @Public.
package com.sun.javafx.runtime.annotation;

public @interface Public {
}
