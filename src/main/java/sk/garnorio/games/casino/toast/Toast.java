/*
 * Holds a severity and the given lines as a list over the varargs array. Both equals and hashCode
 * use the severity and the lines in order, so toasts whose lines differ only in order are not
 * equal.
 */
package sk.garnorio.games.casino.toast;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * One toast message of 1 to 4 lines. Equal by value, so ToastUtils can drop duplicates.
 */
public class Toast {

    public final ToastSeverity severity;
    public final List<String> text;

    public Toast(ToastSeverity severity, String... text) {
        this.severity = severity;
        this.text = Arrays.asList(text);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Toast)) {
            return false;
        }
        Toast toast = (Toast) o;
        return severity == toast.severity && text.equals(toast.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(severity, text);
    }
}
