// Stand-in for the JavaFX 1.x runtime: the launcher.
// Usage: com.sun.javafx.runtime.Main <script class> [name=value ...]
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.swing.SwingUtilities;

public class Main {

    /** Keeps the arguments for FX.getArgument and runs the script on the Swing event thread. */
    public static void main(String[] args) throws Throwable {
        Entry.arguments = Arrays.copyOfRange(args, 1, args.length);
        final ObjectArraySequence<String> arguments = new ObjectArraySequence<>(args.length - 1, TypeInfo.String);
        for (String argument : Entry.arguments) {
            arguments.add(argument);
        }
        final Class<?> script = Class.forName(args[0], false, Main.class.getClassLoader());
        final Method run = script.getMethod("javafx$run$", Sequence.class);
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    run.invoke(null, arguments);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
