package com.selmetia.ds.common.widget.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * EditText that reports the delete key to its OnKeyListener even when the soft keyboard deletes
 * through the input connection (most soft keyboards send no key event for it), so an empty box can
 * hand the deletion on to the one before it.
 */
public class DeleteEditText extends EditText {

    public DeleteEditText(Context context) {
        super(context);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The connection is null when the view cannot take input, and then there is nothing to
        // wrap.
        return connection == null ? null : new DeleteInputConnection(connection);
    }

    private class DeleteInputConnection extends InputConnectionWrapper {

        DeleteInputConnection(InputConnection target) {
            // mutable true lets the target be replaced later through setTarget.
            super(target, true);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // one character back from the cursor: handled as a DEL key press and release on this
            // view, so the key listener sees it and the text loses the character as usual
            if (beforeLength == 1 && afterLength == 0) {
                // The view's own DEL handling removes the character, so nothing is also deleted
                // through the target.
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                // true reports the deletion to the keyboard as done.
                return true;
            }
            // Longer, forward or selection deletions bypass the key listener and go straight to
            // the text.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
