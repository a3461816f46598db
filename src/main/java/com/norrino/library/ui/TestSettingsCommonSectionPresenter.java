/*
 * Drives the test-settings panel. bind takes a TestSettingsCommonSectionView, fills a host spinner
 * from two parallel string arrays, shows the app name, version, current host and last viewed
 * message, and wires up the buttons and the HTTPS checkbox. Picking a spinner entry and saving
 * typed text both go through saveEnvironment. It stores the host via EnvUtils, refreshes the shown
 * environment, and calls the optional callback only when the stored host actually changed. bind
 * must run before the public update methods, since they all read the bound view.
 */
package com.norrino.library.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.norrino.library.R;
import com.norrino.library.appmessaging.AppMessageManager;
import com.norrino.library.env.EnvUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestSettingsCommonSectionPresenter {

    private TestSettingsCommonSectionView view;
    @Nullable
    private OnEnvironmentChangedCallback environmentChangedCallback;
    private boolean initialized;

    /**
     * Replaced by setupHostsSpinner; the adapter shows each pair's toString, which is its label.
     */
    private List<TextItemPair<String>> hostItems = new ArrayList<>();

    public void bind(TestSettingsCommonSectionView view) {
        this.view = view;

        setupHostsSpinner();
        updateCurrentEnvironment();

        view.setAppVersion(EnvUtils.getVersionName(view.getContext()));
        view.setAppName(view.getContext().getResources().getString(R.string.C));
        updateLastMessageText();

        view.findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearMessagesClick(v);
            }
        });

        view.findViewById(R.id.a1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextMessageClick(v);
            }
        });

        view.findViewById(R.id.s1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick(v);
            }
        });


        // The stored value is set before the listener is attached, so restoring it neither writes
        // it back nor refreshes the environment.
        view.getUsingHttpsCheckBox().setChecked(EnvUtils.isHttpsEnabled(view.getContext()));
        view.getUsingHttpsCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                synchronized (this) {
                    EnvUtils.setHttpsEnabled(view.getContext(), isChecked);
                    // Refresh the displayed environment after the scheme change.
                    updateCurrentEnvironment();
                }
            }
        });
    }

    /**
     * Clears the messages, then refreshes the label so it shows the cleared state.
     */
    private void onClearMessagesClick(View clickedView) {
        AppMessageManager.getInstance().clearMessages();
        updateLastMessageText();
    }

    /**
     * Unlike clearing, this does not refresh the last-viewed label.
     */
    private void onNextMessageClick(View clickedView) {
        AppMessageManager.getInstance().showNextMessage();
    }

    /**
     * Pairs labels and values by index. Arrays of unequal length are logged and raise a
     * RuntimeException, and empty arrays give an empty list. For example, texts {"A","B"} and
     * items {"a",""} give (A,a) and (B,"").
     */
    private List<TextItemPair<String>> createItemPairs(String[] texts, String[] items) throws RuntimeException {
        if (texts.length != items.length) {
            Timber.e("text length and item length are not equal");
            throw new RuntimeException("text length and item length are not equal");
        }
        List<TextItemPair<String>> itemList = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            itemList.add(new TextItemPair<String>(texts[i], items[i]));
        }
        return itemList;
    }

    /**
     * Returns the first index whose item equals the host or, if the item is non-empty, occurs
     * inside it; otherwise returns -1. With items {"", "x", "y"} and host "a-x-b", index 0 fails
     * because an empty item must match exactly, and index 1 matches by substring. currentHost must
     * not be null.
     */
    private int findSelectedIndex(String[] spinnerList, String currentHost) {
        for (int i = 0; i < spinnerList.length; i++) {
            String currentItem = spinnerList[i];
            if (currentItem.equals(currentHost) || (!TextUtils.isEmpty(currentItem) && currentHost.contains(currentItem))) {
                return i;
            }
        }
        return -1;
    }

    private void onSaveClick(View clickedView) {
        // Surrounding whitespace is trimmed, so a blank or space-only entry shows the toast and
        // saves nothing.
        String editTextValue = view.getManualEntryEditText().getText().toString().trim();
        if ("".equals(editTextValue)) {
            Toast.makeText(view.getContext(), "Oops, please enter a value.", Toast.LENGTH_LONG).show();
        } else {
            saveEnvironment(editTextValue);
        }
    }

    /**
     * Values come from R.array.a and labels from R.array.b, so the two resources must have the
     * same length.
     */
    private void setupHostsSpinner() {
        String[] stagingArrayItems = view.getResources().getStringArray(R.array.a);
        String[] stagingArrayTexts = view.getResources().getStringArray(R.array.b);
        hostItems = createItemPairs(stagingArrayTexts, stagingArrayItems);

        ArrayAdapter<TextItemPair<String>> arrayAdapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, hostItems);

        arrayAdapter.setDropDownViewResource(R.layout.test_settings_spinner_dropdown_item);
        Spinner spinner = view.getHostsSpinner();
        spinner.setAdapter(arrayAdapter);

        String currentHost = EnvUtils.getStoredHost(view.getContext());
        int selectedIndex = 0;
        // With no stored host the last entry is chosen. When no entry matches, the index is -1 and
        // the spinner keeps its default position.
        if (currentHost == null) {
            selectedIndex = stagingArrayItems.length - 1;
        } else {
            selectedIndex = findSelectedIndex(stagingArrayItems, currentHost);
        }
        if (selectedIndex >= 0) {
            view.getHostsSpinner().setSelection(selectedIndex);
        }
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Save the server URL.
     *
     * @param serverURL The server URL.
     */
    private void saveEnvironment(String serverURL) {
        // Read before writing so the old and new stored hosts can be compared. Saving the same
        // value again still shows the toast and refreshes the label but skips the callback, which
        // receives the argument rather than the stored value.
        String oldHost = EnvUtils.getStoredHost(view.getContext());

        EnvUtils.setHost(view.getContext(), serverURL);

        Toast.makeText(view.getContext(), "Settings Saved", Toast.LENGTH_LONG).show();

        // Call after we have set the host
        updateCurrentEnvironment();

        if (environmentChangedCallback != null && !TextUtils.equals(oldHost, EnvUtils.getStoredHost(view.getContext()))) {
            environmentChangedCallback.onEnvironmentChanged(serverURL);
        }
    }

    /**
     * Update the last message text field.
     */
    public void updateLastMessageText() {
        // R.string.F is a format string that takes the last viewed message as its argument.
        view.getLastMessageViewedTextView().setText(view.getContext().getString(
                R.string.F, AppMessageManager.getInstance().getLastMessageViewed()));
    }

    /**
     * Show the current environment.
     */
    public void updateCurrentEnvironment() {
        // The view ignores an empty host, so in that case the label keeps its previous text.
        view.setCurrentEnvironment(EnvUtils.getHost(view.getContext()));
    }

    private AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            // Position 0 is ignored, so selecting the first entry neither saves nor clears the
            // manual entry.
            if (position == 0) {
                return;
            }
            // The value comes from the spinner's selected item, a TextItemPair, not from the
            // position argument.
            String currentHost = (String) ((TextItemPair) view.getHostsSpinner().getSelectedItem()).getValue();
            if ("".equals(currentHost)) {
                // pop up a warning when the production host is selected
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(view.getContext(), R.style.f));
                // The dialog only informs: its button has no action, and the save below runs right
                // after the dialog is shown.
                builder.setCancelable(false);
                builder.setTitle("Warning");
                builder.setMessage("Leaving this option selected will put all app in PRODUCTION mode.");
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton("Understood", null);

                AlertDialog alert = builder.create();
                alert.show();
            }

            // clear the manual entry box
            view.getManualEntryEditText().setText("");

            saveEnvironment(currentHost);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // do nothing
        }
    };

    /**
     * Passing null turns off the change callback.
     */
    public void setEnvironmentChangedCallback(@Nullable OnEnvironmentChangedCallback environmentChangedCallback) {
        this.environmentChangedCallback = environmentChangedCallback;
    }

    /**
     * toString returns the label, which is what ArrayAdapter displays. equals compares the stored
     * value with the given object itself, so a pair whose value is "a" equals the string "a".
     */
    class TextItemPair<T> {
        public TextItemPair(String text, T item) {
            this.text = text;
            this.item = item;
        }

        private String text;
        private T item;

        public T getValue() {
            return item;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object object) {
            return getValue().equals(object);
        }

        @Override
        public String toString() {
            return getText();
        }
    }

}
