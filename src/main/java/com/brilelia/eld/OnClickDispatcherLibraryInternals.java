/*
 * Pieces of the R8 hub OnClickDispatcher that are copies of library internals: cases 1 (material
 * MaterialDatePicker confirm), 2 (material ClearTextEndIconDelegate), 3 (material
 * DropdownMenuEndIconDelegate) and 4 (material PasswordToggleEndIconDelegate). Nothing in the app
 * constructs OnClickDispatcher with these ids; the file is kept out of the build (pom.xml exclusion
 * list). The bodies below are the onClick cases as they stood in OnClickDispatcher.
 */
package com.brilelia.eld;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

final class OnClickDispatcherLibraryInternals {
    /**
     * Chooses the click behaviour from dispatcher.switching_field and casts dispatcher.target to
     * the library delegate paired with that id; an id other than 1 to 4 matches no case and does
     * nothing.
     */
    public static void onClick(OnClickDispatcher dispatcher, View view) {
        switch (dispatcher.switching_field) {
            case 1:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) dispatcher.target;
                materialDatePicker.getDateSelector();
                throw null;
            case 2:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) dispatcher.target;
                // Case 2 empties the field's existing Editable in place and then refreshes the
                // icon; with no edit text attached it does nothing, not even the refresh.
                EditText editText = clearTextEndIconDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshIconState();
                    break;
                }
                break;
            case 3:
                ((DropdownMenuEndIconDelegate) dispatcher.target).showHideDropdown();
                break;
            case 4:
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) dispatcher.target;
                TextView textView = passwordToggleEndIconDelegate.editText;
                if (textView != null) {
                    // The cursor end is captured before the transformation is swapped and put back
                    // afterwards, so the caret stays where it was; -1, meaning no selection, is
                    // not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleEndIconDelegate.editText;
                    // When a password mask is applied, the text is shown by setting a null
                    // transformation; any other transformation, or none, gets the mask.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleEndIconDelegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed only after both the transformation and the selection
                    // are set.
                    passwordToggleEndIconDelegate.refreshIconState();
                    break;
                }
                break;
        }
    }
}
