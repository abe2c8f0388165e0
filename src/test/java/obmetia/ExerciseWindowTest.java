/*
 * Checks the exercise window that StartedProgram opens on the sample file: first its size and the
 * group of 13 nodes, then where each node stands. The layout test never uses fixed coordinates. It
 * measures the sample's texts itself and rebuilds the expected grid from those sizes, so the
 * checks follow whatever metrics the platform's fonts give.
 */
package obmetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExerciseWindowTest {

    /**
     * Static, so the script is launched once for the class, and the launcher waits on the Swing
     * event thread until the script has built its window.
     */
    @BeforeAll
    static void start() throws Throwable {
        StartedProgram.start();
    }

    @Test
    void startOpensTheWindowWithTheExercise() {
        final JFrame window = StartedProgram.window();

        assertTrue(window.isShowing());
        assertEquals(600, window.getWidth());
        assertEquals(600, window.getHeight());
        // The file name is the zdrojXML argument that StartedProgram passes to the launcher.
        assertEquals("priklad.xml", Main.get$cviceni().get$souborXML());
        final Group group = (Group) Main.get$cviceni().created();
        assertEquals(50, group.get$translateX());
        assertEquals(50, group.get$translateY());
        // Four known Texts, four blank Labels, four Pieces and one restart Button, from the
        // sample's eight values in four rows.
        assertEquals(4 + 4 + 4 + 1, group.get$content().size());
    }

    private static Bounds measured(String text) {
        final Font font = new Font(true);
        font.set$size(14);
        return Font.measure(Font.awt(font), text);
    }

    /**
     * Starts at 0, so no texts would give a width of 0.
     */
    private static float widest(String... texts) {
        float widest = 0;
        for (String text : texts) {
            widest = Math.max(widest, measured(text).get$width());
        }
        return widest;
    }

    @Test
    void layoutPlacesKnownValuesBlanksHintsAndButtonFromTheMeasuredTexts() {
        // A column's width comes from all four of its texts, known or blank, because each row
        // alternates which column is blank.
        final float first = widest("Česko", "Slovensko", "Polsko", "Rakousko");
        final float second = widest("Praha", "Bratislava", "Varšava", "Vídeň");
        float height = 0;
        for (String text : List.of("Česko", "Praha", "Slovensko", "Bratislava", "Polsko", "Varšava", "Rakousko", "Vídeň")) {
            height = Math.max(height, measured(text).get$height());
        }
        // Example: widths of 70 and 65 and a height of 17 give row = 37, secondX = 110, blankY ≈
        // -11.33, pieces at x = 215 and the button at (175, 148).
        final float row = height + 20;
        final float secondX = first + 40;
        final float blankY = -height * 2 / 3;

        final List<Text> known = StartedProgram.nodes(Text.class);
        // Content order puts the known values in alternating columns: row 0 on the left, row 1 on
        // the right, and so on.
        assertEquals(List.of("Česko", "Bratislava", "Polsko", "Vídeň"), known.stream().map(Text::get$content).toList());
        final float[][] knownAt = {{0, 0}, {secondX, row}, {0, 2 * row}, {secondX, 3 * row}};
        for (int index = 0; index < knownAt.length; index++) {
            assertEquals(knownAt[index][0], known.get(index).get$x(), 0.01f);
            assertEquals(knownAt[index][1], known.get(index).get$y(), 0.01f);
        }

        final List<Label> blanks = StartedProgram.nodes(Label.class);
        assertEquals(List.of(" Praha ", " Slovensko ", " Varšava ", " Rakousko "), blanks.stream().map(Label::get$text).toList());
        final float[][] blankAt = {{secondX, blankY}, {0, row + blankY}, {secondX, 2 * row + blankY}, {0, 3 * row + blankY}};
        final List<Float> blankRows = new ArrayList<>();
        for (int index = 0; index < blankAt.length; index++) {
            final Label blank = blanks.get(index);
            assertEquals(blankAt[index][0], blank.get$translateX(), 0.01f);
            assertEquals(blankAt[index][1], blank.get$translateY(), 0.01f);
            // The answer is only made invisible, so the label keeps the size of its padded text as
            // the target for its piece.
            assertSame(Color.get$TRANSPARENT(), blank.get$textFill());
            blankRows.add(blank.get$translateY());
        }

        // one hint a blank, in a third column, the rows shuffled
        final List<Piece> pieces = StartedProgram.nodes(Piece.class);
        final List<Float> pieceRows = new ArrayList<>();
        for (int index = 0; index < pieces.size(); index++) {
            final Piece piece = pieces.get(index);
            // Pieces come in the same order as the blanks, and each piece's correct spot is its
            // blank's translate.
            assertEquals(blanks.get(index).get$text(), " " + piece.get$textStr() + " ");
            assertEquals(blanks.get(index).get$translateX(), piece.get$correctX());
            assertEquals(blanks.get(index).get$translateY(), piece.get$correctY());
            // The third column starts another 40 past the second column's right edge.
            assertEquals(40 + first + second + 40, piece.get$startX(), 0.01f);
            assertEquals(piece.get$startX(), piece.get$translateX());
            assertEquals(piece.get$startY(), piece.get$translateY());
            pieceRows.add(piece.get$startY());
        }
        // Sorting both lists shows that the start rows are the blank rows in some order, whatever
        // the shuffle picked.
        Collections.sort(blankRows);
        Collections.sort(pieceRows);
        for (int index = 0; index < blankRows.size(); index++) {
            assertEquals(blankRows.get(index), pieceRows.get(index), 0.01f);
        }

        final Button restart = StartedProgram.nodes(Button.class).get(0);
        assertEquals("Začít znovu", restart.get$text());
        // The button sits at the second column's right edge, one row below the fourth row.
        assertEquals(first + 40 + second, restart.get$translateX(), 0.01f);
        assertEquals(4 * row, restart.get$translateY(), 0.01f);
    }
}
