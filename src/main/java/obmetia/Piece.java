/*
 * A draggable text piece for a JavaFX scene. create() builds a grey-bordered Label that shows
 * textStr, keeps it in label, and links the label's press, drag and release handlers to invoke$
 * through Function1 objects. Dragging moves the node's translation. A release within snapDistance
 * of (correctX, correctY) on both axes snaps the node there and sets inCorrectPlace, whose replace
 * hook recolours the label with barvaSpravne or barva. Each of the eight variables has a value
 * field, a short flag word, a getter, a setter with invalidations before and after the store, and
 * a branch in the generic dispatch methods; the constructor runs VCNT$() and FCNT$() before any
 * offset or handler number is used.
 */
package obmetia;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;

/**
 * Napoveda: a hint piece that the player drags onto its blank.
 */
@Public
public class Piece extends CustomNode implements FXObject {

    /**
     * Piece's variable count including CustomNode's, or -1 until VCNT$() first runs; the VOFF$
     * offsets below hold 0 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$correctX;
    public static int VOFF$correctY;
    public static int VOFF$textStr;
    public static int VOFF$barva;
    public static int VOFF$barvaSpravne;
    public static int VOFF$inCorrectPlace;

    /**
     * Computed once and cached, placing Piece's eight variables right after CustomNode's. If
     * CustomNode.VCNT$() were 20, the count becomes 28, startX gets 20, startY 21 and so on up to
     * inCorrectPlace at 27. The switches below use varNum - VCNT$ from -8 to -1 to map back onto
     * the variables in this order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 8;
            VOFF$startX = count - 8;
            VOFF$startY = count - 7;
            VOFF$correctX = count - 6;
            VOFF$correctY = count - 5;
            VOFF$textStr = count - 4;
            VOFF$barva = count - 3;
            VOFF$barvaSpravne = count - 2;
            VOFF$inCorrectPlace = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for startX, starting at 1. The low three bits are the state that invalidate$startX
     * tests. Bit 16 is set by every set$startX call and kept afterwards. Bit 512 makes the setter
     * call restrictSet$ first.
     */
    public short VFLG$startX = 1;

    public float get$startX() {
        return this.$startX;
    }

