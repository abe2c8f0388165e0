/*
 * Drives the started window with synthetic Swing mouse events sent to its content pane, then reads
 * the pieces' positions and label colours. The drag helper presses just inside a node, moves it in
 * two steps and releases. Both tests share the one started program, and the restart test resets
 * every piece, so each test's checks hold in either order.
 */
package obmetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.Color;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.Node;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player's mouse, handed to the window as Swing hands it. */
class PieceTest {

    /**
     * The window's content pane receives every event directly, so no real mouse or screen position
     * is involved.
     */
    private static JPanel scene;

    @BeforeAll
    static void start() throws Throwable {
        StartedProgram.start();
        scene = (JPanel) StartedProgram.window().getContentPane();
    }

    /** A mouse event at a point of the exercise's group, which stands at (50, 50). */
    private static void mouse(int id, int x, int y) throws Exception {
        // invokeAndWait lets the handlers finish before the caller asserts. The 50 offset turns
        // group coordinates into pane coordinates.
        SwingUtilities.invokeAndWait(() -> scene.dispatchEvent(new MouseEvent(scene, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, 50 + x, 50 + y, 1, false, MouseEvent.BUTTON1)));
    }

    /** Presses inside the node and drags it by (dx, dy). */
    private static void drag(Node node, int dx, int dy) throws Exception {
        // Three pixels in from the node's top-left corner, so the press lands inside the node
        // rather than on its edge.
        final int x = Math.round(node.get$translateX()) + 3;
        final int y = Math.round(node.get$translateY()) + 3;
        mouse(MouseEvent.MOUSE_PRESSED, x, y);
        // Half the move first and then the rest, so the drag arrives as more than one step.
        mouse(MouseEvent.MOUSE_DRAGGED, x + dx / 2, y + dy / 2);
        mouse(MouseEvent.MOUSE_DRAGGED, x + dx, y + dy);
        mouse(MouseEvent.MOUSE_RELEASED, x + dx, y + dy);
    }

    private static Color textColour(Piece piece) {
        // A piece builds a Label; its fill is compared as an AWT colour.
        return ((Label) piece.created()).get$textFill().awt();
    }

    private static Color web(String colour) {
        // Parses a colour name like "green" the same way as the label fill, so the two are
        // comparable.
        return javafx.scene.paint.Color.web(colour).awt();
    }

    @Test
    void pieceDroppedNearItsBlankSnapsInAndOneDroppedElsewhereStays() throws Exception {
        final List<Piece> pieces = StartedProgram.nodes(Piece.class);
        final Piece near = pieces.get(0);
        // Drops the piece 10 right of and 8 above its spot, e.g. a start of (215, 37) and a spot
        // of (110, -11) give a drag of (-95, -56).
        drag(near, Math.round(near.get$correctX() - near.get$translateX()) + 10,
                Math.round(near.get$correctY() - near.get$translateY()) - 8);

        assertEquals(near.get$correctX(), near.get$translateX());
        assertEquals(near.get$correctY(), near.get$translateY());
        assertTrue(near.get$inCorrectPlace());
        assertEquals(web("green"), textColour(near));

        final Piece elsewhere = pieces.get(1);
        final float x = elsewhere.get$translateX();
        final float y = elsewhere.get$translateY();
        // 16 to the right on the correct row: far enough that the piece does not snap.
        drag(elsewhere, Math.round(elsewhere.get$correctX() - x) + 16, Math.round(elsewhere.get$correctY() - y));

        // The unsnapped piece stays exactly where the mouse moved it.
        assertEquals(x + Math.round(elsewhere.get$correctX() - x) + 16, elsewhere.get$translateX());
        assertEquals(y + Math.round(elsewhere.get$correctY() - y), elsewhere.get$translateY());
        assertFalse(elsewhere.get$inCorrectPlace());
        // Off its spot, the piece keeps its own colour rather than the correct-answer green.
        assertEquals(web(elsewhere.get$barva()), textColour(elsewhere));
    }

    @Test
    void restartSendsEveryPieceBackWithItsColour() throws Exception {
        final List<Piece> pieces = StartedProgram.nodes(Piece.class);
        // The other test moves neither this piece nor its spot, and the drop lands exactly on the
        // blank.
        final Piece placed = pieces.get(2);
        drag(placed, Math.round(placed.get$correctX() - placed.get$translateX()),
                Math.round(placed.get$correctY() - placed.get$translateY()));
        assertTrue(placed.get$inCorrectPlace());

        final Button restart = StartedProgram.nodes(Button.class).get(0);
        final int x = Math.round(restart.get$translateX()) + 3;
        final int y = Math.round(restart.get$translateY()) + 3;
        // The full press, release and click sequence, 3 pixels inside the button's corner.
        mouse(MouseEvent.MOUSE_PRESSED, x, y);
        mouse(MouseEvent.MOUSE_RELEASED, x, y);
        mouse(MouseEvent.MOUSE_CLICKED, x, y);

        // Every piece is checked, including those the other test moved if it ran first.
        for (Piece piece : pieces) {
            assertEquals(piece.get$startX(), piece.get$translateX());
            assertEquals(piece.get$startY(), piece.get$translateY());
            assertFalse(piece.get$inCorrectPlace());
            assertEquals(web(piece.get$barva()), textColour(piece));
        }
    }
}
