/*
 * Builds and returns the program's window. Running javafx$run$ first fills the four script
 * variables in a fixed order: __FILE__, __DIR__, zdrojXML and cviceni. That order matters because
 * __DIR__ is derived from __FILE__, and cviceni reads zdrojXML. Next it builds a Scene with a
 * stylesheet taken from __DIR__ and cviceni as its only content, then a 600 by 600 Stage titled
 * "Animated Square" that holds that scene. The three map arrays are built once and then kept, so
 * each object's variable offsets can be matched to the setup cases in the loops.
 */
package obmetia;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.FX;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.text.Font;
import javafx.stage.Stage;

@Public
public class Main extends FXBase implements FXObject {

    /**
     * Null until the first GETMAP call fills it, and the same array is reused after that.
     * javafx$run$ reads it by Scene variable offset: 1 means stylesheets, 2 means content, and any
     * other value means default.
     */
    static short[] mapScene;

    /**
     * Read by Stage variable offset: 1 means title, 2 width, 3 height, 4 scene, and any other
     * value means default.
     */
    static short[] mapStage;

    /**
     * Read by obmeTia variable offset: 1 means souborXML, 2 means fontProVypocty, and any other
     * value means default.
     */
    static short[] mapObmeTia;

    static {
        // Stores the thread that loads Main in Entry.uiThread, before the script object further
        // down is created and initialized.
        Entry.uiThread = Thread.currentThread();
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        return Main.mapScene == null ? (Main.mapScene = makeInitMap$(Scene.VCNT$(), new int[] {
                    Scene.VOFF$stylesheets, 
                    Scene.VOFF$content
                })) : Main.mapScene;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        return Main.mapStage == null ? (Main.mapStage = makeInitMap$(Stage.VCNT$(), new int[] {
                    Stage.VOFF$title, 
                    Stage.VOFF$width, 
                    Stage.VOFF$height, 
                    Stage.VOFF$scene
                })) : Main.mapStage;
    }

    public static short[] GETMAP$obmetia$obmeTia() {
        return Main.mapObmeTia == null ? (Main.mapObmeTia = makeInitMap$(obmeTia.VCNT$(), new int[] {
                    obmeTia.VOFF$souborXML, 
                    obmeTia.VOFF$fontProVypocty
                })) : Main.mapObmeTia;
    }

    /**
     * Stays "" until applyDefaults$ stores the resolved file for obmetia.Main; a null result is
     * stored as "" as well.
     */
    @ScriptPrivate
    @SourceName("__FILE__")
    @Static
    @Def
    public static String $__FILE__ = "";

    public static String get$__FILE__() {
        return $__FILE__;
    }

    @ScriptPrivate
    @SourceName("__DIR__")
    @Static
    @Def
    public static String $__DIR__ = "";

    public static String get$__DIR__() {
        return $__DIR__;
    }

    /**
     * Holds whatever FX.getArgument("zdrojXML") returns; it is never converted to a String here.
     */
    @ScriptPrivate
    @SourceName("zdrojXML")
    @Static
    public static Object $zdrojXML;

    public static Object get$zdrojXML() {
        return $zdrojXML;
    }

    /**
     * Stays null until applyDefaults$ has fully built and completed the obmeTia instance.
     */
    @ScriptPrivate
    @SourceName("cviceni")
    @Static
    public static obmeTia $cviceni;

    public static obmeTia get$cviceni() {
        return $cviceni;
    }

    /**
     * Holds the flags and the default values of the script-level variables.
     */
    @Public
    @Static
    public static class Main$Script extends FXBase implements FXObject {

        /**
         * Four script variables, at offsets 0 to 3, each with its own static flag short below.
         */
        private static int VCNT$ = 4;

        public static final int VOFF$__FILE__ = 0;

        public static final int VOFF$__DIR__ = VOFF$__FILE__ + 1;

        public static final int VOFF$zdrojXML = VOFF$__DIR__ + 1;

        public static final int VOFF$cviceni = VOFF$zdrojXML + 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        public static short VFLG$__FILE__ = 545;

        public static short VFLG$__DIR__ = 545;

        public static short VFLG$zdrojXML = 33;

        public static short VFLG$cviceni = 33;

