/*
 * Reads an XML file with a pull parser and turns each hodnota element into a Polozka. The items
 * are collected in the script-level polozky sequence, and parsuj returns that sequence. parsuj
 * builds a one-shot loader whose parser sends every event to the loader's invoke$ handler. Between
 * a start tag and its end tag, the handler keeps running state in the static fields barva, znama
 * and barvaAll. It also fills barvaSpravne and vzdalenostMeziSloupci from the obmeTia element and
 * pocetRadku from radka elements. Each public variable is written through a set$ method that
 * compares the old and new value, updates a flag word in ParserXML$Script and notifies dependents;
 * ParserXML$Script also routes index-based access back to these static fields.
 */
package obmetia;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.InputStream;
import java.net.URL;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;

/**
 * Has no instance state of its own. Every variable is static and belongs to the single
 * ParserXML$Script object created in the static block, so parsing never needs a ParserXML
 * instance.
 */
@Public
public class ParserXML extends FXBase implements FXObject {

    //vlastnosti scriptu
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * Filled by case 1 of ParserXML$Script.applyDefaults$ from __FILE__. parsuj puts it directly
     * in front of the file argument with no separator, so it decides where a relative file name is
     * looked up.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";

    //datovy model
    //text, dotaz, pocetRadku, polozky, barvaSpravne, vzdalenostMeziSloupci

    @Static
    @Public
    @SourceName("text")
    public static String $text = "";
    /**
     * Neither text above nor dotaz is read or written by the parsing path. They change only
     * through their own setters or through slots 2 and 3 of ParserXML$Script.set$.
     */
    @Static
    @Public
    @SourceName("dotaz")
    public static String $dotaz = "";
    /**
     * doit resets this to 0 at the start of each parse, and every radka end tag raises it by one.
     * A file with three radka elements leaves 3.
     */
    @Static
    @Public
    @SourceName("pocetRadku")
    public static int $pocetRadku = 0;
    /**
     * Starts as the shared empty sequence. Each hodnota end tag appends one Polozka through
     * Sequences.insert on the script object at index VOFF$polozky, so items keep the order in
     * which their end tags arrive.
     */
    @Static
    @Public
    @SourceName("polozky")
    public static Sequence<? extends Polozka> $polozky = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Taken from the barvaSpravne attribute of the obmeTia start tag. doit does not reset it, so a
     * file without an obmeTia element keeps the value left by the previous parse.
     */
    @Static
    @Public
    @SourceName("barvaSpravne")
    public static String $barvaSpravne = "";
    /**
     * Parsed with Integer.parseInt from the obmeTia attribute of the same name. An empty,
     * non-numeric or null value throws NumberFormatException inside the event handler instead of
     * leaving 0.
     */
    @Static
    @Public
    @SourceName("vzdalenostMeziSloupci")
    public static int $vzdalenostMeziSloupci = 0;

    //pomocne promene
    @Static
    @ScriptPrivate
    @SourceName("znama")
    public static boolean $znama = false;
    /**
     * Holds the colour given to the next Polozka. It is set once from obmeTia when barvaAll is on;
     * otherwise it is re-read from each hodnota start tag. znama above is likewise refreshed on
     * every hodnota start tag and read on the matching end tag.
     */
    @Static
    @ScriptPrivate
    @SourceName("barva")
    public static String $barva = "";
    /**
     * Set to true after an obmeTia start tag whose barva attribute is anything but the empty
     * string, and a null return counts as true. doit never clears it, so a file with no obmeTia
     * element inherits the previous file's setting.
     */
    @Static
    @ScriptPrivate
    @SourceName("barvaAll")
    public static boolean $barvaAll = false;

    /**
     * The one script object that holds the index-based view of all static variables above. Every
     * setter's notifyDependents$ call, every Sequences call on polozky and the restrictSet$ checks
     * go through it.
     */
    public static ParserXML$Script $script$obmetia$ParserXML$ = new ParserXML$Script(false);
    static {
        // Runs before applyDefaults$, so the object is initialised when defaults are written. Case
        // 1 of applyDefaults$ reads get$__FILE__, so __FILE__ must receive its value before
        // __DIR__ is derived from it.
        $script$obmetia$ParserXML$.initialize$(false);
        $script$obmetia$ParserXML$.applyDefaults$();
    }

