/* Replacement for the bubble field library's itexttool.dreamworld.com.bubble_edit_text.BubbleEditText
   (not served here): a text field that shows chosen comma-separated words as tappable bubbles. */
package itexttool.dreamworld.com.bubble_edit_text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;

/**
 * The text stays plain comma-joined words ("English,French,"). Every word given to addBubbleText
 * is drawn as a bubble, with the remove icon at its right, wherever it stands between commas, now
 * or after later text changes. Tapping a bubble tells the OnBubbleClickListener, which may call
 * removeBubble.
 */
public class BubbleEditText extends EditText {

    private static final int BUBBLE_COLOR = 0xFFE0E0E0;

    private final Set<String> bubbleWords = new HashSet<>();
    private Drawable bubbleDrawableRight;
    private OnBubbleClickListener onBubbleClickListener;

    public BubbleEditText(Context context) {
        super(context);
        init();
    }

    public BubbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Lets taps reach the bubbles' ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applyBubbles(s);
            }
        });
    }

    /**
     * Makes the word a bubble wherever it is or will be in the text between commas.
     */
    public void addBubbleText(String word) {
        bubbleWords.add(word.trim());
        applyBubbles(getText());
    }

    /**
     * The icon drawn at the right of each bubble.
     */
    public void setBubbleDrawableRight(int drawableRes) {
        bubbleDrawableRight = ContextCompat.getDrawable(getContext(), drawableRes);
        applyBubbles(getText());
    }

    public void setOnBubbleClickListener(OnBubbleClickListener onBubbleClickListener) {
        this.onBubbleClickListener = onBubbleClickListener;
    }

    /**
     * Takes the bubble's word and the comma after it out of the text; the other bubbles stay.
     */
    public void removeBubble(Hyperlink hyperlink) {
        Editable text = getText();
        int end = hyperlink.getEnd();
        if (end < text.length() && text.charAt(end) == ',') {
            end++;
        }
        text.delete(hyperlink.getStart(), end);
    }

    /**
     * Puts a bubble and a click span on every comma-separated piece that is a bubble word.
     */
    private void applyBubbles(Editable text) {
        for (BubbleSpan span : text.getSpans(0, text.length(), BubbleSpan.class)) {
            text.removeSpan(span);
        }
        for (BubbleClickSpan span : text.getSpans(0, text.length(), BubbleClickSpan.class)) {
            text.removeSpan(span);
        }
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == ',') {
                if (i > start && bubbleWords.contains(text.subSequence(start, i).toString().trim())) {
                    text.setSpan(new BubbleSpan(), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.setSpan(new BubbleClickSpan(), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = i + 1;
            }
        }
    }

    /**
     * Reports a tap with the bubble's word and its current place in the text.
     */
    private class BubbleClickSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Spanned text = getText();
            int start = text.getSpanStart(this);
            int end = text.getSpanEnd(this);
            if (onBubbleClickListener != null) {
                onBubbleClickListener.onBubbleClick(BubbleEditText.this,
                        new Hyperlink(text.subSequence(start, end).toString(), start, end));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The bubble draws itself; no link colour or underline.
        }
    }

    /**
     * Draws the word on a rounded background with the remove icon at the right.
     */
    private class BubbleSpan extends ReplacementSpan {

        private final float padding = 6 * getResources().getDisplayMetrics().density;

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(padding + paint.measureText(text, start, end) + padding
                    + iconSize(paint) + padding);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            float width = getSize(paint, text, start, end, null);
            int textColor = paint.getColor();
            paint.setColor(BUBBLE_COLOR);
            canvas.drawRoundRect(new RectF(x, top, x + width, bottom), padding, padding, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + padding, y, paint);
            if (bubbleDrawableRight != null) {
                int size = iconSize(paint);
                int left = Math.round(x + width - padding - size);
                int iconTop = (top + bottom - size) / 2;
                bubbleDrawableRight.setBounds(left, iconTop, left + size, iconTop + size);
                bubbleDrawableRight.draw(canvas);
            }
        }

        private int iconSize(Paint paint) {
            return bubbleDrawableRight != null ? Math.round(paint.getTextSize()) : 0;
        }
    }
}
