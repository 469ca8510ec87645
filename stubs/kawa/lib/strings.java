// Stand-in for Kawa's kawa.lib.strings: string-append joins the texts of its arguments.
package kawa.lib;

public class strings {
    public static String stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        // Any object, null included, is appended as its text here, unlike Kawa, which rejects
        // non-string arguments.
        for (Object arg : args)
            text.append(arg);
        return text.toString();
    }
}
