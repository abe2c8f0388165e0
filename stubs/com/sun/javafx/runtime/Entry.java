// Stand-in for the JavaFX 1.x runtime: the UI thread and the launch arguments.
package com.sun.javafx.runtime;

public class Entry {

    public static Thread uiThread;

    /** The launch arguments after the script class, each name=value. */
    public static String[] arguments = {};
}