    //hlavni ts metoda
    @Static
    @Public
    public static Sequence<? extends Polozka> parsuj(final String file) {
        // Local class with a single variable, the PullParser. It is also that parser's callback
        // target: invoke$ with dispatch id 0 is the event handler, and it reaches file through the
        // enclosing method's final parameter.
        @com.sun.javafx.runtime.annotation.Package
        final class parserLoader extends FXBase implements FXObject {
            private static int VAR_COUNT = 1;
            public static final int OFFSET_parser = 0;
            /**
             * Flag word for the parser slot. varChangeBits$ rewrites it as (old & ~clear) | set,
             * and doit forces its 0x38 bits to 8 before asking applyDefaults$ for the parser.
             */
            public short FLAGS_parser = 545;
            @Def
            @ScriptPrivate
            @SourceName("parser")
            public PullParser parser;
            /**
             * Base for dispatch ids. The Function1 built for onEvent uses FUNCTION_COUNT + 0,
             * which is exactly the case 0 that invoke$ handles.
             */
            private static int FUNCTION_COUNT = 0;

            public static int VCNT$() {
                return VAR_COUNT;
            }

            public int count$() {
                return VAR_COUNT;
            }

            public PullParser get$parser() {
                return parser;
            }

            /**
             * Builds the parser only when varTestBits$ passes for the pair (56, 8). The field is
             * assigned only after complete$. If new URL or openStream throws, parser stays null
             * and the exception leaves through rethrow$ as it is, checked or not.
             */
            @Override
            public void applyDefaults$(int varNum) {
                try {
                    if (varTestBits$(varNum, 56, 8)) {
                        switch (varNum) {
                            case OFFSET_parser:
                                {
                                    PullParser newParser = new PullParser(true);
                                    newParser.initVars$();
                                    // documentType, input and onEvent are marked before the slot
                                    // loop, because the loop below gives these three slots their
                                    // values from this code rather than from the parser's
                                    // defaults.
                                    newParser.varChangeBits$(PullParser.VOFF$documentType, -1, 8);
                                    newParser.varChangeBits$(PullParser.VOFF$input, -1, 8);
                                    newParser.varChangeBits$(PullParser.VOFF$onEvent, -1, 8);
                                    // count is the parser's number of variable slots. In the map,
                                    // values 1, 2 and 3 stand for documentType, input and onEvent,
                                    // in the order the offsets are listed in
                                    // GETMAP$javafx$data$pull$PullParser. Any other value sends
                                    // that slot to the parser's own default.
                                    int count = newParser.count$();
                                    short[] map = ParserXML.GETMAP$javafx$data$pull$PullParser();
                                    //inicializace promennych parseru v poradi podle mapy
                                    for (int i = 0; i < count; i++) {
                                        newParser.varChangeBits$(i, 0, 8);
                                        switch (map[i]) {
                                            case 1:
                                                {
                                                    newParser.set$documentType(PullParser.get$XML());
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    // Joins __DIR__ and file by plain concatenation.
                                                    // With a __DIR__ ending in a slash and file a.xml,
                                                    // the stream opens a.xml in that directory. No slash
                                                    // is added, and if __DIR__ is empty, file must
                                                    // itself be a complete URL or new URL throws
                                                    // MalformedURLException.
                                                    newParser.set$input(new URL(String.format("%s%s",
                                                            ParserXML.get$__DIR__(), file)).openStream());
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    // Binding this loader with id FUNCTION_COUNT + 0
                                                    // sends every parser event to invoke$ case 0 on this
                                                    // same loader instance.
                                                    newParser.set$onEvent(new Function1(this, FUNCTION_COUNT + 0));
                                                    break;
                                                }
                                            default:
                                                newParser.applyDefaults$(i);
                                                break;
                                        }
                                    }
                                    // complete$ runs before the parser is stored in the field, so
                                    // get$parser() in doit sees either null or a finished parser.
                                    newParser.complete$();
                                    parser = newParser;
                                    return;
                                }
                            default:
                                super.applyDefaults$(varNum);
                                break;
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Handles one pull event at a time and reacts only to start and end elements.
             * Everything it builds lives in static fields, so what an end tag produces depends on
             * the start tags seen before it. A null event yields type 0 and element names are read
             * as the empty string.
             */
            @Override
            public Object invoke$(int dispatchId, Object arg0, Object arg1, Object[] args) {
                switch (dispatchId) {
                    case 0://process
                        {
                            Event event = (Event) arg0;
                            if ((event != null ? event.get$type() : 0) == PullParser.get$START_ELEMENT()) {
                                //match start tag - obmetia
                                QName startQname = event != null ? event.get$qname() : null;
                                // Only the obmeTia start tag sets the document-wide values below:
                                // the shared colour, the correct-colour label and the column
                                // spacing.
                                if (Checks.equals(startQname != null ? startQname.get$name() : "",
                                        "obmeTia")) {
                                    // Builds a QName whose name slot is barva and whose other
                                    // slots take their defaults, then uses it to look up the
                                    // attribute. The same steps repeat for every attribute read in
                                    // this handler: initVars$, mark the name slot, fill every slot
                                    // in a loop, then complete$.
                                    QName barvaAll$qname = new QName(true);
                                    barvaAll$qname.initVars$();
                                    barvaAll$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                    int barvaAllCount = barvaAll$qname.count$();
                                    int barvaAllOffset = QName.VOFF$name;
                                    for (int barvaAllLoop = 0; barvaAllLoop < barvaAllCount; barvaAllLoop++) {
                                        barvaAll$qname.varChangeBits$(barvaAllLoop, 0, 8);
                                        if (barvaAllLoop == barvaAllOffset) {
                                            barvaAll$qname.set$name("barva");
                                        } else {
                                            barvaAll$qname.applyDefaults$(barvaAllLoop);
                                        }
                                    }
                                    barvaAll$qname.complete$();
                                    String barvaAllValue = event != null ? event.getAttributeValue(barvaAll$qname) : "";
                                    // An empty barva attribute turns the shared colour off. Any
                                    // other return, null included, sets barvaAll and copies the
                                    // same attribute into barva, so every later hodnota keeps this
                                    // one colour. Example: barva="red" on obmeTia gives barvaAll
                                    // true and barva "red".
                                    if (barvaAllValue != null && barvaAllValue.equals("")) {
                                        $barvaAll = false;
                                    } else {
                                        $barvaAll = true;
                                        QName barva$qname = new QName(true);
                                        barva$qname.initVars$();
                                        barva$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                        int barvaCount = barva$qname.count$();
                                        int barvaOffset = QName.VOFF$name;
                                        for (int barvaLoop = 0; barvaLoop < barvaCount; barvaLoop++) {
                                            barva$qname.varChangeBits$(barvaLoop, 0, 8);
                                            if (barvaLoop == barvaOffset) {
                                                barva$qname.set$name("barva");
                                            } else {
                                                barva$qname.applyDefaults$(barvaLoop);
                                            }
                                        }
                                        barva$qname.complete$();
                                        $barva = event != null ? event.getAttributeValue(barva$qname) : "";
                                    }
                                    //nastav popisek spravne barvy
                                    QName barvaSpravne$qname = new QName(true);
                                    barvaSpravne$qname.initVars$();
                                    barvaSpravne$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                    int barvaSpravneCount = barvaSpravne$qname.count$();
                                    int barvaSpravneOffset = QName.VOFF$name;
                                    for (int barvaSpravneLoop = 0; barvaSpravneLoop < barvaSpravneCount; barvaSpravneLoop++) {
                                        barvaSpravne$qname.varChangeBits$(barvaSpravneLoop, 0, 8);
                                        if (barvaSpravneLoop == barvaSpravneOffset) {
                                            barvaSpravne$qname.set$name("barvaSpravne");
                                        } else {
                                            barvaSpravne$qname.applyDefaults$(barvaSpravneLoop);
                                        }
                                    }
                                    barvaSpravne$qname.complete$();
                                    // Written through the setter, so dependents of barvaSpravne
                                    // are notified. barva and barvaAll above are assigned directly
                                    // to their fields and notify no one.
                                    set$barvaSpravne(event != null ? event.getAttributeValue(barvaSpravne$qname) : "");
                                    //nastav vzdalenost mezi sloupci
                                    QName vzdalenostMeziSloupci$qname = new QName(true);
                                    vzdalenostMeziSloupci$qname.initVars$();
                                    vzdalenostMeziSloupci$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                    int vzdalenostCount = vzdalenostMeziSloupci$qname.count$();
                                    int vzdalenostOffset = QName.VOFF$name;
                                    for (int vzdalenostLoop = 0; vzdalenostLoop < vzdalenostCount; vzdalenostLoop++) {
                                        vzdalenostMeziSloupci$qname.varChangeBits$(vzdalenostLoop, 0, 8);
                                        if (vzdalenostLoop == vzdalenostOffset) {
                                            vzdalenostMeziSloupci$qname.set$name("vzdalenostMeziSloupci");
                                        } else {
                                            vzdalenostMeziSloupci$qname.applyDefaults$(vzdalenostLoop);
                                        }
                                    }
                                    vzdalenostMeziSloupci$qname.complete$();
                                    // Integer.parseInt accepts only an optional sign and decimal
                                    // digits. A value of "20" gives 20, while "", "20px" or a null
                                    // value throw NumberFormatException from inside the handler.
                                    set$vzdalenostMeziSloupci(Integer.parseInt(event != null
                                            ? event.getAttributeValue(vzdalenostMeziSloupci$qname) : ""));
                                } else {
                                    //match start tag - radka: nic se nedeje
                                    QName radkaQname = event != null ? event.get$qname() : null;
                                    // A radka start tag falls through and does nothing; the row is
                                    // counted on the matching end tag instead.
                                    if (!Checks.equals(radkaQname != null ? radkaQname.get$name() : "", "radka")) {
                                        //match start tag - hodnota
                                        QName hodnotaQname = event != null ? event.get$qname() : null;
                                        // Any start tag other than obmeTia, radka or hodnota is
                                        // ignored.
                                        if (Checks.equals(hodnotaQname != null ? hodnotaQname.get$name() : "", "hodnota")) {
                                            //Nastav flag znama/neznama
                                            QName znama$qname = new QName(true);
                                            znama$qname.initVars$();
                                            znama$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                            int znamaCount = znama$qname.count$();
                                            int znamaOffset = QName.VOFF$name;
                                            for (int znamaLoop = 0; znamaLoop < znamaCount; znamaLoop++) {
                                                znama$qname.varChangeBits$(znamaLoop, 0, 8);
                                                if (znamaLoop == znamaOffset) {
                                                    znama$qname.set$name("znama");
                                                } else {
                                                    znama$qname.applyDefaults$(znamaLoop);
                                                }
                                            }
                                            znama$qname.complete$();
                                            String znamaValue = event != null ? event.getAttributeValue(znama$qname) : "";
                                            // Only the exact string true marks the value as known.
                                            // "True", "yes", an empty value and a null return all
                                            // give false.
                                            if (znamaValue != null && znamaValue.equals("true")) {
                                                $znama = true;
                                            } else {
                                                $znama = false;
                                            }
                                            //barva hodnoty se cte jen pokud neni nastavena barvaAll
                                            if (!$barvaAll) {
                                                QName barva$qname = new QName(true);
                                                barva$qname.initVars$();
                                                barva$qname.varChangeBits$(QName.VOFF$name, -1, 8);
                                                int barvaCount = barva$qname.count$();
                                                int barvaOffset = QName.VOFF$name;
                                                for (int barvaLoop = 0; barvaLoop < barvaCount; barvaLoop++) {
                                                    barva$qname.varChangeBits$(barvaLoop, 0, 8);
                                                    if (barvaLoop == barvaOffset) {
                                                        barva$qname.set$name("barva");
                                                    } else {
                                                        barva$qname.applyDefaults$(barvaLoop);
                                                    }
                                                }
                                                barva$qname.complete$();
                                                $barva = event != null ? event.getAttributeValue(barva$qname) : "";
                                            }
                                        }
                                    }
                                }
                            }
                            // Tested separately rather than as an else of the START_ELEMENT check.
                            // An event of any other type matches neither test and the handler
                            // returns null.
                            if ((event != null ? event.get$type() : 0) == PullParser.get$END_ELEMENT()) {
                                //match end tag - spojenistejnochhodnot
                                QName endQname = event != null ? event.get$qname() : null;
                                // The obmeTia end tag is skipped. Every other end tag is tested
                                // for radka first and then for hodnota.
                                if (!Checks.equals(endQname != null ? endQname.get$name() : "",
                                        "obmeTia")) {
                                    //match end tag - radka
                                    QName radkaQname = event != null ? event.get$qname() : null;
                                    // Each radka end tag adds one through the setter, so
                                    // dependents see every intermediate count: two rows notify
                                    // first for 1 and then for 2.
                                    if (Checks.equals(radkaQname != null ? radkaQname.get$name() : "", "radka")) {
                                        //inkrementuj pocet radku
                                        set$pocetRadku(get$pocetRadku() + 1);
                                    } else {
                                        //match end tag - hodnota
                                        QName hodnotaQname = event != null ? event.get$qname() : null;
                                        // A hodnota end tag turns the values left by the latest
                                        // hodnota start tag into a new Polozka. barva may instead
                                        // come from obmeTia when barvaAll is set.
                                        if (Checks.equals(hodnotaQname != null ? hodnotaQname.get$name() : "", "hodnota")) {
                                            //vytvor novou polozku vcetne textu
                                            //a pridej do seznamu polozek barva, znama, text
                                            Polozka polozka = new Polozka(true);
                                            polozka.initVars$();
                                            polozka.varChangeBits$(Polozka.VOFF$barva, -1, 8);
                                            polozka.varChangeBits$(Polozka.VOFF$znama, -1, 8);
                                            polozka.varChangeBits$(Polozka.VOFF$text, -1, 8);
                                            int polozkaCount = polozka.count$();
                                            // In this map, values 1, 2 and 3 stand for barva,
                                            // znama and text, in the order listed in
                                            // GETMAP$obmetia$Polozka. Every other Polozka slot
                                            // takes its default.
                                            short[] polozkaMap = GETMAP$obmetia$Polozka();
                                            for (int polozkaLoop = 0; polozkaLoop < polozkaCount; polozkaLoop++) {
                                                polozka.varChangeBits$(polozkaLoop, 0, 8);
                                                switch (polozkaMap[polozkaLoop]) {
                                                    case 1:
                                                        {
                                                            polozka.set$barva($barva);
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            polozka.set$znama($znama);
                                                            break;
                                                        }
                                                    case 3:
                                                        {
                                                            // The text is taken from this end-element event
                                                            // itself; no separate text event is handled.
                                                            polozka.set$text(event != null ? event.get$text() : "");
                                                            break;
                                                        }
                                                    default:
                                                        polozka.applyDefaults$(polozkaLoop);
                                                        break;
                                                }
                                            }
                                            polozka.complete$();
                                            // Appends at the end of polozky through the script
                                            // object rather than assigning the field, so the
                                            // sequence grows in the order end tags arrive.
                                            Sequences.insert($script$obmetia$ParserXML$,
                                                    ParserXML$Script.VOFF$polozky, polozka);
                                        }
                                    }
                                }
                            }
                            return null;
                        }
                    default:
                        return super.invoke$(dispatchId, arg0, arg1, args);
                }
            }

            /**
             * Reports one function id, matching the single dispatch case handled in invoke$.
             */
            public static int FCNT$() {
                return 1;
            }

            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case OFFSET_parser:
                        return get$parser();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Only slot OFFSET_parser is stored here; other slot numbers go to FXBase. Example:
             * flags 0x21 with clear 0x38 and set 8 become 0x01 | 8 = 0x09.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case OFFSET_parser:
                        return FLAGS_parser = (short) (FLAGS_parser & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * The no-argument constructor is the one parsuj uses. It runs initialize$ right after
             * the plain FXBase constructor.
             */
            public parserLoader() {
                this(false);
                initialize$(false);
            }

            public parserLoader(boolean init$Dummy) {
                super(init$Dummy);
            }

            /**
             * Resets pocetRadku to 0 and polozky to the empty sequence before building the parser,
             * so the result holds only this file's items. It returns the shared field itself,
             * which the next parsuj call empties again.
             */
            @ScriptPrivate
            public Sequence<? extends Polozka> doit() {
                try {
                    //kazdy soubor zacina bez radek a polozek
                    ParserXML.set$pocetRadku(0);
                    Sequences.set($script$obmetia$ParserXML$, ParserXML$Script.VOFF$polozky, (Sequence) TypeInfo.getTypeInfo().emptySequence);
                    // Forces the parser's 0x38 bits to 8, matching the (56, 8) pair that
                    // applyDefaults$ passes to varTestBits$. Example: the initial 545 is 0x221;
                    // clearing 0x38 leaves 0x201, and setting 8 gives 0x209.
                    FLAGS_parser = (short) (FLAGS_parser & ~0x38 | 8);
                    applyDefaults$(OFFSET_parser);
                    try {
                        // parse() runs only if applyDefaults$ stored a parser. Events then reach
                        // invoke$ until parse returns.
                        if (get$parser() != null) {
                            get$parser().parse();
                        }
                    } finally {
                        // The stream is closed even when parse throws. An IOException from close
                        // replaces any exception that parse threw.
                        InputStream input = get$parser() != null ? get$parser().get$input() : null;
                        if (input != null) {
                            input.close();
                        }
                    }
                    return ParserXML.get$polozky();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * The unchecked cast lets any Throwable, checked ones included, leave a method that
             * declares none. The RuntimeException return type only lets callers write throw
             * rethrow$(...).
             */
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new parserLoader().doit();
    }

    @Static
    @Public
    public static class ParserXML$Script extends FXBase implements FXObject {

        private static int VCNT$ = 11;
        public static final int VOFF$__FILE__ = 0;
        public static final int VOFF$__DIR__ = 1;
        public static int VOFF$text = 2;
        public static int VOFF$dotaz = 3;
        public static int VOFF$pocetRadku = 4;
        public static int VOFF$polozky = 5;
        public static int VOFF$barvaSpravne = 6;
        public static int VOFF$vzdalenostMeziSloupci = 7;
        public static final int VOFF$znama = 8;
        public static final int VOFF$barva = 9;
        public static final int VOFF$barvaAll = 10;
        /**
         * One flag word per variable. The low three bits are the state that the invalidate$
         * methods test, the setters OR in 0x18, and a set 0x200 bit makes a setter call
         * restrictSet$ first. __FILE__ and __DIR__ start with 0x200 set but have no setters in
         * this class.
         */
        public static short VFLG$__FILE__ = 513;
        public static short VFLG$__DIR__ = 513;
        public static short VFLG$text = 1;
        public static short VFLG$dotaz = 1;
        public static short VFLG$pocetRadku = 1;
        public static short VFLG$polozky = 129;
        public static short VFLG$barvaSpravne = 1;
        public static short VFLG$vzdalenostMeziSloupci = 1;
        public static short VFLG$znama = 25;
        public static short VFLG$barva = 1;
        public static short VFLG$barvaAll = 1;

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
            case 0 : 
                return ParserXML.get$__FILE__();
            case 1 : 
                return ParserXML.get$__DIR__();
            case 2 : 
                return ParserXML.get$text();
            case 3 : 
                return ParserXML.get$dotaz();
            case 4 : 
                return ParserXML.get$pocetRadku();
            case 5 : 
                return ParserXML.get$polozky();
            case 6 : 
                return ParserXML.get$barvaSpravne();
            case 7 : 
                return ParserXML.get$vzdalenostMeziSloupci();
            case 8 : 
                return ParserXML.$znama;
            case 9 : 
                return ParserXML.$barva;
            case 10 : 
                return ParserXML.$barvaAll;
            }
            return super.get$(varNum);
        }

        @Override
        public void set$(int varNum, Object val) {
            switch (varNum) {
            case 2 : 
                ParserXML.set$text((String) val);
                return;
            case 3 : 
                ParserXML.set$dotaz((String) val);
                return;
            case 4 : 
                ParserXML.set$pocetRadku(Util.objectToInt(val));
                return;
            case 5 : 
                Sequences.set(this, VOFF$polozky, (Sequence) val);
                return;
            case 6 : 
                ParserXML.set$barvaSpravne((String) val);
                return;
            case 7 : 
                ParserXML.set$vzdalenostMeziSloupci(Util.objectToInt(val));
                return;
            }
            super.set$(varNum, val);
        }

        @Override
        public void seq$(int varNum, Object val) {
            switch (varNum) {
            case 5 : 
                ParserXML.$polozky = (Sequence) val;
                return;
            }
            super.seq$(varNum, val);
        }

        @Override
        public Object elem$(int varNum, int index) {
            switch (varNum) {
            case 5 : 
                return ParserXML.elem$polozky(index);
            }
            return super.elem$(varNum, index);
        }

        @Override
        public int size$(int varNum) {
            switch (varNum) {
            case 5 : 
                return ParserXML.size$polozky();
            }
            return super.size$(varNum);
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
            case 2 : 
                ParserXML.invalidate$text(phase);
                return;
            case 3 : 
                ParserXML.invalidate$dotaz(phase);
                return;
            case 4 : 
                ParserXML.invalidate$pocetRadku(phase);
                return;
            case 5 : 
                ParserXML.invalidate$polozky(startPos, endPos, newLength, phase);
                return;
            case 6 : 
                ParserXML.invalidate$barvaSpravne(phase);
                return;
            case 7 : 
                ParserXML.invalidate$vzdalenostMeziSloupci(phase);
                return;
            }
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
            case 0 : return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clearBits | setBits);
            case 1 : return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clearBits | setBits);
            case 2 : return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case 3 : return VFLG$dotaz = (short) (VFLG$dotaz & ~clearBits | setBits);
            case 4 : return VFLG$pocetRadku = (short) (VFLG$pocetRadku & ~clearBits | setBits);
            case 5 : return VFLG$polozky = (short) (VFLG$polozky & ~clearBits | setBits);
            case 6 : return VFLG$barvaSpravne = (short) (VFLG$barvaSpravne & ~clearBits | setBits);
            case 7 : return VFLG$vzdalenostMeziSloupci = (short) (VFLG$vzdalenostMeziSloupci & ~clearBits | setBits);
            case 8 : return VFLG$znama = (short) (VFLG$znama & ~clearBits | setBits);
            case 9 : return VFLG$barva = (short) (VFLG$barva & ~clearBits | setBits);
            case 10 : return VFLG$barvaAll = (short) (VFLG$barvaAll & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        @Override
        public void applyDefaults$(int varNum) {
            try {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                    case 0 : 
                        {
                            String value = PseudoVariables.get__FILE__(Class.forName("obmetia.ParserXML"));
                            ParserXML.$__FILE__ = value != null ? value : "";
                        }
                        return;
                    case 1 : 
                        {
                            String value = PseudoVariables.get__DIR__(ParserXML.get$__FILE__());
                            ParserXML.$__DIR__ = value != null ? value : "";
                        }
                        return;
                    case 4 : 
                        ParserXML.set$pocetRadku(0);
                        return;
                    case 5 : 
                        Sequences.replaceSlice(this, VOFF$polozky, ParserXML.$polozky, 0, 0);
                        return;
                    case 7 : 
                        ParserXML.set$vzdalenostMeziSloupci(0);
                        return;
                    case 9 : 
                        VFLG$barva = (short) (VFLG$barva & ~0x18 | 0x10);
                        return;
                    case 10 : 
                        VFLG$barvaAll = (short) (VFLG$barvaAll & ~0x18 | 0x10);
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                    }
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }

        public ParserXML$Script(boolean init$Dummy) {
            super(init$Dummy);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    static short[] MAP$javafx$data$pull$PullParser;
    /**
     * Built on the first call and cached in the static field. makeInitMap$ receives the parser's
     * slot count and three offsets, and their order fixes which slot gets code 1, 2 or 3 in
     * applyDefaults$.
     */
    public static short[] GETMAP$javafx$data$pull$PullParser() {
        return MAP$javafx$data$pull$PullParser == null ? (MAP$javafx$data$pull$PullParser = FXBase.makeInitMap$(PullParser.VCNT$(), new int[]{PullParser.VOFF$documentType, PullParser.VOFF$input, PullParser.VOFF$onEvent})) : MAP$javafx$data$pull$PullParser;
    }

    static short[] MAP$obmetia$Polozka;
    /**
     * Same lazy cache for Polozka. The order barva, znama, text gives the codes 1, 2 and 3 used
     * when an item is built in invoke$.
     */
    public static short[] GETMAP$obmetia$Polozka() {
        return MAP$obmetia$Polozka == null ? (MAP$obmetia$Polozka = FXBase.makeInitMap$(Polozka.VCNT$(), new int[]{Polozka.VOFF$barva, Polozka.VOFF$znama, Polozka.VOFF$text})) : MAP$obmetia$Polozka;
    }

    public static String get$__FILE__() {
        return $__FILE__;
    }

    public static String get$__DIR__() {
        return $__DIR__;
    }

    public static String get$text() {
        return $text;
    }

    /**
     * Remembers the old value and flags, then ORs in 0x18. Only if the value differs or bit 0x10
     * was clear beforehand does it invalidate with phase 97, store, invalidate with 94 and call
     * onReplace. Finally the low three bits return to 1. Because the initial flag 1 lacks 0x10,
     * the first set always notifies, even for an equal value.
     */
    public static String set$text(String varNewValue$) {
        if ((ParserXML$Script.VFLG$text & 0x200) != 0) {
            $script$obmetia$ParserXML$.restrictSet$(ParserXML$Script.VFLG$text);
        }
        String varOldValue$ = $text;
        int varFlags$ = ParserXML$Script.VFLG$text;
        ParserXML$Script.VFLG$text |= 0x18;
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$text(97);
            $text = varNewValue$;
            invalidate$text(94);
            onReplace$text(varOldValue$, varNewValue$);
        }
        ParserXML$Script.VFLG$text = (short) (ParserXML$Script.VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Acts only when every bit of the current state is also set in phase. Example from state 1:
     * phase 97 (0x61) passes, the state becomes 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65.
     * Then phase 94 (0x5E) passes from state 6, the state becomes 5 and dependents get 92.
     */
    public static void invalidate$text(int phase) {
        int varState = ParserXML$Script.VFLG$text & 7;
        if ((varState & phase) == varState) {
            ParserXML$Script.VFLG$text = (short) (ParserXML$Script.VFLG$text & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$text, phase);
        }
    }

    /**
     * Empty hook called after each effective set; the other onReplace$ methods in this class are
     * empty too.
     */
    public static void onReplace$text(String varOldValue$, String varNewValue$) {
    }

    public static String get$dotaz() {
        return $dotaz;
    }

    /**
     * Same compare, invalidate, store, invalidate and onReplace steps as set$text, keyed to
     * VFLG$dotaz.
     */
    public static String set$dotaz(String varNewValue$) {
        if ((ParserXML$Script.VFLG$dotaz & 0x200) != 0) {
            $script$obmetia$ParserXML$.restrictSet$(ParserXML$Script.VFLG$dotaz);
        }
        String varOldValue$ = $dotaz;
        int varFlags$ = ParserXML$Script.VFLG$dotaz;
        ParserXML$Script.VFLG$dotaz |= 0x18;
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$dotaz(97);
            $dotaz = varNewValue$;
            invalidate$dotaz(94);
            onReplace$dotaz(varOldValue$, varNewValue$);
        }
        ParserXML$Script.VFLG$dotaz = (short) (ParserXML$Script.VFLG$dotaz & ~7 | 1);
        return $dotaz;
    }

    public static void invalidate$dotaz(int phase) {
        int varState = ParserXML$Script.VFLG$dotaz & 7;
        if ((varState & phase) == varState) {
            ParserXML$Script.VFLG$dotaz = (short) (ParserXML$Script.VFLG$dotaz & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$dotaz, phase);
        }
    }

    public static void onReplace$dotaz(String varOldValue$, String varNewValue$) {
    }

    public static int get$pocetRadku() {
        return $pocetRadku;
    }

    /**
     * Compares ints with != instead of Checks.equals. doit's set$pocetRadku(0) on a fresh class
     * still notifies, because VFLG$pocetRadku starts at 1, without bit 0x10.
     */
    public static int set$pocetRadku(int varNewValue$) {
        if ((ParserXML$Script.VFLG$pocetRadku & 0x200) != 0) {
            $script$obmetia$ParserXML$.restrictSet$(ParserXML$Script.VFLG$pocetRadku);
        }
        int varOldValue$ = $pocetRadku;
        int varFlags$ = ParserXML$Script.VFLG$pocetRadku;
        ParserXML$Script.VFLG$pocetRadku |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$pocetRadku(97);
            $pocetRadku = varNewValue$;
            invalidate$pocetRadku(94);
            onReplace$pocetRadku(varOldValue$, varNewValue$);
        }
        ParserXML$Script.VFLG$pocetRadku = (short) (ParserXML$Script.VFLG$pocetRadku & ~7 | 1);
        return $pocetRadku;
    }

    /**
     * Same state test as invalidate$text. An effective set$pocetRadku passes through it twice,
     * once with phase 97 and once with 94.
     */
    public static void invalidate$pocetRadku(int phase) {
        int varState = ParserXML$Script.VFLG$pocetRadku & 7;
        if ((varState & phase) == varState) {
            ParserXML$Script.VFLG$pocetRadku = (short) (ParserXML$Script.VFLG$pocetRadku & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$pocetRadku, phase);
        }
    }

    public static void onReplace$pocetRadku(int varOldValue$, int varNewValue$) {
    }

    /**
     * When the field is still the shared empty sequence and bit 0x100 of its flags is set, calls
     * size$polozky and, if the field is still empty, swaps in a SequenceRef that reads slot 5
     * through the script object. Otherwise it returns the field as it is. VFLG$polozky starts at
     * 129 (0x81), which lacks 0x100, so by default the empty sequence itself is returned.
     */
    public static Sequence<? extends Polozka> get$polozky() {
        if ($polozky == TypeInfo.getTypeInfo().emptySequence) {
            if ((ParserXML$Script.VFLG$polozky & 0x100) == 256) {
                size$polozky();
                if ($polozky == TypeInfo.getTypeInfo().emptySequence) {
                    $polozky = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), $script$obmetia$ParserXML$, ParserXML$Script.VOFF$polozky);
                }
            }
        }
        return $polozky;
    }

    /**
     * Reads the field directly and skips the SequenceRef substitution done in get$polozky. Index
     * bounds are left to the sequence's own get.
     */
    public static Polozka elem$polozky(int index) {
        return $polozky.get(index);
    }

    public static int size$polozky() {
        return $polozky.size();
    }

    /**
     * Does nothing while bit 0x10 is clear. Otherwise it forwards the changed range to dependents,
     * and calls onReplace$polozky only for a phase with bit 8 and a non-negative start position
     * when both 0x18 bits are set.
     */
    public static void invalidate$polozky(int startPos, int endPos, int newLength, int phase) {
        if ((ParserXML$Script.VFLG$polozky & 0x10) == 16) {
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$polozky, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((ParserXML$Script.VFLG$polozky & 0x18) == 24) {
                    onReplace$polozky(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$polozky(int startPos, int endPos, int newLength) {
    }

    public static String get$barvaSpravne() {
        return $barvaSpravne;
    }

    /**
     * A null attribute value from obmeTia reaches here and is stored as null; Checks.equals
     * decides whether it counts as a change.
     */
    public static String set$barvaSpravne(String varNewValue$) {
        if ((ParserXML$Script.VFLG$barvaSpravne & 0x200) != 0) {
            $script$obmetia$ParserXML$.restrictSet$(ParserXML$Script.VFLG$barvaSpravne);
        }
        String varOldValue$ = $barvaSpravne;
        int varFlags$ = ParserXML$Script.VFLG$barvaSpravne;
        ParserXML$Script.VFLG$barvaSpravne |= 0x18;
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$barvaSpravne(97);
            $barvaSpravne = varNewValue$;
            invalidate$barvaSpravne(94);
            onReplace$barvaSpravne(varOldValue$, varNewValue$);
        }
        ParserXML$Script.VFLG$barvaSpravne = (short) (ParserXML$Script.VFLG$barvaSpravne & ~7 | 1);
        return $barvaSpravne;
    }

    public static void invalidate$barvaSpravne(int phase) {
        int varState = ParserXML$Script.VFLG$barvaSpravne & 7;
        if ((varState & phase) == varState) {
            ParserXML$Script.VFLG$barvaSpravne = (short) (ParserXML$Script.VFLG$barvaSpravne & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$barvaSpravne, phase);
        }
    }

    public static void onReplace$barvaSpravne(String varOldValue$, String varNewValue$) {
    }

    public static int get$vzdalenostMeziSloupci() {
        return $vzdalenostMeziSloupci;
    }

    /**
     * Same pattern as set$pocetRadku. It is called once per obmeTia start tag with the parsed
     * spacing.
     */
    public static int set$vzdalenostMeziSloupci(int varNewValue$) {
        if ((ParserXML$Script.VFLG$vzdalenostMeziSloupci & 0x200) != 0) {
            $script$obmetia$ParserXML$.restrictSet$(ParserXML$Script.VFLG$vzdalenostMeziSloupci);
        }
        int varOldValue$ = $vzdalenostMeziSloupci;
        int varFlags$ = ParserXML$Script.VFLG$vzdalenostMeziSloupci;
        ParserXML$Script.VFLG$vzdalenostMeziSloupci |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$vzdalenostMeziSloupci(97);
            $vzdalenostMeziSloupci = varNewValue$;
            invalidate$vzdalenostMeziSloupci(94);
            onReplace$vzdalenostMeziSloupci(varOldValue$, varNewValue$);
        }
        ParserXML$Script.VFLG$vzdalenostMeziSloupci = (short) (ParserXML$Script.VFLG$vzdalenostMeziSloupci & ~7 | 1);
        return $vzdalenostMeziSloupci;
    }

    public static void invalidate$vzdalenostMeziSloupci(int phase) {
        int varState = ParserXML$Script.VFLG$vzdalenostMeziSloupci & 7;
        if ((varState & phase) == varState) {
            ParserXML$Script.VFLG$vzdalenostMeziSloupci = (short) (ParserXML$Script.VFLG$vzdalenostMeziSloupci & ~7 | phase >> 4);
            phase &= ~0x22;
            $script$obmetia$ParserXML$.notifyDependents$(ParserXML$Script.VOFF$vzdalenostMeziSloupci, phase);
        }
    }

    public static void onReplace$vzdalenostMeziSloupci(int varOldValue$, int varNewValue$) {
    }

    public ParserXML(boolean init$Dummy) {
        super(init$Dummy);
    }

    /**
     * Runs initialize$(true) after the flag-only constructor. Parsing never creates a ParserXML,
     * since everything it uses is static.
     */
    public ParserXML() {
        this(false);
        initialize$(true);
    }

}
