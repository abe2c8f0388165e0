// Stand-in for the JavaFX 1.x runtime: javafx.data.xml.QName, an element or attribute name.
package javafx.data.xml;

import com.sun.javafx.runtime.FXBase;

public class QName extends FXBase {

    public static final int VOFF$name = 0;

    public static int VCNT$() {
        return 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    private String $name = "";

    public String get$name() {
        return $name;
    }

    public String set$name(String name) {
        return $name = name;
    }

    public QName(boolean fxInit) {
        super(fxInit);
    }
}
