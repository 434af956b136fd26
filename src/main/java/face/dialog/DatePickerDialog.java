/*
 * Bottom date picker that turns the wheel selection into a "yyyy-MM-dd" string. The confirm button
 * calls fillResult and the cancel button clears the text, and both then dismiss the dialog.
 * Callers read the text through getResult, which is empty after a cancel, after a rejected future
 * date, or before any confirm. When checkEndDate is set, dates after the present moment are
 * rejected.
 */
package face.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dtf.face.nfc.R;
import com.dtf.face.nfc.ui.widget.wheelpiker.WheelDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.blankj.utilcode.util.StringUtils;

public class DatePickerDialog extends BaseBottomDialog {

    public WheelDatePicker datePicker;
    public final StringBuilder resultBuilder = new StringBuilder();
    public final boolean checkEndDate;
    public String selectedDate = "";

    public DatePickerDialog(Context context, boolean isCheckCurrent) {
        super(context, R.layout.dtf_dialog_date_picker);
        this.context = context;
        checkEndDate = isCheckCurrent;
    }

    public String padTwoDigits(int month) {
        // Pads single digits: 3 gives "03", while 12 stays "12".
        return month < 10 ? "0" + month : Integer.toString(month);
    }

    public boolean fillResult() {
        if (checkEndDate) {
            Date currentDate = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date selectedOneDate = null;
            try {
                // Unpadded values such as "2024-3-5" still parse. The parsed date is at midnight,
                // so today compares below the current time and is accepted.
                selectedOneDate = simpleDateFormat.parse(datePicker.getCurrentYear() + "-" + datePicker.getCurrentMonth() + "-" + datePicker.getCurrentDay());
                int diff = selectedOneDate.compareTo(currentDate);
                if (diff > 0) {
                    resultBuilder.setLength(0);
                    return false;
                }
            } catch (ParseException e) {
            }
        }
        // Reached when the check is off, when it passes, or when the parse failed. For example,
        // year 2024, month 3 and day 5 become "2024-03-05".
        String month = padTwoDigits(getDatePicker().getCurrentMonth());
        resultBuilder.setLength(0);
        resultBuilder.append(datePicker.getCurrentYear()).append("-").append(month).append("-").append(padTwoDigits(getDatePicker().getCurrentDay()));
        return true;
    }

    public WheelDatePicker getDatePicker() {
        // Looked up lazily, so this returns null until onCreate has set the layout.
        if (datePicker == null) {
            datePicker = (WheelDatePicker) findViewById(R.id.date_picker);
        }
        return datePicker;
    }

    public String getResult() {
        // The text returned is whatever the last confirm or cancel left in resultBuilder.
        setupPicker(checkEndDate);
        return resultBuilder.toString();
    }

    public void setupPicker(boolean isCheckCurrent) {
        datePicker = getDatePicker();
        Calendar calendar = Calendar.getInstance();
        if (datePicker != null) {
            datePicker.setNeedCheckEndDate(isCheckCurrent);
            if (StringUtils.isEmpty(selectedDate)) {
                datePicker.setSelectedYear(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so January (0) becomes 1 and December (11) becomes
                // 12.
                datePicker.setSelectedMonth((calendar.get(Calendar.MONTH))%12+1);
                datePicker.setSelectedDay(calendar.get(Calendar.DATE));
            } else {
                // Expects "yyyy-MM-dd", such as "2024-03-05". Fewer than three parts leaves the
                // wheels unchanged, and a non-numeric part throws NumberFormatException.
                String[] dateArr = selectedDate.split( "-");
                if (dateArr != null && dateArr.length>2) {
                    datePicker.setSelectedYear(Integer.parseInt(dateArr[0]));
                    datePicker.setSelectedMonth(Integer.parseInt(dateArr[1]));
                    datePicker.setSelectedDay(Integer.parseInt(dateArr[2]));
                }
            }

        }
    }

    public void setSelectedDate(String selectedDate) {
        // Takes effect only on the next setupPicker call, so set it before the dialog is shown.
        this.selectedDate = selectedDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPicker(checkEndDate);

        View sure = findViewById(R.id.fl_sure);
        if (sure != null) {
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return value is ignored: a rejected date leaves the result empty, but
                    // the dialog still closes.
                    fillResult();
                    dismiss();
                }
            });
        }


        View cancel = findViewById(R.id.fl_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultBuilder.setLength(0);
                    dismiss();
                }
            });
        }

    }
}
