/* Replacement for the bubble field library's
   itexttool.dreamworld.com.bubble_edit_text.OnBubbleClickListener (not served here). */
package itexttool.dreamworld.com.bubble_edit_text;

import android.view.View;

/**
 * Told when a bubble of a BubbleEditText is tapped.
 */
public interface OnBubbleClickListener {

    void onBubbleClick(View view, Hyperlink hyperlink);
}
