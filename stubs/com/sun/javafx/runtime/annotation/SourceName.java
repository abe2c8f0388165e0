// Stand-in for the JavaFX 1.x runtime: the compiler's annotation that keeps a member's script name.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
