package talsavel.freeresume.builder;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * Shows a list of sample texts; the chosen one replaces the text of the given field.
 */
public class AllDialog {

    public void OpenDialogList(Activity activity, final String[] items, final EditText editText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in items; the field's text is replaced, not
                // appended to.
                editText.setText(items[which]);
            }
        });
        builder.create().show();
    }
}
