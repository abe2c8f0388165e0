/*
 * Holds four observable values of one item: an int radek, a boolean znama, and two Strings, text
 * and barva, that start as "". Each value has a flag short, a getter, and a setter. The setter
 * invalidates in two phases around the store, then calls an empty onReplace hook. The invalidate
 * methods keep a three-bit state in the low bits of the flag and notify dependents with the phase.
 * The generic get$, set$, invalidate$ and varChangeBits$ dispatch by offset 0 to 3 to the named
 * members, and pass any other offset to FXBase.
 */
package obmetia;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Polozka extends FXBase implements FXObject {

    /**
     * The switches below use the literals 0 to 3 rather than these VOFF$ fields, so changing an
     * offset means changing those cases too.
     */
    private static int VCNT$ = 4;

    public static int VOFF$radek = 0;

    public static int VOFF$znama = VOFF$radek + 1;

    public static int VOFF$text = VOFF$znama + 1;

    public static int VOFF$barva = VOFF$text + 1;

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    /**
     * Starts at 1. The low three bits (flags & 7) hold the state that invalidate$radek tests and
     * rewrites.
     */
    public short VFLG$radek = 1;

    @Public
    @SourceName("radek")
    public int $radek;

    public int get$radek() {
        return this.$radek;
    }

    /**
     * The assignment fires if the value differs, or if bit 0x10 was not yet set, so the first call
     * always fires. Example: on a fresh object, set$radek(0) fires even though $radek is already
     * 0, and a second set$radek(0) is skipped. Either way the low three bits end at 1.
     */
    public int set$radek(int radek$new) {
        if ((VFLG$radek & 0x200) != 0) {
            this.restrictSet$(VFLG$radek);
        }
        final int radek$old = this.$radek;
        final int flags = VFLG$radek;
        VFLG$radek |= 0x18;
        if (radek$old != radek$new || (flags & 0x10) == 0) {
        // Worked through from state 1: phase 97 passes, because 1 & 97 = 1. The state becomes 97
        // >> 4 = 6, and dependents get 97 & ~0x22 = 65. Then phase 94 passes, because 6 & 94 = 6.
        // The state becomes 5, and dependents get 92.
        this.invalidate$radek(97);
        this.$radek = radek$new;
        this.invalidate$radek(94);
            this.onReplace$radek(radek$old, radek$new);
        }
        VFLG$radek = (short) (VFLG$radek & ~7 | 1);
        return $radek;
    }

    public void invalidate$radek(int phase) {
        final int state = VFLG$radek & 7;
        // Proceeds only when every state bit is also in phase. A state of 0 always proceeds.
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$radek = (short) (VFLG$radek & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$radek, phase);
        }
    }

    public void onReplace$radek(int radek$old, int radek$new) {
    }

    public short VFLG$znama = 1;

    @Public
    @SourceName("znama")
    public boolean $znama;

    public boolean get$znama() {
        return this.$znama;
    }

    /**
     * Same protocol as set$radek, applied to a boolean. It also fires on the first call when the
     * value is unchanged, which applyDefaults$ depends on.
     */
    public boolean set$znama(boolean znama$new) {
        if ((VFLG$znama & 0x200) != 0) {
            this.restrictSet$(VFLG$znama);
        }
        final boolean znama$old = this.$znama;
        final int flags = VFLG$znama;
        VFLG$znama |= 0x18;
        if ((znama$old != znama$new) || ((flags & 0x10) == 0)) {
        this.invalidate$znama(97);
        this.$znama = znama$new;
        this.invalidate$znama(94);
            this.onReplace$znama(znama$old, znama$new);
        }
        VFLG$znama = (short) (VFLG$znama & ~7 | 1);
        return $znama;
    }

    public void invalidate$znama(int phase) {
        final int state = VFLG$znama & 7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$znama = (short) (VFLG$znama & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$znama, phase);
        }
    }

    public void onReplace$znama(boolean znama$old, boolean znama$new) {
    }

    public short VFLG$text = 1;

    @Public
    @SourceName("text")
    public String $text = "";

    public String get$text() {
        return this.$text;
    }

    /**
     * Change is judged by Checks.equals, not by !=. So whether the new String counts as a change
     * depends on that check, not on object identity.
     */
    public String set$text(String text$new) {
        if ((VFLG$text & 0x200) != 0) {
            this.restrictSet$(VFLG$text);
        }
        final String text$old = this.$text;
        final int flags = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(text$old, text$new) || (flags & 0x10) == 0) {
        this.invalidate$text(97);
        this.$text = text$new;
        this.invalidate$text(94);
            this.onReplace$text(text$old, text$new);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Same state logic as invalidate$radek. It notifies under offset VOFF$text.
     */
    public void invalidate$text(int phase) {
        final int state = VFLG$text & 7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$text, phase);
        }
    }

    public void onReplace$text(String text$old, String text$new) {
    }

    public short VFLG$barva = 1;

    @Public
    @SourceName("barva")
    public String $barva = "";

    public String get$barva() {
        return this.$barva;
    }

    /**
     * Same as set$text, but for barva. Both Strings start as "" rather than null.
     */
    public String set$barva(String barva$new) {
        if ((VFLG$barva & 0x200) != 0) {
            this.restrictSet$(VFLG$barva);
        }
        final String barva$old = this.$barva;
        final int flags = VFLG$barva;
        VFLG$barva |= 0x18;
        if (!Checks.equals(barva$old, barva$new) || (flags & 0x10) == 0) {
        this.invalidate$barva(97);
        this.$barva = barva$new;
        this.invalidate$barva(94);
            this.onReplace$barva(barva$old, barva$new);
        }
        VFLG$barva = (short) (VFLG$barva & ~7 | 1);
        return $barva;
    }

    public void invalidate$barva(int phase) {
        final int state = VFLG$barva & 7;
        final boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$barva = (short) (VFLG$barva & ~7 | phase >> 4);
            phase &= ~0x22;
            this.notifyDependents$(VOFF$barva, phase);
        }
    }

    public void onReplace$barva(String barva$old, String barva$new) {
    }

    /**
     * Only znama gets an explicit default, set through set$znama(false). On fresh flags that still
     * runs both invalidations and onReplace$znama, although the field is already false.
     */
    public void applyDefaults$(int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            switch(varNum) {
                case 1:
                    this.set$znama(false);
                    break;

                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    public Object get$(int varNum) {
        switch(varNum) {
            case 0:
                return this.get$radek();

            case 1:
                return this.get$znama();

            case 2:
                return this.get$text();

            case 3:
                return this.get$barva();

            default:
                return super.get$(varNum);
        }
    }

    /**
     * text and barva are cast to String, so any other value type throws ClassCastException. radek
     * and znama are converted through Util instead.
     */
    public void set$(int varNum, Object value) {
        switch(varNum) {
            case 0:
                this.set$radek(Util.objectToInt(value));
                break;

            case 1:
                this.set$znama(Util.objectToBoolean(value));
                break;

            case 2:
                this.set$text((String) value);
                break;

            case 3:
                this.set$barva((String) value);
                break;

            default:
                super.set$(varNum, value);
                break;
        }
    }

    /**
     * For these single values only phase is passed on; the position and length arguments are not
     * forwarded.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, final int phase) {
        switch(varNum) {
            case 0:
                invalidate$radek(phase);
                break;

            case 1:
                invalidate$znama(phase);
                break;

            case 2:
                invalidate$text(phase);
                break;

            case 3:
                invalidate$barva(phase);
                break;

            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
        }
    }

    /**
     * Updates flags with the same rule as in Main: (flags & ~clear) | set. It returns the new
     * short.
     */
    public int varChangeBits$(int varNum, int clear, int set) {
        switch(varNum) {
            case 0:
                return VFLG$radek = (short) ((VFLG$radek & ~(clear)) | set);

            case 1:
                return VFLG$znama = (short) ((VFLG$znama & ~(clear)) | set);

            case 2:
                return VFLG$text = (short) ((VFLG$text & ~(clear)) | set);

            case 3:
                return VFLG$barva = (short) ((VFLG$barva & ~(clear)) | set);

            default:
                return super.varChangeBits$(varNum, clear, set);
        }
    }

    /**
     * The no-argument constructor runs initialize$(true) itself, while Polozka(boolean) leaves
     * initialization to the caller.
     */
    public Polozka() {
        this(false);
        initialize$(true);
    }

    public Polozka(boolean fxInit) {
        super(fxInit);
    }

}
