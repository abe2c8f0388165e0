// Stand-in for the JavaFX 1.x runtime: javafx.scene.control.Button, a Label whose click calls
// its action.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;

public class Button extends Label {

    public static final int VOFF$action = Label.VCNT$();

    public static int VCNT$() {
        return VOFF$action + 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private Function0<?> $action;

    public Button(boolean fxInit) {
        super(fxInit);
        // Every button here gets this fixed inline grey style, whereas JavaFX leaves a button's
        // style empty and draws it through its skin.
        set$style("-fx-background-color: lightgrey; -fx-border-color: grey; -fx-border-width: 1");
    }

    public Function0<?> set$action(Function0<?> action) {
        return $action = action;
    }

    @Override
    public void click() {
        if ($action != null) {
            $action.invoke();
        }
    }
}
