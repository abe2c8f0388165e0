// Stand-in for the JavaFX 1.x runtime: the pseudo-variables __FILE__ and __DIR__.
package com.sun.javafx.runtime;

import java.net.URL;

public class PseudoVariables {

    /** The URL of the script's class file. */
    public static String get__FILE__(Class<?> script) {
        final URL file = script.getResource(script.getSimpleName() + ".class");
        return file != null ? file.toString() : null;
    }

    /** That URL up to its last '/'. */
    public static String get__DIR__(String file) {
        return file.substring(0, file.lastIndexOf('/') + 1);
    }
}
