// Stand-in for the JavaFX 1.x runtime: the base of every FX object and its init protocol.
// Var flags: bit 8 = default pending, bit 16 = value set, bit 32 = default held back,
// 0x200 = read-only; varChangeBits$(v, 0, 0) reads a var's flags.
package com.sun.javafx.runtime;

public class FXBase implements FXObject {

    public FXBase(boolean fxInit) {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** What `new X()` does after this(false): vars, defaults if asked, then init blocks. */
    public void initialize$(boolean applyDefaults) {
        initVars$();
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }

    public void initVars$() {
    }

    /** Marks every var's default pending, then applies it. */
    public void applyDefaults$() {
        for (int varNum = 0; varNum < count$(); varNum++) {
            varChangeBits$(varNum, 0, 8);
            applyDefaults$(varNum);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public int varChangeBits$(int varNum, int clear, int set) {
        return 0;
    }

    public boolean varTestBits$(int varNum, int mask, int bits) {
        return (varChangeBits$(varNum, 0, 0) & mask) == bits;
    }

    /** map[offsets[k]] = k + 1: which of an object literal's vars each var number is. */
    public static short[] makeInitMap$(int count, int... offsets) {
        final short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {
    }

    public void seq$(int varNum, Object value) {
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    /** Nothing binds to a var in this program, so there is nobody to notify. */
    public void notifyDependents$(int varNum, int phase) {
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public void restrictSet$(int flags) {
        throw new IllegalStateException("cannot assign to a read-only variable");
    }

    public Object invoke$(int number, Object arg0, Object arg1, Object[] args) {
        return null;
    }
}
