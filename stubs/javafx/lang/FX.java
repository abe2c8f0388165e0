// Stand-in for the JavaFX 1.x runtime: javafx.lang.FX, the launch arguments.
package javafx.lang;

import com.sun.javafx.runtime.Entry;

public class FX {

    /** The value of the launch argument name=value, else null. */
    public static String getArgument(String name) {
        for (String argument : Entry.arguments) {
            if (argument.startsWith(name + "=")) {
                return argument.substring(name.length() + 1);
            }
        }
        return null;
    }
}
