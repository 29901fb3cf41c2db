package com.brilelia.eld.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TimePicker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Time picker dialog that forces the spinner-style delegate whenever the theme asks for spinner
 * mode, even if the platform picked another delegate.
 */
public final class TimePickerDialogFixedNougatSpinner extends TimePickerDialog {

    public TimePickerDialogFixedNougatSpinner(Context context, TimePickerDialog.OnTimeSetListener callBack, int hourOfDay, int minute) {
        super(context, callBack, hourOfDay, minute, false);

        // Only API 21 and later have the mode attribute and the swappable delegate; older versions
        // keep the plain dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                int mode;
                // The styleable arrays are not public, so the attribute table and its index are
                // read by reflection.
                Class<?> identifierClass = Class.forName("com.android.internal.R$styleable");
                int[] timePicker = (int[]) identifierClass.getField("TimePicker").get(null);
                TypedArray a = context.obtainStyledAttributes(null, timePicker, android.R.attr.timePickerStyle, 0);
                Field timePickerModeField = identifierClass.getField("TimePicker_timePickerMode");
                // A mode of 1 is spinner and 2 is clock; clock is the fallback when the theme
                // sets no mode.
                mode = a.getInt(timePickerModeField.getInt(null), 2);
                a.recycle();

                // When the theme's mode is not 1, the delegate the dialog already built is left
                // untouched.
                if (mode == 1) { // spinner timepicker style
                    TimePicker timePicker1 = (TimePicker) findField(TimePickerDialog.class, TimePicker.class, "mTimePicker").get(this);
                    // The delegate field is found by its name, or else by its declared type if
                    // that name is absent.
                    Field delegateField = findField(TimePicker.class, Class.forName("android.widget.TimePicker$TimePickerDelegate"), "mDelegate");
                    Object delegate = delegateField.get(timePicker1);
                    Class<?> spinnerDelegateClass;
                    // API 21 has no separate spinner delegate class, so the clock delegate class
                    // is used there instead.
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                        spinnerDelegateClass = Class.forName("android.widget.TimePickerSpinnerDelegate");
                    } else {
                        spinnerDelegateClass = Class.forName("android.widget.TimePickerClockDelegate");
                    }
                    // The swap happens only when the current delegate is not already the target
                    // class, so running it twice does nothing more.
                    if (delegate.getClass() != spinnerDelegateClass) {
                        delegateField.set(timePicker1, null); // throw out the current delegate
                        // The old delegate's views must be cleared first, or both layouts would be
                        // shown inside the picker.
                        timePicker1.removeAllViews(); // remove the current delegate's views
                        Constructor spinnerDelegateConstructor = spinnerDelegateClass.getConstructor(TimePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        spinnerDelegateConstructor.setAccessible(true);

                        // Instantiate the spinner-capable delegate
                        delegate = spinnerDelegateConstructor.newInstance(timePicker1, context, null, android.R.attr.timePickerStyle, 0);
                        delegateField.set(timePicker1, delegate); // set the TimePicker.mDelegate to the new delegate
                        // The new delegate starts with none of the dialog's state, so the 12-hour
                        // mode, time and listener are applied again here.
                        timePicker1.setIs24HourView(false);
                        // Set up the TimePicker again with the new delegate
                        timePicker1.setCurrentHour(hourOfDay);
                        timePicker1.setCurrentMinute(minute);
                        timePicker1.setOnTimeChangedListener(this);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure stops dialog construction instead of leaving a picker
                // half swapped.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the field named expectedName, or else the first declared field whose type is exactly
     * fieldClass, made accessible. Returns null if neither is found; the caller then fails with an
     * exception that is wrapped above.
     */
    private static Field findField(Class objectClass, Class fieldClass, String expectedName) {
        try {
            Field field = objectClass.getDeclaredField(expectedName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) { // ignore
        }
        // search for it if it wasn't found under the expected ivar name
        for (Field searchField : objectClass.getDeclaredFields()) {
            if (searchField.getType() == fieldClass) {
                searchField.setAccessible(true);
                return searchField;
            }
        }
        return null;
    }
}
