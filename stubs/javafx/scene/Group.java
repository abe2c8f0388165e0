// Stand-in for the JavaFX 1.x runtime: javafx.scene.Group, nodes drawn in order.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics2D;

public class Group extends Node {

    public static final int VOFF$content = Node.VCNT$();

    public static int VCNT$() {
        return VOFF$content + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private Sequence<? extends Node> $content = TypeInfo.<Node>getTypeInfo().emptySequence;

    public Group(boolean fxInit) {
        super(fxInit);
    }

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$content) {
            $content = (Sequence<? extends Node>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    @Override
    protected void draw(Graphics2D g) {
        for (int index = 0; index < $content.size(); index++) {
            $content.get(index).paint(g);
        }
    }

    /** The last drawn node is on top. */
    @Override
    protected Node hit(float x, float y) {
        for (int index = $content.size() - 1; index >= 0; index--) {
            final Node node = $content.get(index).pick(x, y);
            if (node != null) {
                return node;
            }
        }
        return null;
    }
}
