// Stand-in for the JavaFX 1.x runtime: javafx.scene.input.MouseEvent, handed to a node's
// onMousePressed, onMouseDragged and onMouseReleased.
package javafx.scene.input;

public class MouseEvent {

    private final float dragX;

    private final float dragY;

    public MouseEvent(float dragX, float dragY) {
        this.dragX = dragX;
        this.dragY = dragY;
    }

    /** How far the pointer has moved since the press. */
    public float get$dragX() {
        return dragX;
    }

    public float get$dragY() {
        return dragY;
    }
}
