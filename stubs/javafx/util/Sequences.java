// Stand-in for the JavaFX 1.x runtime: javafx.util.Sequences.
package javafx.util;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Sequences {

    /** The same elements in random order. */
    public static <T> Sequence<T> shuffle(Sequence<? extends T> sequence) {
        final List<T> elements = new ArrayList<>();
        for (int index = 0; index < sequence.size(); index++) {
            elements.add(sequence.get(index));
        }
        Collections.shuffle(elements);
        final ObjectArraySequence<T> result = new ObjectArraySequence<>(elements.size(), TypeInfo.getTypeInfo());
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }
}
