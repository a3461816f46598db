/*
 * Compound LinearLayout for the test-settings panel. Each constructor inflates the section layout
 * into itself and caches its child views; the presenter fills them through the setters and wires
 * them through the getters.
 */
package com.norrino.library.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrino.library.R;

public class TestSettingsCommonSectionView extends LinearLayout {
    private EditText manualEntryEditText;
    private TextView currentEnvironmentView;
    private TextView appVersionView;
    private TextView appNameView;
    private Spinner hostsSpinner;
    private TextView lastMessageViewedTextView;
    private CheckBox usingHttpsCheckBox;

    public TestSettingsCommonSectionView(Context context) {
        super(context);

        bindViews();
    }

    /**
     * View.inflate with this as root adds the layout's children to this layout, so the
     * findViewById lookups below can find them.
     */
    public void bindViews() {
        View.inflate(getContext(), R.layout.test_settings_common_section, this);

        manualEntryEditText = findViewById(R.id.A0);
        currentEnvironmentView = findViewById(R.id.n0);
        hostsSpinner = findViewById(R.id.C0);
        usingHttpsCheckBox = findViewById(R.id.d2);
        lastMessageViewedTextView = findViewById(R.id.I0);
        appVersionView = findViewById(R.id.d0);
        appNameView = findViewById(R.id.c0);
    }

    /**
     * Null or empty names are ignored and the previous text is kept; setAppVersion below follows
     * the same rule.
     */
    public void setAppName(String appName) {
        if (!TextUtils.isEmpty(appName)) {
            appNameView.setText(appName);
        }
    }

    public void setAppVersion(String appVersion) {
        if (!TextUtils.isEmpty(appVersion)) {
            appVersionView.setText(appVersion);
        }
    }

    /**
     * Only the exact empty string is skipped; null is passed on to setText.
     */
    public void setCurrentEnvironment(String serverUrl) {
        if (!"".equals(serverUrl)) {
            currentEnvironmentView.setText(serverUrl);
        }
    }

    public TestSettingsCommonSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bindViews();
    }

    public TestSettingsCommonSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews();
    }

    /**
     * These getters hand out the children cached by bindViews, so the presenter can attach
     * listeners and read or set their contents.
     */
    public Spinner getHostsSpinner() {
        return hostsSpinner;
    }

    public TextView getLastMessageViewedTextView() {
        return lastMessageViewedTextView;
    }

    public EditText getManualEntryEditText() {
        return manualEntryEditText;
    }

    public CheckBox getUsingHttpsCheckBox() {
        return usingHttpsCheckBox;
    }
}