        @Override
        public void applyDefaults$(int pVarNum) {
            try {
                // javafx$run$ calls varChangeBits$(n, 56, 8) just before this, which clears mask
                // 56 on that variable's flags and sets bit 8.
                if (this.varTestBits$(pVarNum, 56, 8)) {
                    switch(pVarNum) {
                        case Main$Script.VOFF$__FILE__:
                            {
                                // Class.forName can throw a checked ClassNotFoundException, and
                                // the surrounding catch passes it on through rethrow$.
                                final String tmp = PseudoVariables.get__FILE__(Class.forName("obmetia.Main"));
                                Main.$__FILE__ = tmp != null ? tmp : "";
                            }
                            break;

                        case Main$Script.VOFF$__DIR__:
                            {
                                // Uses the __FILE__ value already stored. If this case ran before
                                // __FILE__ was filled, it would be computed from "".
                                final String tmp = PseudoVariables.get__DIR__(Main.get$__FILE__());
                                Main.$__DIR__ = tmp != null ? tmp : "";
                            }
                            break;

                        case Main$Script.VOFF$zdrojXML:
                            // Needs no other variable, but cviceni reads it, so it has to be set
                            // before case VOFF$cviceni runs.
                            Main.$zdrojXML = FX.getArgument("zdrojXML");
                            break;

                        case Main$Script.VOFF$cviceni:
                            {
                                // Builds a Font whose size is 14 and gives every other Font
                                // variable its default. Then every obmeTia variable is set:
                                // souborXML comes from zdrojXML, fontProVypocty is that font, and
                                // the rest get defaults. complete$ is called only after all of
                                // them are set.
                                final obmeTia cviceni = new obmeTia(true);
                                cviceni.initVars$();
                                final Font font = new Font(true);
                                font.initVars$();
                                // Passing clear = -1 wipes every flag bit of size and leaves only
                                // 8. Then the loop ORs 8 into every variable, whether or not it is
                                // size.
                                font.varChangeBits$(Font.VOFF$size, -1, 8);
                                final int fontCount = font.count$();
                                final int sizeOffset = Font.VOFF$size;
                                for (int fontVar = 0; fontVar < fontCount; fontVar++) {
                                    font.varChangeBits$(fontVar, 0, 8);
                                    if (fontVar == sizeOffset) {
                                        font.set$size(14.0f);
                                    } else {
                                        font.applyDefaults$(fontVar);
                                    }
                                }
                                font.complete$();
                                cviceni.varChangeBits$(obmeTia.VOFF$souborXML, -1, 8);
                                cviceni.varChangeBits$(obmeTia.VOFF$fontProVypocty, -1, 8);
                                final int cviceniCount = cviceni.count$();
                                final short[] cviceniMap = Main.GETMAP$obmetia$obmeTia();
                                for (int cviceniVar = 0; cviceniVar < cviceniCount; cviceniVar++) {
                                    cviceni.varChangeBits$(cviceniVar, 0, 8);
                                    switch(cviceniMap[cviceniVar]) {
                                        case 1:
                                            // String.format("%s", ...) turns any object into text,
                                            // so a null zdrojXML becomes the string "null".
                                            cviceni.set$souborXML(String.format("%s", Main.get$zdrojXML()));
                                            break;

                                        case 2:
                                            cviceni.set$fontProVypocty(font);
                                            break;

                                        default:
                                            cviceni.applyDefaults$(cviceniVar);
                                            break;
                                    }
                                }
                                cviceni.complete$();
                                // Published only after complete$, so get$cviceni never returns an
                                // object that is only half set up.
                                Main.$cviceni = cviceni;
                            }
                            break;

                        default:
                            // Offsets that this class does not own are passed to FXBase.
                            super.applyDefaults$(pVarNum);
                            break;
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow$ always throws and never returns. The throw keyword only lets this
                // branch end without falling through.
                throw rethrow$(undeclared);
            }
        }

        /**
         * Returns the current static value for offsets 0 to 3, boxed where needed. Other offsets
         * go to FXBase.
         */
        @Override
        public Object get$(int pVarNum) {
            switch(pVarNum) {
                case Main$Script.VOFF$__FILE__:
                    return Main.get$__FILE__();

                case Main$Script.VOFF$__DIR__:
                    return Main.get$__DIR__();

                case Main$Script.VOFF$zdrojXML:
                    return Main.get$zdrojXML();

                case Main$Script.VOFF$cviceni:
                    return Main.get$cviceni();

                default:
                    return super.get$(pVarNum);
            }
        }

        /**
         * The new flags are (old & ~clear) | set, because & binds tighter than |. Example:
         * zdrojXML flags 33 with clear 56 and set 8 gives 33 & ~56 = 1, then 1 | 8 = 9, which is
         * both stored and returned.
         */
        @Override
        public int varChangeBits$(int pVarNum, int clear, int set) {
            switch(pVarNum) {
                case Main$Script.VOFF$__FILE__:
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~(clear) | set);

                case Main$Script.VOFF$__DIR__:
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~(clear) | set);

                case Main$Script.VOFF$zdrojXML:
                    return VFLG$zdrojXML = (short) (VFLG$zdrojXML & ~(clear) | set);

                case Main$Script.VOFF$cviceni:
                    return VFLG$cviceni = (short) (VFLG$cviceni & ~(clear) | set);

                default:
                    return super.varChangeBits$(pVarNum, clear, set);
            }
        }

