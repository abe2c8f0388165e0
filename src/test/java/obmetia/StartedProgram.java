package obmetia;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import javafx.scene.Group;
import javafx.scene.Node;

/** The program started as the README starts it, on the sample exercise. */
final class StartedProgram {

    static void start() throws Throwable {
        // The runtime launcher runs obmetia.Main on the Swing event thread with
        // zdrojXML=priklad.xml.
        com.sun.javafx.runtime.Main.main(new String[] {"obmetia.Main", "zdrojXML=priklad.xml"});
    }

    static JFrame window() {
        // The window is found by its title; if no frame has that title, orElseThrow fails.
        return (JFrame) Arrays.stream(Frame.getFrames())
                .filter(frame -> frame.getTitle().equals("Animated Square")).findFirst().orElseThrow();
    }

    /** The nodes of the exercise's group that are exactly of the given class. */
    static <T extends Node> List<T> nodes(Class<T> type) {
        final Group group = (Group) Main.get$cviceni().created();
        final List<T> nodes = new ArrayList<>();
        for (int index = 0; index < group.get$content().size(); index++) {
            // Only exact class matches count, so a subclass of the type is left out.
            if (group.get$content().get(index).getClass() == type) {
                nodes.add(type.cast(group.get$content().get(index)));
            }
        }
        return nodes;
    }
}
