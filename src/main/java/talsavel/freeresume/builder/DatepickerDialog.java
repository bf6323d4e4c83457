package talsavel.freeresume.builder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Click listener that opens a date picker and writes the picked date into the field: mode 0 as a
 * date of birth ("dd/MM/yyyy"), mode 1 as a month and year ("MMM yyyy").
 */
public class DatepickerDialog implements View.OnClickListener {

    Activity activity;
    EditText editText;
    int mode;

    public DatepickerDialog(Activity activity, EditText editText, int mode) {
        this.activity = activity;
        this.editText = editText;
        this.mode = mode;
    }

    /**
     * Any mode other than 0 gets the month format. Locale.ENGLISH keeps month names the same on
     * every device, so stored text parses back.
     */
    private SimpleDateFormat getFormat() {
        if (mode == 0) {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        }
        return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    }

    @Override
    public void onClick(View view) {
        final Calendar calendar = Calendar.getInstance();
        // The picker starts on the field's date when it holds one, otherwise on today.
        try {
            // Mode 1 text has no day, so parsing sets day 1 and the picker opens on the first of
            // that month.
            calendar.setTime(getFormat().parse(editText.getText().toString()));
        } catch (ParseException e) {
            // Empty or not a date (e.g. "Till Today"): keep today.
        }

        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // month comes zero-based from the picker, the same as Calendar expects.
                calendar.set(year, month, dayOfMonth);
                editText.setText(getFormat().format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