    /**
     * The first call on a fresh piece notifies and runs onReplace$startX even for an unchanged
     * value, because bit 16 is still clear in flags$; after that, an equal value skips both. Trace
     * from state 1: invalidate(97) moves the state to 6, the value is stored, invalidate(94) moves
     * it to 5, and the final line returns it to 1 while keeping bits 8 and 16.
     */
    public float set$startX(final float val) {
        // The set continues after restrictSet$ unless that call throws.
        if ((this.VFLG$startX & 512) != 0) {
            restrictSet$(this.VFLG$startX);
        }
        final float oldValue$ = this.$startX;
        final int flags$ = this.VFLG$startX;
        // Set before the comparison is decided, so the bits apply whether or not the value
        // changed; flags$ keeps the earlier word for the test.
        this.VFLG$startX |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$startX(97);
            this.$startX = val;
            invalidate$startX(94);
            onReplace$startX(oldValue$, val);
        }
        // & -8 clears only the three state bits, leaving bits 8, 16 and 512 as they were.
        this.VFLG$startX = ((short)((this.VFLG$startX & -8) | 1));
        return this.$startX;
    }

    /**
     * Works only when every bit of the current state is also among phase$'s low three bits, then
     * sets the state to phase$ >> 4 and notifies dependents. With state 1, phase 97 passes (1 & 97
     * = 1) and the state becomes 6; a second 97 at state 6 does nothing, since 6 & 97 = 0.
     * Dependents get the phase with bits 2 and 32 cleared, so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$startX(final int phase$) {
        final int state = (this.VFLG$startX & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$startX = ((short)((this.VFLG$startX & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$startX, phase$ & -35);
        }
    }

    /**
     * Empty hook that the setter calls after the store with the old and new value.
     */
    public void onReplace$startX(final float oldValue$, final float newValue$) {
    }

    /**
     * Starting position; userInit$ copies it and startY into the translation once.
     */
    @Public
    @SourceName("startX")
    public float $startX;

    public short VFLG$startY = 1;

    public float get$startY() {
        return this.$startY;
    }

    /**
     * Same steps as set$startX on startY's own flag word; since the value is read only in
     * userInit$, a later set does not move the node.
     */
    public float set$startY(final float val) {
        if ((this.VFLG$startY & 512) != 0) {
            restrictSet$(this.VFLG$startY);
        }
        final float oldValue$ = this.$startY;
        final int flags$ = this.VFLG$startY;
        this.VFLG$startY |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$startY(97);
            this.$startY = val;
            invalidate$startY(94);
            onReplace$startY(oldValue$, val);
        }
        this.VFLG$startY = ((short)((this.VFLG$startY & -8) | 1));
        return this.$startY;
    }

    public void invalidate$startY(final int phase$) {
        final int state = (this.VFLG$startY & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$startY = ((short)((this.VFLG$startY & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$startY, phase$ & -35);
        }
    }

    public void onReplace$startY(final float oldValue$, final float newValue$) {
    }

    @Public
    @SourceName("startY")
    public float $startY;

    public short VFLG$correctX = 1;

    public float get$correctX() {
        return this.$correctX;
    }

    /**
     * Same steps as set$startX; the target is read only on release, so a change takes effect at
     * the next drop.
     */
    public float set$correctX(final float val) {
        if ((this.VFLG$correctX & 512) != 0) {
            restrictSet$(this.VFLG$correctX);
        }
        final float oldValue$ = this.$correctX;
        final int flags$ = this.VFLG$correctX;
        this.VFLG$correctX |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$correctX(97);
            this.$correctX = val;
            invalidate$correctX(94);
            onReplace$correctX(oldValue$, val);
        }
        this.VFLG$correctX = ((short)((this.VFLG$correctX & -8) | 1));
        return this.$correctX;
    }

    public void invalidate$correctX(final int phase$) {
        final int state = (this.VFLG$correctX & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$correctX = ((short)((this.VFLG$correctX & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$correctX, phase$ & -35);
        }
    }

    public void onReplace$correctX(final float oldValue$, final float newValue$) {
    }

    /**
     * With correctY, this is the spot the piece is moved to exactly when a release lands within
     * snapDistance of it on both axes.
     */
    @Public
    @SourceName("correctX")
    public float $correctX;

    public short VFLG$correctY = 1;

    public float get$correctY() {
        return this.$correctY;
    }

    public float set$correctY(final float val) {
        if ((this.VFLG$correctY & 512) != 0) {
            restrictSet$(this.VFLG$correctY);
        }
        final float oldValue$ = this.$correctY;
        final int flags$ = this.VFLG$correctY;
        this.VFLG$correctY |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$correctY(97);
            this.$correctY = val;
            invalidate$correctY(94);
            onReplace$correctY(oldValue$, val);
        }
        this.VFLG$correctY = ((short)((this.VFLG$correctY & -8) | 1));
        return this.$correctY;
    }

    public void invalidate$correctY(final int phase$) {
        final int state = (this.VFLG$correctY & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$correctY = ((short)((this.VFLG$correctY & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$correctY, phase$ & -35);
        }
    }

    public void onReplace$correctY(final float oldValue$, final float newValue$) {
    }

    @Public
    @SourceName("correctY")
    public float $correctY;

    public short VFLG$textStr = 1;

    public String get$textStr() {
        return this.$textStr;
    }

    /**
     * Compares old and new through Checks.equals instead of !=; the rest follows set$startX.
     */
    public String set$textStr(final String val) {
        if ((this.VFLG$textStr & 512) != 0) {
            restrictSet$(this.VFLG$textStr);
        }
        final String oldValue$ = this.$textStr;
        final int flags$ = this.VFLG$textStr;
        this.VFLG$textStr |= 24;
        if ((!Checks.equals(oldValue$, val)) || ((flags$ & 16) == 0)) {
            invalidate$textStr(97);
            this.$textStr = val;
            invalidate$textStr(94);
            onReplace$textStr(oldValue$, val);
        }
        this.VFLG$textStr = ((short)((this.VFLG$textStr & -8) | 1));
        return this.$textStr;
    }

    public void invalidate$textStr(final int phase$) {
        final int state = (this.VFLG$textStr & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$textStr = ((short)((this.VFLG$textStr & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$textStr, phase$ & -35);
        }
    }

    public void onReplace$textStr(final String oldValue$, final String newValue$) {
    }

    /**
     * Read only when create() builds the label; onReplace$textStr is empty, so nothing in this
     * class updates the shown text after that.
     */
    @Public
    @SourceName("textStr")
    public String $textStr = "";

    public short VFLG$barva = 1;

    public String get$barva() {
        return this.$barva;
    }

    public String set$barva(final String val) {
        if ((this.VFLG$barva & 512) != 0) {
            restrictSet$(this.VFLG$barva);
        }
        final String oldValue$ = this.$barva;
        final int flags$ = this.VFLG$barva;
        this.VFLG$barva |= 24;
        if ((!Checks.equals(oldValue$, val)) || ((flags$ & 16) == 0)) {
            invalidate$barva(97);
            this.$barva = val;
            invalidate$barva(94);
            onReplace$barva(oldValue$, val);
        }
        this.VFLG$barva = ((short)((this.VFLG$barva & -8) | 1));
        return this.$barva;
    }

    public void invalidate$barva(final int phase$) {
        final int state = (this.VFLG$barva & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$barva = ((short)((this.VFLG$barva & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$barva, phase$ & -35);
        }
    }

    public void onReplace$barva(final String oldValue$, final String newValue$) {
    }

    /**
     * Colour string for Color.web while inCorrectPlace is false. Its replace hook is empty, so a
     * change shows only when textColor() next runs.
     */
    @Public
    @SourceName("barva")
    public String $barva = "";

    public short VFLG$barvaSpravne = 1;

    public String get$barvaSpravne() {
        return this.$barvaSpravne;
    }

    public String set$barvaSpravne(final String val) {
        if ((this.VFLG$barvaSpravne & 512) != 0) {
            restrictSet$(this.VFLG$barvaSpravne);
        }
        final String oldValue$ = this.$barvaSpravne;
        final int flags$ = this.VFLG$barvaSpravne;
        this.VFLG$barvaSpravne |= 24;
        if ((!Checks.equals(oldValue$, val)) || ((flags$ & 16) == 0)) {
            invalidate$barvaSpravne(97);
            this.$barvaSpravne = val;
            invalidate$barvaSpravne(94);
            onReplace$barvaSpravne(oldValue$, val);
        }
        this.VFLG$barvaSpravne = ((short)((this.VFLG$barvaSpravne & -8) | 1));
        return this.$barvaSpravne;
    }

    public void invalidate$barvaSpravne(final int phase$) {
        final int state = (this.VFLG$barvaSpravne & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$barvaSpravne = ((short)((this.VFLG$barvaSpravne & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$barvaSpravne, phase$ & -35);
        }
    }

    public void onReplace$barvaSpravne(final String oldValue$, final String newValue$) {
    }

    @Public
    @SourceName("barvaSpravne")
    public String $barvaSpravne = "";

    public short VFLG$inCorrectPlace = 1;

    public boolean get$inCorrectPlace() {
        return this.$inCorrectPlace;
    }

    /**
     * On the first call, even false over the field's initial false passes the bit-16 test and runs
     * the recolouring hook.
     */
    public boolean set$inCorrectPlace(final boolean val) {
        if ((this.VFLG$inCorrectPlace & 512) != 0) {
            restrictSet$(this.VFLG$inCorrectPlace);
        }
        final boolean oldValue$ = this.$inCorrectPlace;
        final int flags$ = this.VFLG$inCorrectPlace;
        this.VFLG$inCorrectPlace |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$inCorrectPlace(97);
            this.$inCorrectPlace = val;
            invalidate$inCorrectPlace(94);
            onReplace$inCorrectPlace(oldValue$, val);
        }
        this.VFLG$inCorrectPlace = ((short)((this.VFLG$inCorrectPlace & -8) | 1));
        return this.$inCorrectPlace;
    }

    public void invalidate$inCorrectPlace(final int phase$) {
        final int state = (this.VFLG$inCorrectPlace & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$inCorrectPlace = ((short)((this.VFLG$inCorrectPlace & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$inCorrectPlace, phase$ & -35);
        }
    }

    /**
     * label stays null until create() has finished, so an earlier change only updates the field;
     * create() then picks up the colour through textColor().
     */
    public void onReplace$inCorrectPlace(final boolean oldValue$, final boolean newValue$) {
        // the text shows in barvaSpravne while the piece is in its place
        if (this.label != null)
            this.label.set$textFill(textColor());
    }

    @Public
    @SourceName("inCorrectPlace")
    public boolean $inCorrectPlace;

    /**
     * Translation at the last press; during a drag the position is this plus the event's drag
     * offset.
     */
    @ScriptPrivate
    @SourceName("dragStartX")
    private float dragStartX = 0.0f;

    @ScriptPrivate
    @SourceName("dragStartY")
    private float dragStartY = 0.0f;

    /**
     * Snap tolerance, checked on each axis separately and inclusively.
     */
    @Def
    @ScriptPrivate
    @SourceName("snapDistance")
    private int snapDistance = 15;

    /**
     * The node that create() returns, kept so onReplace$inCorrectPlace can recolour it.
     */
    @ScriptPrivate
    @SourceName("label")
    private Label label;

    /**
     * When varTestBits$ passes with mask 0x38 and bit 8 (1 << 3), inCorrectPlace gets false
     * through its setter, and every other offset, Piece's own included, goes to CustomNode. When
     * the test fails, nothing is applied.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 0x38, 1 << 3)) {
            switch (varNum$ - VCNT$) {
                case -1: {
                    this.set$inCorrectPlace(false);
                    return;
                }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Holds CustomNode's function count, the base for Piece's three handler numbers; FCNT$()
     * returns base + 3 but stores only the base, which invoke$ subtracts and create() adds.
     */
    private static int FCNT$ = -1;

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 3;
    }

    /**
     * Runs the handler whose number create() gave to a Function1: base + 0 is press, + 1 drag and
     * + 2 release; any other number goes to CustomNode.
     */
    @Override
    public Object invoke$(final int methodNum$, final Object arg0$, final Object arg1$, final Object[] postArgs$) {
        switch (methodNum$ - FCNT$) {
            case 0: {
                // onMousePressed: the drag starts from where the piece stands
                Piece.this.dragStartX = get$translateX();
                Piece.this.dragStartY = get$translateY();
                return null;
            }
            case 1: {
                // onMouseDragged: the piece follows the mouse
                final MouseEvent event = (MouseEvent) arg0$;
                // A null event adds nothing, which puts the piece back at its press position.
                // Example: pressed at translation (50, 40) with dragX 30 and dragY -10, the piece
                // moves to (80, 30).
                set$translateX(dragStartX + (event != null ? event.get$dragX() : 0.0f));
                set$translateY(dragStartY + (event != null ? event.get$dragY() : 0.0f));
                return null;
            }
            case 2: {
                // onMouseReleased: close to its place the piece snaps there, elsewhere it stays
                final boolean close = Math.abs(get$translateX() - get$correctX()) <= snapDistance
                        && Math.abs(get$translateY() - get$correctY()) <= snapDistance;
                // Example with the correct place at (100, 200). A release at (110, 208) is 10 and
                // 8 away, both within 15, so the piece jumps to (100, 200). At (120, 200) the x
                // gap of 20 is too large, so it stays where it was dropped.
                if (close) {
                    set$translateX(get$correctX());
                    set$translateY(get$correctY());
                }
                // Written on every release, so dropping a placed piece away from its spot sets
                // false and recolours the label.
                set$inCorrectPlace(close);
                return null;
            }
        }
        return super.invoke$(methodNum$, arg0$, arg1$, postArgs$);
    }

    /**
     * Static cache built on the first call and shared by all Pieces.
     */
    static short[] mapLabel;

    /**
     * create() reads entry 1 as textFill, 2 as style, 3 as text and 4 to 6 as the press, drag and
     * release handlers, matching this list's order; any other entry falls to its default branch,
     * so the list and that switch must change together.
     */
    public static short[] GETMAP$javafx$scene$control$Label() {
        if (mapLabel == null)
            return mapLabel = FXBase.makeInitMap$(Label.VCNT$(), new int[]{Label.VOFF$textFill, Label.VOFF$style, Label.VOFF$text, Label.VOFF$onMousePressed, Label.VOFF$onMouseDragged, Label.VOFF$onMouseReleased});
        else
            return mapLabel;
    }

    /**
     * Generic read by variable number; Piece's variables are the eight numbers just below VCNT$,
     * in VOFF order, and floats and the boolean come back boxed.
     */
    @Override
    public Object get$(final int varNum$) {
        switch (varNum$ - VCNT$) {
            case -8:
                return this.get$startX();
            case -7:
                return this.get$startY();
            case -6:
                return this.get$correctX();
            case -5:
                return this.get$correctY();
            case -4:
                return this.get$textStr();
            case -3:
                return this.get$barva();
            case -2:
                return this.get$barvaSpravne();
            case -1:
                return this.get$inCorrectPlace();
        }
        return super.get$(varNum$);
    }

    /**
     * Any boxed Number is narrowed to float; a value of the wrong type fails its cast with
     * ClassCastException, and null for a float variable fails with NullPointerException on
     * floatValue().
     */
    @Override
    public void set$(final int varNum$, final Object val$) {
        switch (varNum$ - VCNT$) {
            case -8: {
                this.set$startX(((Number)val$).floatValue());
            }
                break;
            case -7: {
                this.set$startY(((Number)val$).floatValue());
            }
                break;
            case -6: {
                this.set$correctX(((Number)val$).floatValue());
            }
                break;
            case -5: {
                this.set$correctY(((Number)val$).floatValue());
            }
                break;
            case -4: {
                this.set$textStr(((String)val$));
            }
                break;
            case -3: {
                this.set$barva(((String)val$));
            }
                break;
            case -2: {
                this.set$barvaSpravne(((String)val$));
            }
                break;
            case -1: {
                this.set$inCorrectPlace(Util.objectToBoolean(val$));
            }
                break;
            default: {
                super.set$(varNum$, val$);
                return;
            }

        }
    }

    /**
     * For Piece's own variables the range and length arguments are ignored and only the phase is
     * passed on.
     */
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$ - VCNT$) {
            case -8:
                invalidate$startX(phase$);
                return;
            case -7:
                invalidate$startY(phase$);
                return;
            case -6:
                invalidate$correctX(phase$);
                return;
            case -5:
                invalidate$correctY(phase$);
                return;
            case -4:
                invalidate$textStr(phase$);
                return;
            case -3:
                invalidate$barva(phase$);
                return;
            case -2:
                invalidate$barvaSpravne(phase$);
                return;
            case -1:
                invalidate$inCorrectPlace(phase$);
                return;
        }
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * Clears clearBits$, then sets setBits$, and returns the new word; create() calls Label's
     * version with -1 and 8, which in this scheme leaves exactly 8.
     */
    @Override
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$ - VCNT$) {
            case -8:
                return this.VFLG$startX = ((short)((this.VFLG$startX & ~clearBits$) | setBits$));
            case -7:
                return this.VFLG$startY = ((short)((this.VFLG$startY & ~clearBits$) | setBits$));
            case -6:
                return this.VFLG$correctX = ((short)((this.VFLG$correctX & ~clearBits$) | setBits$));
            case -5:
                return this.VFLG$correctY = ((short)((this.VFLG$correctY & ~clearBits$) | setBits$));
            case -4:
                return this.VFLG$textStr = ((short)((this.VFLG$textStr & ~clearBits$) | setBits$));
            case -3:
                return this.VFLG$barva = ((short)((this.VFLG$barva & ~clearBits$) | setBits$));
            case -2:
                return this.VFLG$barvaSpravne = ((short)((this.VFLG$barvaSpravne & ~clearBits$) | setBits$));
            case -1:
                return this.VFLG$inCorrectPlace = ((short)((this.VFLG$inCorrectPlace & ~clearBits$) | setBits$));
        }
        return super.varChangeBits$(varNum$, clearBits$, setBits$);
    }

    /**
     * Both count methods run here so the static offsets and the handler base are set before get$,
     * set$, invoke$ or create() use them.
     */
    public Piece(final boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    /**
     * After CustomNode's init, the node is placed at its start; for example, startX 40 and startY
     * 300 give translation (40, 300).
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // the piece stands at its starting place
        set$translateX(get$startX());
        set$translateY(get$startY());
    }

    /**
     * barvaSpravne while inCorrectPlace is true, barva otherwise, parsed by Color.web; called when
     * the label is built and whenever inCorrectPlace's replace hook runs with a label present.
     */
    @ScriptPrivate
    public Color textColor() {
        return Color.web(get$inCorrectPlace() ? get$barvaSpravne() : get$barva());
    }

    @Protected
    @Override
    public Node create() {
        final Piece receiver$ = Piece.this;
        final Label pieceLabel = new Label(true);
        pieceLabel.initVars$();
        // Clears every flag bit of these six variables and leaves only bit 8 (1 << 3), the same
        // bit the loop below sets on all variables.
        pieceLabel.varChangeBits$(Label.VOFF$textFill, -1, 1 << 3);
        pieceLabel.varChangeBits$(Node.VOFF$style, -1, 1 << 3);
        pieceLabel.varChangeBits$(pieceLabel.getVOFF$text(), -1, 1 << 3);
        pieceLabel.varChangeBits$(Node.VOFF$onMousePressed, -1, 1 << 3);
        pieceLabel.varChangeBits$(Node.VOFF$onMouseDragged, -1, 1 << 3);
        pieceLabel.varChangeBits$(Node.VOFF$onMouseReleased, -1, 1 << 3);
        final int labelVarCount = pieceLabel.count$();
        final short[] labelVarMap = GETMAP$javafx$scene$control$Label();
        // Sets bit 8 on every Label variable, including those left to applyDefaults$.
        for (int labelVarNum = 0; labelVarNum < labelVarCount; labelVarNum++) {
            pieceLabel.varChangeBits$(labelVarNum, 0, 1 << 3);
            switch (labelVarMap[labelVarNum]) {
                case 1: {
                    // Colour at build time; later changes come only through
                    // onReplace$inCorrectPlace.
                    pieceLabel.set$textFill(textColor());
                }
                    break;
                case 2: {
                    pieceLabel.set$style("-fx-background-color: transparent; -fx-border-radius:4; -fx-border-width: 1; -fx-border-insets:-2; -fx-border-color: grey; -fx-border-style:solid;");
                }
                    break;
                case 3: {
                    // Pads the text with one space on each side inside the grey border.
                    pieceLabel.set$text(String.format(" %s ", get$textStr()));
                }
                    break;
                case 4: {
                    // dispatched to invoke$ case 0
                    pieceLabel.set$onMousePressed(new Function1(this, FCNT$ + 0));
                }
                    break;
                case 5: {
                    pieceLabel.set$onMouseDragged(new Function1(this, FCNT$ + 1));
                }
                    break;
                case 6: {
                    // The three handler numbers must match invoke$'s cases 0 to 2, or the press,
                    // drag and release code would run for the wrong event.
                    pieceLabel.set$onMouseReleased(new Function1(this, FCNT$ + 2));
                }
                    break;
                default: {
                    pieceLabel.applyDefaults$(labelVarNum);
                }

            }
        }
        pieceLabel.complete$();
        // Stored only after complete$, so the replace hook never sees a label that is still being
        // set up.
        receiver$.label = pieceLabel;
        return pieceLabel;
    }
}
