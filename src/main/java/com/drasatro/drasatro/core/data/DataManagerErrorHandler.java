/*
 * Turns a DataManager error into a centered toast and, for client errors, highlights the input
 * fields that the error names. showError passes no field map to showErrorWithFields, which does
 * all the work. A single Toast is reused, so repeated errors update its text.
 */
package com.drasatro.drasatro.core.data;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drasatro.drasatro.R;
import com.drasatro.drasatro.library.ui.view.InputTextField;

import java.util.Map;

import javax.inject.Inject;

public class DataManagerErrorHandler {

    /**
     * Created by the first call and kept for the handler's lifetime, so it stays tied to the first
     * context passed in.
     */
    private Toast toast;

    @Inject
    public DataManagerErrorHandler() {
    }

    public final void showError(final Context context, final DataManager.DataManagerError error) {
        showErrorWithFields(context, error, null);
    }

    public final void showErrorWithFields(final Context context,
                                          final DataManager.DataManagerError error,
                                          final Map<String, InputTextField> inputTextFieldMap) {
        // This is the fallback message for a null error and for any error type other than NETWORK
        // or CLIENT.
        String msg = context.getString(R.string.default_error_string);
        if (error != null) {
            switch (error.getType()) {
                case NETWORK:
                    msg = "Unable to connect. Please try again.";
                    break;
                case CLIENT:
                    final String[] invalidFields = error.getInvalidInputs();
                    // A client error with no message keeps the default string, but its invalid
                    // fields are still highlighted.
                    if (error.getMessage() != null) {
                        msg = error.getMessage();
                    }

                    // Highlight every input the server rejected
                    if (invalidFields != null && inputTextFieldMap != null) {
                        for (final String field : invalidFields) {
                            // Field names that are missing from the map are skipped without error.
                            final InputTextField inputTextField = inputTextFieldMap.get(field);
                            if (inputTextField != null) {
                                inputTextField.highlight();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            FirebaseCrashlytics.getInstance().log("DataManagerErrorHandler received a "
                                                          + "null error value.");
        }

        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        // Html.fromHtml strips markup, so a message such as "<b>Card</b> declined" is shown as
        // "Card declined".
        toast.setText(Html.fromHtml(msg).toString());
        toast.show();
    }
}
