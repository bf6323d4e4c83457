/* Replacement for the bubble field library's itexttool.dreamworld.com.bubble_edit_text.Hyperlink
   (not served here): the bubble that was tapped. */
package itexttool.dreamworld.com.bubble_edit_text;

/**
 * A tapped bubble: its word and where it sits in the field's text (end exclusive, before the
 * comma that follows it).
 */
public class Hyperlink {

    private final CharSequence text;
    private final int start;
    private final int end;

    Hyperlink(CharSequence text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    public CharSequence getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