        public Main$Script(boolean pFXInit$) {
            super(pFXInit$);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original Throwable, checked or not,
            // propagates unchanged.
            throw (T) thrown;
        }

    }

    /**
     * Static initializers run in text order, so this instance exists before the block below calls
     * initialize$ on it.
     */
    public static Main$Script $script$obmetia$Main$ = new Main$Script(false);

    static {
        $script$obmetia$Main$.initialize$(false);
    }

    /**
     * The no-argument form runs the FXBase setup itself through initialize$(true). Callers of
     * Main(boolean) must do that themselves.
     */
    public Main() {
        this(false);
        initialize$(true);
    }

    public Main(boolean pFXInit$) {
        super(pFXInit$);
    }

    @Public
    @Static
    public static Object javafx$run$(final Sequence<? extends String> ARGS$) {
        {
            // The four blocks run in this order because each later default reads an earlier one:
            // __DIR__ reads __FILE__, and cviceni reads zdrojXML.
            $script$obmetia$Main$.varChangeBits$(Main$Script.VOFF$__FILE__, 56, 8);
            $script$obmetia$Main$.applyDefaults$(Main$Script.VOFF$__FILE__);
        }
        {
            $script$obmetia$Main$.varChangeBits$(Main$Script.VOFF$__DIR__, 56, 8);
            $script$obmetia$Main$.applyDefaults$(Main$Script.VOFF$__DIR__);
        }
        {
            $script$obmetia$Main$.varChangeBits$(Main$Script.VOFF$zdrojXML, 56, 8);
            $script$obmetia$Main$.applyDefaults$(Main$Script.VOFF$zdrojXML);
        }
        {
            $script$obmetia$Main$.varChangeBits$(Main$Script.VOFF$cviceni, 56, 8);
            $script$obmetia$Main$.applyDefaults$(Main$Script.VOFF$cviceni);
        }
        // The Stage is created first but filled last, because its scene variable needs the
        // completed Scene.
        final Stage stage = new Stage(true);
        stage.initVars$();
        final Scene scene = new Scene(true);
        scene.initVars$();
        final ObjectArraySequence<String> stylesheets = new ObjectArraySequence<String>(1, TypeInfo.String);
        // The path is __DIR__ followed directly by style.css, with nothing added between them. An
        // empty __DIR__ yields just "style.css".
        stylesheets.add(String.format("%sstyle.css", Main.get$__DIR__()));
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
        // Adding the obmeTia instance to a Node sequence requires obmeTia to be a Node.
        content.add(Main.get$cviceni());
        // Each of the two sequence variables gets all of its bits cleared and 136 (128 + 8) set,
        // while the Stage variables further down get only 8.
        scene.varChangeBits$(Scene.VOFF$stylesheets, -1, 136);
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        final int sceneCount = scene.count$();
        final short[] sceneMap = Main.GETMAP$javafx$scene$Scene();
        // Each Scene variable gets bit 8. Then it is set from the matching sequence or given its
        // default. complete$ runs only after every offset has been visited.
        for (int sceneVar = 0; sceneVar < sceneCount; sceneVar++) {
            scene.varChangeBits$(sceneVar, 0, 8);
            switch(sceneMap[sceneVar]) {
                case 1:
                    // Sequences.set stores the prepared sequence into the scene's variable at that
                    // offset.
                    Sequences.set(scene, Scene.VOFF$stylesheets, stylesheets);
                    break;

                case 2:
                    Sequences.set(scene, Scene.VOFF$content, content);
                    break;

                default:
                    scene.applyDefaults$(sceneVar);
                    break;
            }
        }
        scene.complete$();
        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
        stage.varChangeBits$(Stage.VOFF$width, -1, 8);
        stage.varChangeBits$(Stage.VOFF$height, -1, 8);
        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
        final int stageCount = stage.count$();
        final short[] stageMap = Main.GETMAP$javafx$stage$Stage();
        // Same pattern as the scene loop. It is driven by mapStage, whose cases 1 to 4 follow the
        // order of the offsets given in GETMAP$javafx$stage$Stage.
        for (int stageVar = 0; stageVar < stageCount; stageVar++) {
            stage.varChangeBits$(stageVar, 0, 8);
            switch(stageMap[stageVar]) {
                case 1:
                    stage.set$title("Animated Square");
                    break;

                case 2:
                    stage.set$width(600);
                    break;

                case 3:
                    stage.set$height(600);
                    break;

                case 4:
                    stage.set$scene(scene);
                    break;

                default:
                    stage.applyDefaults$(stageVar);
                    break;
            }
        }
        stage.complete$();
        // The completed Stage is returned as the script's run result.
        return stage;
    }

}
