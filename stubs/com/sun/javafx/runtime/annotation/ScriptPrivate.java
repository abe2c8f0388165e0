// Stand-in for the JavaFX 1.x runtime: the compiler's marker annotation @ScriptPrivate.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
