// Stand-in for the JavaFX 1.x runtime: javafx.scene.CustomNode, a node that builds its own.
package javafx.scene;

import java.awt.Graphics2D;

public abstract class CustomNode extends Node {

    private Node created;

    public CustomNode(boolean fxInit) {
        super(fxInit);
    }

    public abstract Node create();

    /** create() is called once, after the init blocks. */
    @Override
    public void postInit$() {
        super.postInit$();
        created = create();
    }

    /** What create() built. */
    public Node created() {
        return created;
    }

    @Override
    protected void draw(Graphics2D g) {
        if (created != null) {
            created.paint(g);
        }
    }

    @Override
    protected Node hit(float x, float y) {
        return created != null ? created.pick(x, y) : null;
    }
}
