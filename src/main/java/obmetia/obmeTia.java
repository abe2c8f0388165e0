/*
 * Builds a two-column exercise node from an XML file. During defaulting, ParserXML parses the file
 * named by souborXML into polozky and supplies the row count and column gap. userInit$ then
 * measures every item with fontProVypocty and lays out the items: even indexes go in the first
 * column and odd ones in the second. Known items become Text nodes. Each unknown item becomes a
 * bordered Label with hidden text, plus a Piece whose correct spot is that label and whose start
 * spot is a shuffled row to the right. create() later wraps these nodes and a restart button in a
 * Group that is offset by odrazeniX/odrazeniY. The restart action resets every Piece.
 */
package obmetia;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

@Public
public class obmeTia extends CustomNode implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs, and then holds the total var count including the
     * inherited CustomNode vars.
     */
    private static int VCNT$ = -1;
    public static int VOFF$odrazeniX;
    public static int VOFF$odrazeniY;
    public static int VOFF$souborXML;
    public static int VOFF$fontProVypocty;
    public static int VOFF$parser;
    public static int VOFF$polozky;
    public static int VOFF$pocetRadku;
    public static int VOFF$vzdalenostMeziSloupci;
    public static int VOFF$obmeTia$radek;

    /**
     * Appends this class's nine vars after the parent's vars, once. For example, if
     * CustomNode.VCNT$() returns 100, count becomes 109 and the offsets run from odrazeniX = 100
     * to obmeTia$radek = 108. The switches below therefore test varNum$ - VCNT$ against -9..-1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 9;
            VOFF$odrazeniX = count - 9;
            VOFF$odrazeniY = count - 8;
            VOFF$souborXML = count - 7;
            VOFF$fontProVypocty = count - 6;
            VOFF$parser = count - 5;
            VOFF$polozky = count - 4;
            VOFF$pocetRadku = count - 3;
            VOFF$vzdalenostMeziSloupci = count - 2;
            VOFF$obmeTia$radek = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Low three bits hold a state that invalidate$odrazeniX rewrites. set$odrazeniX puts it back
     * to 1 after every write, which is the same value it starts with here.
     */
    public short VFLG$odrazeniX = 1;

    public int get$odrazeniX() {
        return this.$odrazeniX;
    }

    /**
     * Calls restrictSet$ first when bit 512 is set. It ORs in 24 before comparing, but the test
     * reads the flags captured beforehand. Once bit 16 is set, only a changed value invalidates,
     * stores and calls onReplace. Invalidation runs twice, with phase 97 before the store and
     * phase 94 after it, so dependents see both sides of the change.
     */
    public int set$odrazeniX(final int val) {
        if ((this.VFLG$odrazeniX & 512) != 0) {
            restrictSet$(this.VFLG$odrazeniX);
        }
        final int oldValue$ = this.$odrazeniX;
        final int flags$ = this.VFLG$odrazeniX;
        this.VFLG$odrazeniX |= 24;
        // The very first write always goes through, even when it equals the current value, because
        // bit 16 is still clear in the captured flags.
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$odrazeniX(97);
            this.$odrazeniX = val;
            invalidate$odrazeniX(94);
            onReplace$odrazeniX(oldValue$, val);
        }
        this.VFLG$odrazeniX = ((short)((this.VFLG$odrazeniX & -8) | 1));
        return this.$odrazeniX;
    }

    /**
     * Acts only when the current state bits are a subset of phase$. The state then becomes phase$
     * >> 4, and dependents get phase$ with bits 2 and 32 cleared. Trace from state 1: phase 97
     * passes (1 & 97 == 1), sets state 6 and notifies with 65. Phase 94 then passes (6 & 94 == 6),
     * sets state 5 and notifies with 92.
     */
    public void invalidate$odrazeniX(final int phase$) {
        final int state = (this.VFLG$odrazeniX & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$odrazeniX = ((short)((this.VFLG$odrazeniX & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$odrazeniX, phase$ & -35);
        }
    }

    /**
     * Empty hook, called after each accepted write with the old and new value.
     */
    public void onReplace$odrazeniX(final int oldValue$, final int newValue$) {
    }

    /**
     * Becomes the Group's translateX in create(); applyDefaults$ sets it to 50 when no value was
     * given.
     */
    @ScriptPrivate
    @SourceName("odrazeniX")
    @PublicInitable
    public int $odrazeniX;

    public short VFLG$odrazeniY = 1;

    public int get$odrazeniY() {
        return this.$odrazeniY;
    }

    /**
     * Same write protocol as set$odrazeniX; the value becomes the Group's translateY.
     */
    public int set$odrazeniY(final int val) {
        if ((this.VFLG$odrazeniY & 512) != 0) {
            restrictSet$(this.VFLG$odrazeniY);
        }
        final int oldValue$ = this.$odrazeniY;
        final int flags$ = this.VFLG$odrazeniY;
        this.VFLG$odrazeniY |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$odrazeniY(97);
            this.$odrazeniY = val;
            invalidate$odrazeniY(94);
            onReplace$odrazeniY(oldValue$, val);
        }
        this.VFLG$odrazeniY = ((short)((this.VFLG$odrazeniY & -8) | 1));
        return this.$odrazeniY;
    }

    public void invalidate$odrazeniY(final int phase$) {
        final int state = (this.VFLG$odrazeniY & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$odrazeniY = ((short)((this.VFLG$odrazeniY & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$odrazeniY, phase$ & -35);
        }
    }

    public void onReplace$odrazeniY(final int oldValue$, final int newValue$) {
    }

    @ScriptPrivate
    @SourceName("odrazeniY")
    @PublicInitable
    public int $odrazeniY;

    public short VFLG$souborXML = 1;

    public String get$souborXML() {
        return this.$souborXML;
    }

    /**
     * Unlike the int and Font setters, this one compares with Checks.equals, so an equal but
     * distinct string counts as unchanged once bit 16 is set.
     */
    public String set$souborXML(final String val) {
        if ((this.VFLG$souborXML & 512) != 0) {
            restrictSet$(this.VFLG$souborXML);
        }
        final String oldValue$ = this.$souborXML;
        final int flags$ = this.VFLG$souborXML;
        this.VFLG$souborXML |= 24;
        if ((!Checks.equals(oldValue$, val)) || ((flags$ & 16) == 0)) {
            invalidate$souborXML(97);
            this.$souborXML = val;
            invalidate$souborXML(94);
            onReplace$souborXML(oldValue$, val);
        }
        this.VFLG$souborXML = ((short)((this.VFLG$souborXML & -8) | 1));
        return this.$souborXML;
    }

    public void invalidate$souborXML(final int phase$) {
        final int state = (this.VFLG$souborXML & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$souborXML = ((short)((this.VFLG$souborXML & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$souborXML, phase$ & -35);
        }
    }

    /**
     * Hook with no body. Setting souborXML after defaulting does not re-parse, because polozky is
     * filled only in applyDefaults$.
     */
    public void onReplace$souborXML(final String oldValue$, final String newValue$) {
    }

    @ScriptPrivate
    @SourceName("souborXML")
    @PublicInitable
    public String $souborXML = "";

    public short VFLG$fontProVypocty = 1;

    public Font get$fontProVypocty() {
        return this.$fontProVypocty;
    }

    /**
     * Compares Fonts by reference, so a new but equal Font still counts as a change.
     */
    public Font set$fontProVypocty(final Font val) {
        if ((this.VFLG$fontProVypocty & 512) != 0) {
            restrictSet$(this.VFLG$fontProVypocty);
        }
        final Font oldValue$ = this.$fontProVypocty;
        final int flags$ = this.VFLG$fontProVypocty;
        this.VFLG$fontProVypocty |= 24;
        if (oldValue$ != val || ((flags$ & 16) == 0)) {
            invalidate$fontProVypocty(97);
            this.$fontProVypocty = val;
            invalidate$fontProVypocty(94);
            onReplace$fontProVypocty(oldValue$, val);
        }
        this.VFLG$fontProVypocty = ((short)((this.VFLG$fontProVypocty & -8) | 1));
        return this.$fontProVypocty;
    }

    public void invalidate$fontProVypocty(final int phase$) {
        final int state = (this.VFLG$fontProVypocty & 7);
        final boolean needWork$ = ((state & phase$) == state);
        if (needWork$) {
            this.VFLG$fontProVypocty = ((short)((this.VFLG$fontProVypocty & -8) | (phase$ >> 4)));
            this.notifyDependents$(VOFF$fontProVypocty, phase$ & -35);
        }
    }

    public void onReplace$fontProVypocty(final Font oldValue$, final Font newValue$) {
    }

    @ScriptPrivate
    @SourceName("fontProVypocty")
    @PublicInitable
    public Font $fontProVypocty;

    /**
     * Flag word for parser; it is changed only through varChangeBits$, and there is no setter.
     */
    private short flagsParser = 1;

    private ParserXML getParser() {
        return this.parser;
    }

    @ScriptPrivate
    @SourceName("parser")
    private ParserXML parser;

    private short flagsPolozky = 129;

    private Sequence<? extends Polozka> getPolozky() {
        return this.polozky;
    }

    /**
     * Flat list of items from ParserXML.parsuj. Index i belongs to row i / 2, in the first column
     * when i is even and the second when odd.
     */
    @ScriptPrivate
    @SourceName("polozky")
    private Sequence<? extends Polozka> polozky = (Sequence<? extends Polozka>)TypeInfo.getTypeInfo().emptySequence;

    private short flagsPocetRadku = 1;

    private int getPocetRadku() {
        return this.pocetRadku;
    }

    /**
     * Copied from ParserXML's static state in applyDefaults$, and used in userInit$ to size
     * randomNapovedy.
     */
    @ScriptPrivate
    @SourceName("pocetRadku")
    private int pocetRadku;

    private short flagsVzdalenostMeziSloupci = 1;

    private int getVzdalenostMeziSloupci() {
        return this.vzdalenostMeziSloupci;
    }

    /**
     * Horizontal gap added after the first column's widest text, taken from ParserXML like
     * pocetRadku.
     */
    @ScriptPrivate
    @SourceName("vzdalenostMeziSloupci")
    private int vzdalenostMeziSloupci;

    /**
     * Largest boundsInLocal width among even-index items, measured in fontProVypocty.
     */
    @ScriptPrivate
    @SourceName("nejvetsiSirkaPrvniSloupec")
    private float nejvetsiSirkaPrvniSloupec = 0.0f;

    /**
     * Largest boundsInLocal height among all items; it sets the row pitch and the upward shift of
     * labels and pieces.
     */
    @ScriptPrivate
    @SourceName("nejvetsiVyskaSloupec")
    private float nejvetsiVyskaSloupec = 0.0f;

    @ScriptPrivate
    @SourceName("nejvetsiSirkaDruhySloupec")
    private float nejvetsiSirkaDruhySloupec = 0.0f;

    /**
     * y of the current row. After the layout loop it is one row past the last pair, and the
     * restart button sits there.
     */
    @ScriptPrivate
    @SourceName("poziceY")
    private float poziceY = 0.0f;

    /**
     * Counts finished rows during layout; each unknown item passes its current value to
     * definujNeznamyTextVyplneni as the index into randomNapovedy.
     */
    @ScriptPrivate
    @SourceName("radek")
    public float $obmeTia$radek = 0.0f;

    @ScriptPrivate
    @SourceName("znamyText")
    private Sequence<? extends Text> znamyText = (Sequence<? extends Text>)TypeInfo.getTypeInfo().emptySequence;

    /**
     * Labels for unknown items, each sitting where the matching Piece belongs.
     */
    @ScriptPrivate
    @SourceName("neznamyText")
    private Sequence<? extends Label> neznamyText = (Sequence<? extends Label>)TypeInfo.getTypeInfo().emptySequence;

    /**
     * Pieces in creation order; restart walks this sequence.
     */
    @ScriptPrivate
    @SourceName("piecesNapoveda")
    private Sequence<? extends Piece> piecesNapoveda = (Sequence<? extends Piece>)TypeInfo.getTypeInfo().emptySequence;

    /**
     * A shuffled permutation of 0..pocetRadku-1 that maps a row number to the row where its pieces
     * start.
     */
    @ScriptPrivate
    @SourceName("randomNapovedy")
    private Sequence<? extends Integer> randomNapovedy = (Sequence<? extends Integer>)TypeInfo.Integer.emptySequence;

    /**
     * Extra vertical space in pixels between rows, added to nejvetsiVyskaSloupec for the row
     * pitch.
     */
    @Def
    @ScriptPrivate
    @SourceName("konstVyska")
    private int konstVyska = 20;

    /**
     * Set at the end of userInit$ and placed last in the Group's content.
     */
    @ScriptPrivate
    @SourceName("btnRestart")
    private Button btnRestart;

    /**
     * Supplies defaults by offset: 50 for both odrazeni vars and a size-14 Font. It creates the
     * parser, parses souborXML into polozky, and reads the row count and gap. Other offsets,
     * including souborXML and radek, go to the parent.
     */
    @Override
    public void applyDefaults$(final int varNum$) {
        // Nothing is defaulted unless varTestBits$ passes for mask 0x38 and bit value 8.
        if (varTestBits$(varNum$, 0x38, 1 << 3)) {
            switch (varNum$ - VCNT$) {
                case -9: {
                    this.set$odrazeniX(50);
                    return;
                }
                case -8: {
                    this.set$odrazeniY(50);
                    return;
                }
                case -6: {
                    // Builds the Font by hand. size's flags are first reset to 8 only, then every
                    // var gets bit 8 added. size receives 14 and all the others get Font's own
                    // defaults, before complete$ and the store.
                    final Font font = new Font(true);
                    font.initVars$();
                    font.varChangeBits$(Font.VOFF$size, -1, 1 << 3);
                    final int fontVarCount = font.count$();
                    final int sizeVarNum = Font.VOFF$size;
                    for (int fontVarNum = 0; fontVarNum < fontVarCount; fontVarNum++) {
                        font.varChangeBits$(fontVarNum, 0, 1 << 3);
                        if (fontVarNum == sizeVarNum) {
                            font.set$size(14.0f);
                        } else
                            font.applyDefaults$(fontVarNum);
                    }
                    font.complete$();
                    this.set$fontProVypocty(font);
                    return;
                }
                case -5: {
                    this.parser = new ParserXML();
                    return;
                }
                case -4: {
                    // Parses the file named by souborXML, so souborXML must hold its final value
                    // by this point. String.format("%s") turns a null name into the text "null".
                    polozky = (Sequence) Sequences.incrementSharing(ParserXML.parsuj(String.format("%s", this.get$souborXML())));
                    return;
                }
                case -3: {
                    // Reads a static on ParserXML, so it reflects the last parsuj call. It depends
                    // on case -4 having parsed this object's file first.
                    this.pocetRadku = ParserXML.get$pocetRadku();
                    return;
                }
                case -2: {
                    this.vzdalenostMeziSloupci = ParserXML.get$vzdalenostMeziSloupci();
                    return;
                }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    private static int FCNT$ = -1;

    /**
     * Caches the parent's function count and returns one more, reserving number FCNT$ + 0 for
     * restart. If CustomNode has 5 functions, restart is number 5 and invoke$ switches on 5 - 5 =
     * 0.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = CustomNode.FCNT$();
        }
        return FCNT$ + 1;
    }

    @Override
    public Object invoke$(final int methodNum$, final Object arg0$, final Object arg1$, final Object[] postArgs$) {
        // Only offset 0 is handled here; any other method number goes to the parent.
        switch (methodNum$ - FCNT$) {
            case 0: {
                // restart: every hint piece goes back to its starting position
                {
                    {
                        final Sequence<? extends Piece> pieces = piecesNapoveda;
                        final int piecesSize = Sequences.size(pieces);
                        for (int index = 0; index < piecesSize; index++) {
                            final Piece piece = (Piece) pieces.get(index);
                            // A null element is skipped for each of the three writes, so restart
                            // never fails on a missing piece.
                            float startX = piece != null ? piece.get$startX() : 0.0f;
                            if (piece != null)
                                piece.set$translateX(startX);
                            float startY = piece != null ? piece.get$startY() : 0.0f;
                            if (piece != null)
                                piece.set$translateY(startY);
                            if (piece != null)
                                piece.set$inCorrectPlace(false);
                        }
                    }
                }
                return null;
            }
        }
        return super.invoke$(methodNum$, arg0$, arg1$, postArgs$);
    }

    /**
     * Built lazily by GETMAP$obmetia$Piece and reused for every Piece created afterwards.
     */
    static short[] mapPiece;

    /**
     * Maps each Piece var number to its 1-based position in the listed array. In
     * definujNeznamyTextVyplneni, case k sets the k-th listed var and every unlisted var falls to
     * default.
     */
    public static short[] GETMAP$obmetia$Piece() {
        if (mapPiece == null)
            return mapPiece = FXBase.makeInitMap$(Piece.VCNT$(), new int[]{Piece.VOFF$startX, Piece.VOFF$startY, Piece.VOFF$correctX, Piece.VOFF$correctY, Piece.VOFF$textStr, Piece.VOFF$barva, Piece.VOFF$barvaSpravne});
        else
            return mapPiece;
    }

    static short[] mapText;

    /**
     * Same lazy map for Text; positions 1 to 4 are x, y, content and font, which the switches in
     * userInit$ and definujZnamyText rely on.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        if (mapText == null)
            return mapText = FXBase.makeInitMap$(Text.VCNT$(), new int[]{Text.VOFF$x, Text.VOFF$y, Text.VOFF$content, Text.VOFF$font});
        else
            return mapText;
    }

    static short[] mapLabel;

    /**
     * Map for Label; its six positions match the cases in definujNeznamyText in the same order.
     */
    public static short[] GETMAP$javafx$scene$control$Label() {
        if (mapLabel == null)
            return mapLabel = FXBase.makeInitMap$(Label.VCNT$(), new int[]{Label.VOFF$textAlignment, Label.VOFF$textFill, Label.VOFF$translateX, Label.VOFF$translateY, Label.VOFF$style, Label.VOFF$text});
        else
            return mapLabel;
    }

    static short[] mapButton;

    /**
     * Map for Button, read by the restart-button switch in userInit$ as translateX, translateY,
     * text and action.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        if (mapButton == null)
            return mapButton = FXBase.makeInitMap$(Button.VCNT$(), new int[]{Button.VOFF$translateX, Button.VOFF$translateY, Button.VOFF$text, Button.VOFF$action});
        else
            return mapButton;
    }

    static short[] mapGroup;

    /**
     * Map for Group, read in create() as styleClass, translateX, translateY and content.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        if (mapGroup == null)
            return mapGroup = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$styleClass, Group.VOFF$translateX, Group.VOFF$translateY, Group.VOFF$content});
        else
            return mapGroup;
    }

    /**
     * Starts at 25, not 1 like the public vars. It is changed only through varChangeBits$, since
     * the layout loop writes the field directly.
     */
    public short VFLG$obmeTia$radek = 25;

    /**
     * Generic read by var number. It covers all nine vars; the private ones go through their plain
     * getters or the field.
     */
    @Override
    public Object get$(final int varNum$) {
        switch (varNum$ - VCNT$) {
            case -9:
                return this.get$odrazeniX();
            case -8:
                return this.get$odrazeniY();
            case -7:
                return this.get$souborXML();
            case -6:
                return this.get$fontProVypocty();
            case -5:
                return this.getParser();
            case -4:
                return this.getPolozky();
            case -3:
                return this.getPocetRadku();
            case -2:
                return this.getVzdalenostMeziSloupci();
            case -1:
                return this.$obmeTia$radek;
        }
        return super.get$(varNum$);
    }

    /**
     * Generic write. It covers only the four public setter vars; the five private vars, including
     * radek, go to super.set$.
     */
    @Override
    public void set$(final int varNum$, final Object val$) {
        switch (varNum$ - VCNT$) {
            case -9: {
                this.set$odrazeniX(Util.objectToInt(val$));
            }
                break;
            case -8: {
                this.set$odrazeniY(Util.objectToInt(val$));
            }
                break;
            case -7: {
                this.set$souborXML(((String)val$));
            }
                break;
            case -6: {
                this.set$fontProVypocty(((Font)val$));
            }
                break;
            default: {
                super.set$(varNum$, val$);
                return;
            }

        }
    }

    /**
     * Routes invalidation to the four vars that have an invalidate method; all others go to the
     * parent.
     */
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$ - VCNT$) {
            case -9:
                invalidate$odrazeniX(phase$);
                return;
            case -8:
                invalidate$odrazeniY(phase$);
                return;
            case -7:
                invalidate$souborXML(phase$);
                return;
            case -6:
                invalidate$fontProVypocty(phase$);
                return;
        }
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * Replaces the flags for any of the nine vars as (flags & ~clearBits$) | setBits$ and returns
     * the new value. For example, clear -1 with set 8 leaves exactly 8.
     */
    @Override
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$ - VCNT$) {
            case -9:
                return this.VFLG$odrazeniX = ((short)((this.VFLG$odrazeniX & ~clearBits$) | setBits$));
            case -8:
                return this.VFLG$odrazeniY = ((short)((this.VFLG$odrazeniY & ~clearBits$) | setBits$));
            case -7:
                return this.VFLG$souborXML = ((short)((this.VFLG$souborXML & ~clearBits$) | setBits$));
            case -6:
                return this.VFLG$fontProVypocty = ((short)((this.VFLG$fontProVypocty & ~clearBits$) | setBits$));
            case -5:
                return this.flagsParser = ((short)((this.flagsParser & ~clearBits$) | setBits$));
            case -4:
                return this.flagsPolozky = ((short)((this.flagsPolozky & ~clearBits$) | setBits$));
            case -3:
                return this.flagsPocetRadku = ((short)((this.flagsPocetRadku & ~clearBits$) | setBits$));
            case -2:
                return this.flagsVzdalenostMeziSloupci = ((short)((this.flagsVzdalenostMeziSloupci & ~clearBits$) | setBits$));
            case -1:
                return this.VFLG$obmeTia$radek = ((short)((this.VFLG$obmeTia$radek & ~clearBits$) | setBits$));
        }
        return super.varChangeBits$(varNum$, clearBits$, setBits$);
    }

    /**
     * Runs full initialization right after the raw constructor, which defaults the vars and calls
     * userInit$.
     */
    public obmeTia() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves the object uninitialized; it only forces VCNT$ and FCNT$ so the offsets exist before
     * any switch reads them.
     */
    public obmeTia(final boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    /**
     * Runs after defaults, so polozky, pocetRadku and the gap are already set. It first shuffles
     * the row order, then measures every item, then lays them out. Layout needs the final maximum
     * widths and heights, so the two loops cannot be merged.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // For pocetRadku 4 this gives [0,1,2,3], and the next line shuffles it to an order such as
        // [2,0,3,1].
        obmeTia.this.randomNapovedy = Sequences.set(randomNapovedy, Sequences.range(0, (getPocetRadku() - 1)));
        obmeTia.this.randomNapovedy = Sequences.set(randomNapovedy, javafx.util.Sequences.shuffle(randomNapovedy));
        // measure the widest text of each column and the tallest text of all rows
        {
            int i = 0;
            // A null or empty polozky gives a limit of -1, so the loop body never runs and all
            // maxima stay 0.
            int i$limit = ((getPolozky() != null ? getPolozky().size() : 0) - 1);
            for (; i <= i$limit; i++) {
                // Builds a throwaway Text with the item's text and fontProVypocty only to read its
                // width; it is never added to the scene.
                if ((i % 2) == 0) {
                    final Text firstText = new Text(true);
                    firstText.initVars$();
                    final Polozka firstPolozka = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                    firstText.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                    firstText.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                    final int firstVarCount = firstText.count$();
                    final short[] firstVarMap = GETMAP$javafx$scene$text$Text();
                    for (int firstVarNum = 0; firstVarNum < firstVarCount; firstVarNum++) {
                        firstText.varChangeBits$(firstVarNum, 0, 1 << 3);
                        switch (firstVarMap[firstVarNum]) {
                            case 3: {
                                firstText.set$content(String.format("%s", firstPolozka != null ? firstPolozka.get$text() : ""));
                            }
                                break;
                            case 4: {
                                firstText.set$font(get$fontProVypocty());
                            }
                                break;
                            default: {
                                firstText.applyDefaults$(firstVarNum);
                            }

                        }
                    }
                    firstText.complete$();
                    final Bounds firstBounds = firstText.get$boundsInLocal();
                    final float firstWidth = (firstBounds != null ? firstBounds.get$width() : 0.0f);
                    // A wider item triggers a second identical Text, and its width becomes the new
                    // maximum. With earlier widths 80 then 120, the maximum ends at 120.
                    if ((obmeTia.this.nejvetsiSirkaPrvniSloupec < firstWidth)) {
                        final Text firstTextAgain = new Text(true);
                        firstTextAgain.initVars$();
                        final Polozka firstPolozkaAgain = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                        firstTextAgain.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                        firstTextAgain.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                        final int firstAgainVarCount = firstTextAgain.count$();
                        final short[] firstAgainVarMap = GETMAP$javafx$scene$text$Text();
                        for (int firstAgainVarNum = 0; firstAgainVarNum < firstAgainVarCount; firstAgainVarNum++) {
                            firstTextAgain.varChangeBits$(firstAgainVarNum, 0, 1 << 3);
                            switch (firstAgainVarMap[firstAgainVarNum]) {
                                case 3: {
                                    firstTextAgain.set$content(String.format("%s", firstPolozkaAgain != null ? firstPolozkaAgain.get$text() : ""));
                                }
                                    break;
                                case 4: {
                                    firstTextAgain.set$font(get$fontProVypocty());
                                }
                                    break;
                                default: {
                                    firstTextAgain.applyDefaults$(firstAgainVarNum);
                                }

                            }
                        }
                        firstTextAgain.complete$();
                        final Bounds firstBoundsAgain = firstTextAgain.get$boundsInLocal();
                        final float newFirstWidth = (firstBoundsAgain != null ? firstBoundsAgain.get$width() : 0.0f);
                        obmeTia.this.nejvetsiSirkaPrvniSloupec = newFirstWidth;
                    }
                }
                // Same measurement for odd indexes, feeding the second column's width.
                if ((i % 2) != 0) {
                    final Text secondText = new Text(true);
                    secondText.initVars$();
                    final Polozka secondPolozka = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                    secondText.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                    secondText.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                    final int secondVarCount = secondText.count$();
                    final short[] secondVarMap = GETMAP$javafx$scene$text$Text();
                    for (int secondVarNum = 0; secondVarNum < secondVarCount; secondVarNum++) {
                        secondText.varChangeBits$(secondVarNum, 0, 1 << 3);
                        switch (secondVarMap[secondVarNum]) {
                            case 3: {
                                secondText.set$content(String.format("%s", secondPolozka != null ? secondPolozka.get$text() : ""));
                            }
                                break;
                            case 4: {
                                secondText.set$font(get$fontProVypocty());
                            }
                                break;
                            default: {
                                secondText.applyDefaults$(secondVarNum);
                            }

                        }
                    }
                    secondText.complete$();
                    final Bounds secondBounds = secondText.get$boundsInLocal();
                    final float secondWidth = (secondBounds != null ? secondBounds.get$width() : 0.0f);
                    if ((obmeTia.this.nejvetsiSirkaDruhySloupec < secondWidth)) {
                        final Text secondTextAgain = new Text(true);
                        secondTextAgain.initVars$();
                        final Polozka secondPolozkaAgain = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                        secondTextAgain.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                        secondTextAgain.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                        final int secondAgainVarCount = secondTextAgain.count$();
                        final short[] secondAgainVarMap = GETMAP$javafx$scene$text$Text();
                        for (int secondAgainVarNum = 0; secondAgainVarNum < secondAgainVarCount; secondAgainVarNum++) {
                            secondTextAgain.varChangeBits$(secondAgainVarNum, 0, 1 << 3);
                            switch (secondAgainVarMap[secondAgainVarNum]) {
                                case 3: {
                                    secondTextAgain.set$content(String.format("%s", secondPolozkaAgain != null ? secondPolozkaAgain.get$text() : ""));
                                }
                                    break;
                                case 4: {
                                    secondTextAgain.set$font(get$fontProVypocty());
                                }
                                    break;
                                default: {
                                    secondTextAgain.applyDefaults$(secondAgainVarNum);
                                }

                            }
                        }
                        secondTextAgain.complete$();
                        final Bounds secondBoundsAgain = secondTextAgain.get$boundsInLocal();
                        final float newSecondWidth = (secondBoundsAgain != null ? secondBoundsAgain.get$width() : 0.0f);
                        obmeTia.this.nejvetsiSirkaDruhySloupec = newSecondWidth;
                    }
                }
                // Every item, whichever column it is in, is also measured for height, so the row
                // pitch fits the tallest text anywhere.
                final Text heightText = new Text(true);
                heightText.initVars$();
                final Polozka heightPolozka = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                heightText.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                heightText.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                final int heightVarCount = heightText.count$();
                final short[] heightVarMap = GETMAP$javafx$scene$text$Text();
                for (int heightVarNum = 0; heightVarNum < heightVarCount; heightVarNum++) {
                    heightText.varChangeBits$(heightVarNum, 0, 1 << 3);
                    switch (heightVarMap[heightVarNum]) {
                        case 3: {
                            heightText.set$content(String.format("%s", heightPolozka != null ? heightPolozka.get$text() : ""));
                        }
                            break;
                        case 4: {
                            heightText.set$font(get$fontProVypocty());
                        }
                            break;
                        default: {
                            heightText.applyDefaults$(heightVarNum);
                        }

                    }
                }
                heightText.complete$();
                final Bounds heightBounds = heightText.get$boundsInLocal();
                final float height = (heightBounds != null ? heightBounds.get$height() : 0.0f);
                if ((obmeTia.this.nejvetsiVyskaSloupec < height)) {
                    final Text heightTextAgain = new Text(true);
                    heightTextAgain.initVars$();
                    final Polozka heightPolozkaAgain = getPolozky() != null ? (Polozka)getPolozky().get(i) : null;
                    heightTextAgain.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
                    heightTextAgain.varChangeBits$(Text.VOFF$font, -1, 1 << 3);
                    final int heightAgainVarCount = heightTextAgain.count$();
                    final short[] heightAgainVarMap = GETMAP$javafx$scene$text$Text();
                    for (int heightAgainVarNum = 0; heightAgainVarNum < heightAgainVarCount; heightAgainVarNum++) {
                        heightTextAgain.varChangeBits$(heightAgainVarNum, 0, 1 << 3);
                        switch (heightAgainVarMap[heightAgainVarNum]) {
                            case 3: {
                                heightTextAgain.set$content(String.format("%s", heightPolozkaAgain != null ? heightPolozkaAgain.get$text() : ""));
                            }
                                break;
                            case 4: {
                                heightTextAgain.set$font(get$fontProVypocty());
                            }
                                break;
                            default: {
                                heightTextAgain.applyDefaults$(heightAgainVarNum);
                            }

                        }
                    }
                    heightTextAgain.complete$();
                    final Bounds heightBoundsAgain = heightTextAgain.get$boundsInLocal();
                    final float newHeight = (heightBoundsAgain != null ? heightBoundsAgain.get$height() : 0.0f);
                    obmeTia.this.nejvetsiVyskaSloupec = newHeight;
                }
            }
        }
        {
            // Second pass that places nodes. Each odd item closes a row, so a trailing even item
            // with no partner is placed but does not advance poziceY or radek.
            int i = 0;
            int i$limit = ((getPolozky() != null ? getPolozky().size() : 0) - 1);
            for (; i <= i$limit; i++) {
                if ((i % 2) == 0) {
                    // A known item becomes plain Text at the row's y in the first column.
                    if (((getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null && (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$znama())) {
                        definujZnamyText(0.0f, poziceY, (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "");
                    } else {
                        // Unknown items are lifted by two thirds of the tallest height so the
                        // label box lines up with the Text baselines. With height 18 the lift is
                        // 12.
                        definujNeznamyText(0.0f, poziceY - ((((nejvetsiVyskaSloupec) * 2) / 3)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "");
                        // Adds the Piece for this unknown item; its correct spot is the same point
                        // as the label, and radek chooses its shuffled start row.
                        definujNeznamyTextVyplneni(0.0f, poziceY - ((((nejvetsiVyskaSloupec) * 2) / 3)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "", ((int)($obmeTia$radek)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$barva() : "");
                    }
                } else {
                    // Second-column items start at x = nejvetsiSirkaPrvniSloupec + gap.
                    if (((getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null && (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$znama())) {
                        definujZnamyText(nejvetsiSirkaPrvniSloupec + getVzdalenostMeziSloupci(), poziceY, (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "");
                    } else {
                        definujNeznamyText(nejvetsiSirkaPrvniSloupec + getVzdalenostMeziSloupci(), poziceY - ((((nejvetsiVyskaSloupec) * 2) / 3)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "");
                        definujNeznamyTextVyplneni(nejvetsiSirkaPrvniSloupec + getVzdalenostMeziSloupci(), poziceY - ((((nejvetsiVyskaSloupec) * 2) / 3)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$text() : "", ((int)($obmeTia$radek)), (getPolozky() != null ? (Polozka)getPolozky().get(i) : null) != null ? (getPolozky() != null ? (Polozka)getPolozky().get(i) : null).get$barva() : "");
                    }
                    // Advances one row after the pair. With height 18 and konstVyska 20, rows sit
                    // at y 0, 38, 76, and so on.
                    obmeTia.this.$obmeTia$radek = $obmeTia$radek + 1;
                    obmeTia.this.poziceY = poziceY + nejvetsiVyskaSloupec + konstVyska;
                }
            }
        }
        // Built the same way as the other nodes and kept in btnRestart for create().
        final Button restartButton = new Button(true);
        restartButton.initVars$();
        restartButton.varChangeBits$(Node.VOFF$translateX, -1, 1 << 3);
        restartButton.varChangeBits$(Node.VOFF$translateY, -1, 1 << 3);
        restartButton.varChangeBits$(restartButton.getVOFF$text(), -1, 1 << 3);
        restartButton.varChangeBits$(Button.VOFF$action, -1, 1 << 3);
        final int buttonVarCount = restartButton.count$();
        final short[] buttonVarMap = GETMAP$javafx$scene$control$Button();
        for (int buttonVarNum = 0; buttonVarNum < buttonVarCount; buttonVarNum++) {
            restartButton.varChangeBits$(buttonVarNum, 0, 1 << 3);
            switch (buttonVarMap[buttonVarNum]) {
                case 1: {
                    // Placed to the right of both columns.
                    restartButton.set$translateX(nejvetsiSirkaPrvniSloupec + getVzdalenostMeziSloupci() + nejvetsiSirkaDruhySloupec);
                }
                    break;
                case 2: {
                    // poziceY is already one row below the last pair here.
                    restartButton.set$translateY(poziceY);
                }
                    break;
                case 3: {
                    restartButton.set$text("Začít znovu");
                }
                    break;
                case 4: {
                    // dispatched to invoke$ case 0
                    restartButton.set$action(new Function0(this, FCNT$ + 0));
                }
                    break;
                default: {
                    restartButton.applyDefaults$(buttonVarNum);
                }

            }
        }
        restartButton.complete$();
        obmeTia.this.btnRestart = restartButton;
    }

    /**
     * Creates a Piece for an unknown item and appends it to piecesNapoveda. Its correct position
     * is (fX, fY), the label's spot. Its start x is a fixed column right of both text columns plus
     * 40, and its start y comes from the shuffled row fI.
     */
    @ScriptPrivate
    public void definujNeznamyTextVyplneni(float fX, float fY, String fText, int fI, final String fBarva) {
        final obmeTia receiver$ = obmeTia.this;
        final Piece piece = new Piece(true);
        piece.initVars$();
        piece.varChangeBits$(Piece.VOFF$startX, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$startY, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$correctX, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$correctY, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$textStr, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$barva, -1, 1 << 3);
        piece.varChangeBits$(Piece.VOFF$barvaSpravne, -1, 1 << 3);
        final int pieceVarCount = piece.count$();
        final short[] pieceVarMap = GETMAP$obmetia$Piece();
        for (int pieceVarNum = 0; pieceVarNum < pieceVarCount; pieceVarNum++) {
            piece.varChangeBits$(pieceVarNum, 0, 1 << 3);
            switch (pieceVarMap[pieceVarNum]) {
                case 1: {
                    // The same start x for every Piece, so all pieces start in one column to the
                    // right of the text.
                    piece.set$startX(getVzdalenostMeziSloupci() + nejvetsiSirkaPrvniSloupec + nejvetsiSirkaDruhySloupec + 40.0f);
                }
                    break;
                case 2: {
                    // With randomNapovedy = [2,0,3,1], fI 0, height 18 and konstVyska 20: 2 * 38 -
                    // 12 = 64. Both unknown cells in one row share fI and so share a start row.
                    piece.set$startY((randomNapovedy.getAsInt(fI) * (nejvetsiVyskaSloupec + konstVyska)) - ((((nejvetsiVyskaSloupec) * 2) / 3)));
                }
                    break;
                case 3: {
                    piece.set$correctX(fX);
                }
                    break;
                case 4: {
                    piece.set$correctY(fY);
                }
                    break;
                case 5: {
                    piece.set$textStr(fText != null ? fText : "");
                }
                    break;
                case 6: {
                    piece.set$barva(fBarva != null ? fBarva : "");
                }
                    break;
                case 7: {
                    // Every Piece gets the same value from ParserXML's static state, rather than a
                    // per-item one.
                    piece.set$barvaSpravne(ParserXML.get$barvaSpravne());
                }
                    break;
                default: {
                    piece.applyDefaults$(pieceVarNum);
                }

            }
        }
        piece.complete$();
        // Appends at the end, so restart resets pieces in creation order.
        receiver$.piecesNapoveda = Sequences.insert(piecesNapoveda, piece);
    }

    /**
     * Creates a plain Text at (fX, fY) for a known item and appends it to znamyText; it uses the
     * Text's default font.
     */
    @ScriptPrivate
    public void definujZnamyText(float fX, float fY, String fText) {
        final obmeTia receiver$ = obmeTia.this;
        final Text text = new Text(true);
        text.initVars$();
        text.varChangeBits$(Text.VOFF$x, -1, 1 << 3);
        text.varChangeBits$(Text.VOFF$y, -1, 1 << 3);
        text.varChangeBits$(Text.VOFF$content, -1, 1 << 3);
        final int textVarCount = text.count$();
        final short[] textVarMap = GETMAP$javafx$scene$text$Text();
        for (int textVarNum = 0; textVarNum < textVarCount; textVarNum++) {
            text.varChangeBits$(textVarNum, 0, 1 << 3);
            switch (textVarMap[textVarNum]) {
                case 1: {
                    text.set$x(fX);
                }
                    break;
                case 2: {
                    text.set$y(fY);
                }
                    break;
                case 3: {
                    // The %s format turns a null fText into the text "null".
                    text.set$content(String.format("%s", fText));
                }
                    break;
                default: {
                    text.applyDefaults$(textVarNum);
                }

            }
        }
        text.complete$();
        receiver$.znamyText = Sequences.insert(znamyText, text);
    }

    /**
     * Creates the placeholder Label for an unknown item at (fX, fY) and appends it to neznamyText;
     * the Label holds the real text so its box keeps that text's size.
     */
    @ScriptPrivate
    public void definujNeznamyText(float fX, float fY, String fText) {
        final obmeTia receiver$ = obmeTia.this;
        final Label label = new Label(true);
        label.initVars$();
        label.varChangeBits$(label.getVOFF$textAlignment(), -1, 1 << 3);
        label.varChangeBits$(Label.VOFF$textFill, -1, 1 << 3);
        label.varChangeBits$(Node.VOFF$translateX, -1, 1 << 3);
        label.varChangeBits$(Node.VOFF$translateY, -1, 1 << 3);
        label.varChangeBits$(Node.VOFF$style, -1, 1 << 3);
        label.varChangeBits$(label.getVOFF$text(), -1, 1 << 3);
        final int labelVarCount = label.count$();
        final short[] labelVarMap = GETMAP$javafx$scene$control$Label();
        for (int labelVarNum = 0; labelVarNum < labelVarCount; labelVarNum++) {
            label.varChangeBits$(labelVarNum, 0, 1 << 3);
            switch (labelVarMap[labelVarNum]) {
                case 1: {
                    label.set$textAlignment(TextAlignment.CENTER);
                }
                    break;
                case 2: {
                    // The text fill is transparent, so only the grey border from the style shows
                    // while the answer stays hidden.
                    label.set$textFill(Color.get$TRANSPARENT());
                }
                    break;
                case 3: {
                    label.set$translateX(fX);
                }
                    break;
                case 4: {
                    label.set$translateY(fY);
                }
                    break;
                case 5: {
                    label.set$style("-fx-background-color: transparent; -fx-border-radius:4; -fx-border-width: 1; -fx-border-insets:-2; -fx-border-color: grey; -fx-border-style:solid;");
                }
                    break;
                case 6: {
                    // One space on each side widens the box slightly beyond the text.
                    label.set$text(String.format(" %s ", fText));
                }
                    break;
                default: {
                    label.applyDefaults$(labelVarNum);
                }

            }
        }
        label.complete$();
        receiver$.neznamyText = Sequences.insert(neznamyText, label);
    }

    /**
     * Puts the three node sequences and the button into one Group, offset by odrazeniX and
     * odrazeniY. It reads what userInit$ built, so the sequences are empty and btnRestart is null
     * if it is called before userInit$.
     */
    @Protected
    @Override
    public Node create() {
        final Group group = new Group(true);
        group.initVars$();
        // Content order is known texts, labels, pieces, then the button. Later children draw on
        // top, so pieces cover labels.
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(4, TypeInfo.getTypeInfo());
        content.add(znamyText);
        content.add(neznamyText);
        content.add(piecesNapoveda);
        content.add(btnRestart);
        group.varChangeBits$(Node.VOFF$styleClass, -1, 1 << 3);
        group.varChangeBits$(Node.VOFF$translateX, -1, 1 << 3);
        group.varChangeBits$(Node.VOFF$translateY, -1, 1 << 3);
        // Content alone also gets bit 128, besides the bit 8 that the other three set vars
        // receive.
        group.varChangeBits$(Group.VOFF$content, -1, 1 << 3 | 1 << 7);
        final int groupVarCount = group.count$();
        final short[] groupVarMap = GETMAP$javafx$scene$Group();
        for (int groupVarNum = 0; groupVarNum < groupVarCount; groupVarNum++) {
            group.varChangeBits$(groupVarNum, 0, 1 << 3);
            switch (groupVarMap[groupVarNum]) {
                case 1: {
                    group.set$styleClass("obmeTia");
                }
                    break;
                case 2: {
                    group.set$translateX(get$odrazeniX());
                }
                    break;
                case 3: {
                    group.set$translateY(get$odrazeniY());
                }
                    break;
                case 4: {
                    // Written through Sequences.set on the Group's content var, since content is a
                    // sequence var.
                    Sequences.set(group, Group.VOFF$content, content);
                }
                    break;
                default: {
                    group.applyDefaults$(groupVarNum);
                }

            }
        }
        group.complete$();
        return group;
    }
}
