// Stand-in for Kawa's kawa.standard.Scheme: the < procedure, and apply-to-args, which calls its first argument with the rest.
package kawa.standard;

import gnu.kawa.functions.NumberCompare;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme {
    public static final NumberCompare numLss = new NumberCompare();
    public static final Procedure applyToArgs = new Procedure() {
        public Object applyN(Object[] args) {
            // A non-Procedure first argument throws ClassCastException here, unlike Kawa, which
            // can also apply values such as vectors.
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };
}
