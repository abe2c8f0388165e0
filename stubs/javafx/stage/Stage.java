// Stand-in for the JavaFX 1.x runtime: javafx.stage.Stage, a Swing window that draws the
// scene's nodes and hands mouse presses, drags, releases and clicks to the node under the
// pointer. Closing it ends the program.
package javafx.stage;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import javafx.scene.Node;
import javafx.scene.Scene;

public class Stage extends FXBase {

    public static final int VOFF$title = 0;

    public static final int VOFF$width = 1;

    public static final int VOFF$height = 2;

    public static final int VOFF$scene = 3;

    /**
     * Counts just title, width, height and scene, while the JavaFX Stage also declares variables
     * such as x, y and visible, which this stub lacks.
     */
    public static int VCNT$() {
        return 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private String $title = "";

    private float $width;

    private float $height;

    private Scene $scene;

    public Stage(boolean fxInit) {
        super(fxInit);
    }

    /**
     * Only stores the value: in JavaFX, changing a shown stage's title, width or height updates
     * its window, but here postInit$ reads them once to build the frame and later calls have no
     * effect on it.
     */
    public String set$title(String title) {
        return $title = title;
    }

    public float set$width(float width) {
        return $width = width;
    }

    public float set$height(float height) {
        return $height = height;
    }

    public Scene set$scene(Scene scene) {
        return $scene = scene;
    }

    /** Opens the window once the stage is built. */
    @Override
    public void postInit$() {
        super.postInit$();
        final JFrame frame = new JFrame($title);
        frame.setContentPane(new ScenePanel());
        frame.setSize(Math.round($width), Math.round($height));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    private class ScenePanel extends JPanel {

        /** The node that took the press: drags and the release go to it. */
        private Node target;

        private Point pressed;

        ScenePanel() {
            setBackground(java.awt.Color.WHITE);
            final MouseAdapter mouse = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    pressed = e.getPoint();
                    target = pick(e);
                    handle(target != null ? target.get$onMousePressed() : null, e);
                }

                @Override
                public void mouseDragged(MouseEvent e) {
                    handle(target != null ? target.get$onMouseDragged() : null, e);
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    handle(target != null ? target.get$onMouseReleased() : null, e);
                    target = null;
                }

                @Override
                public void mouseClicked(MouseEvent e) {
                    final Node node = pick(e);
                    if (node != null) {
                        node.click();
                    }
                    repaint();
                }
            };
            addMouseListener(mouse);
            addMouseMotionListener(mouse);
        }

        private Node pick(MouseEvent e) {
            return $scene != null ? $scene.root().pick(e.getX(), e.getY()) : null;
        }

        private void handle(Function1<?, ? super javafx.scene.input.MouseEvent> handler, MouseEvent e) {
            if (handler != null) {
                handler.invoke(new javafx.scene.input.MouseEvent(e.getX() - pressed.x, e.getY() - pressed.y));
            }
            repaint();
        }

        @Override
        protected void paintComponent(Graphics graphics) {
            super.paintComponent(graphics);
            final Graphics2D g = (Graphics2D) graphics;
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            if ($scene != null) {
                $scene.root().paint(g);
            }
        }
    }
}
