/*
 * Runs ParserXML.parsuj on two exercise files and flattens each returned item into "text
 * known/blank colour", so one list comparison checks values, order, visibility and colour
 * together. The parser's row count, correct colour and column gap are read through static getters
 * after each parse. The last test parses twice to show that the second file's results replace the
 * first's.
 */
package obmetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParserXMLTest {

    /**
     * A known item carries an empty colour, which leaves a trailing space in its string, e.g.
     * "Česko known ".
     */
    private static List<String> values(Sequence<? extends Polozka> polozky) {
        final List<String> values = new ArrayList<>();
        for (int index = 0; index < polozky.size(); index++) {
            final Polozka polozka = polozky.get(index);
            values.add(polozka.get$text() + (polozka.get$znama() ? " known " : " blank ") + polozka.get$barva());
        }
        return values;
    }

    @Test
    void sampleExerciseGivesEachValueItsOwnColour() {
        final Sequence<? extends Polozka> polozky = ParserXML.parsuj("priklad.xml");

        // In the sample, each blank has its own colour and the known values have none.
        assertEquals(List.of("Česko known ", "Praha blank blue", "Slovensko blank #c04000", "Bratislava known ",
                "Polsko known ", "Varšava blank blue", "Rakousko blank purple", "Vídeň known "), values(polozky));
        // Eight values, two per row, give four rows.
        assertEquals(4, ParserXML.get$pocetRadku());
        assertEquals("green", ParserXML.get$barvaSpravne());
        assertEquals(40, ParserXML.get$vzdalenostMeziSloupci());
    }

    @Test
    void rootColourServesEveryValueAndOnlyZnamaTrueIsKnown() {
        // parsuj opens its file beside the classes: the test data is one folder over
        final Sequence<? extends Polozka> polozky = ParserXML.parsuj("../../test-classes/obmetia/jednaBarva.xml");

        // In this file the single colour reaches known and blank values alike.
        assertEquals(List.of("jedna known red", "one blank red", "dva blank red", "two known red"), values(polozky));
        assertEquals(2, ParserXML.get$pocetRadku());
        assertEquals("#008000", ParserXML.get$barvaSpravne());
        assertEquals(25, ParserXML.get$vzdalenostMeziSloupci());
    }

    @Test
    void aSecondFileGivesOnlyItsOwnRows() {
        ParserXML.parsuj("priklad.xml");
        final Sequence<? extends Polozka> polozky = ParserXML.parsuj("../../test-classes/obmetia/jednaBarva.xml");

        assertEquals(List.of("jedna known red", "one blank red", "dva blank red", "two known red"), values(polozky));
        assertEquals(2, ParserXML.get$pocetRadku());
    }
}
