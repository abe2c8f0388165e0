// Stand-in for the JavaFX 1.x runtime: javafx.scene.Node, drawn through Swing by the Stage.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;

import java.awt.Graphics2D;

import javafx.scene.input.MouseEvent;

public abstract class Node extends FXBase {

    public static final int VOFF$translateX = 0;

    public static final int VOFF$translateY = 1;

    public static final int VOFF$style = 2;

    public static final int VOFF$styleClass = 3;

    public static final int VOFF$onMousePressed = 4;

    public static final int VOFF$onMouseDragged = 5;

    public static final int VOFF$onMouseReleased = 6;

    /**
     * Seven variables only; the JavaFX Node has many more, so offsets counted from here differ
     * from the runtime's.
     */
    public static int VCNT$() {
        return 7;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private float $translateX;

    private float $translateY;

    private String $style = "";

    private String $styleClass = "";

    private Function1<?, ? super MouseEvent> $onMousePressed;

    private Function1<?, ? super MouseEvent> $onMouseDragged;

    private Function1<?, ? super MouseEvent> $onMouseReleased;

    public Node(boolean fxInit) {
        super(fxInit);
    }

    public float get$translateX() {
        return $translateX;
    }

    /**
     * Only stores the value: unlike the JavaFX runtime's setters, it neither invalidates bound
     * dependents nor runs triggers.
     */
    public float set$translateX(float translateX) {
        return $translateX = translateX;
    }

    public float get$translateY() {
        return $translateY;
    }

    public float set$translateY(float translateY) {
        return $translateY = translateY;
    }

    public String get$style() {
        return $style;
    }

    public String set$style(String style) {
        return $style = style;
    }

    public String set$styleClass(String styleClass) {
        return $styleClass = styleClass;
    }

    public Function1<?, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }

    public Function1<?, ? super MouseEvent> set$onMousePressed(Function1<?, ? super MouseEvent> onMousePressed) {
        return $onMousePressed = onMousePressed;
    }

    public Function1<?, ? super MouseEvent> get$onMouseDragged() {
        return $onMouseDragged;
    }

    public Function1<?, ? super MouseEvent> set$onMouseDragged(Function1<?, ? super MouseEvent> onMouseDragged) {
        return $onMouseDragged = onMouseDragged;
    }

    public Function1<?, ? super MouseEvent> get$onMouseReleased() {
        return $onMouseReleased;
    }

    public Function1<?, ? super MouseEvent> set$onMouseReleased(Function1<?, ? super MouseEvent> onMouseReleased) {
        return $onMouseReleased = onMouseReleased;
    }

    /** Draws the node at its translation, in its parent's coordinates. */
    public void paint(Graphics2D g) {
        g.translate($translateX, $translateY);
        draw(g);
        g.translate(-$translateX, -$translateY);
    }

    /** Draws the node in its own coordinates. */
    protected void draw(Graphics2D g) {
    }

    /** The innermost node at (x, y) in the parent's coordinates, or null. */
    public Node pick(float x, float y) {
        return hit(x - $translateX, y - $translateY);
    }

    /** The innermost node at (x, y) in this node's coordinates, or null. */
    protected Node hit(float x, float y) {
        return null;
    }

    /** A mouse click on this node. */
    public void click() {
    }
}
