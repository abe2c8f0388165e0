// Stand-in for the JavaFX 1.x runtime: javafx.scene.Scene. Its content is drawn by the Stage;
// style sheets are not applied by this stand-in.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;

public class Scene extends FXBase {

    public static final int VOFF$stylesheets = 0;

    public static final int VOFF$content = 1;

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private final Group root = new Group(true);

    public Scene(boolean fxInit) {
        super(fxInit);
    }

    /** The group that holds the scene's content. */
    public Group root() {
        return root;
    }

    @Override
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$content) {
            root.seq$(Group.VOFF$content, value);
        } else {
            super.seq$(varNum, value);
        }
    }
}
