/*
 * Takes a zip code from the user, checks it with the services manager and acts on the answer.
 * Pressing the keyboard's done or go key first checks the input's format, then hides the keyboard
 * and blocks the UI while validateZip runs. An answer without a zip area opens the not-supported
 * screen. A served zip leads to a second call for the service list, after which the host
 * ZipActivity finishes with the services and the zip. The UI blockers stay up across both calls
 * and come down on every outcome.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.model.ZipValidationResponse;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.core.manager.ServicesManager;
import com.drasatro.drasatro.core.ui.widget.ZipCodeInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.InputTextField;
import com.drasatro.drasatro.onboarding.ServiceNotSupportedActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks for the user's zip code. A zip the backend serves goes back to the screen that asked, with the services
 * bookable there (ZipActivity's result); for a zip it doesn't serve, the user is told so (ServiceNotSupportedActivity)
 * and may try another.
 */
public class ZipFragment extends InjectedFragment {

    /**
     * Key paired with the zip input view in the field map that onCallbackError passes to
     * showErrorWithFields.
     */
    static final String REQUEST_KEY_ZIP_CODE = "zipcode";

    ZipCodeInputTextView mZipCodeInputTextView;
    Toolbar              mToolbar;

    @Inject
    ServicesManager mServicesManager;

    @NonNull
    public static ZipFragment newInstance() {
        return new ZipFragment();
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectZipFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_zip, container, false);
        ButterKnife.bind(this, view);
        setupToolbar(mToolbar, getString(R.string.zip_title));
        // The stored zip is prefilled only on a fresh start; after a recreation savedInstanceState
        // is non-null and the field's current text is left alone.
        final String zipCode = mServicesManager.getZipCode();
        if (zipCode != null && savedInstanceState == null) {
            mZipCodeInputTextView.setText(zipCode);
        }
        mZipCodeInputTextView.setOnEditorActionListener((textView, actionId, event) -> {
            // Done and go both submit, and returning true consumes the action; any other action id
            // falls through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                submitClicked();
                return true;
            }
            return false;
        });
        return view;
    }

    void submitClicked() {
        if (!mZipCodeInputTextView.validate()) {
            showToast(R.string.zip_invalid);
            return;
        }
        // Captured before the request, so both callbacks use the zip that was sent even if the
        // field changes meanwhile.
        final String zipCode = mZipCodeInputTextView.getZipCode();
        hideKeyboard();
        // Blockers raised here are lowered in each branch below, or by onZipServed's callbacks on
        // the served path.
        showUiBlockers();
        mServicesManager.validateZip(zipCode, new FragmentSafeCallback<ZipValidationResponse>(this) {
            @Override
            public void onCallbackSuccess(final ZipValidationResponse response) {
                // A null response, or one without a zip area, counts as unserved: the
                // not-supported screen opens with the zip on top of this screen, so another zip
                // can be tried after returning.
                if (response == null || response.getZipArea() == null) {
                    removeUiBlockers();
                    startActivity(ServiceNotSupportedActivity.newIntent(requireContext(), zipCode));
                    return;
                }
                // Blockers stay up here; onZipServed lowers them once the service list arrives or
                // fails.
                onZipServed(zipCode);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                final Map<String, InputTextField> fields =
                        Collections.singletonMap(REQUEST_KEY_ZIP_CODE, (InputTextField) mZipCodeInputTextView);
                dataManagerErrorHandler.showErrorWithFields(requireContext(), error, fields);
            }
        });
    }

    /**
     * The zip is served (ServicesManager keeps it): the zip and the services go back to the screen that asked.
     */
    private void onZipServed(@NonNull final String zipCode) {
        mServicesManager.getServices(new FragmentSafeCallback<List<Service>>(this) {
            @Override
            public void onCallbackSuccess(final List<Service> services) {
                // The cast requires the host activity to be a ZipActivity, else it throws
                // ClassCastException.
                removeUiBlockers();
                ((ZipActivity) requireActivity()).finishWithServices(services, zipCode);
            }

            @Override
            public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                removeUiBlockers();
                showErrorToast(error);
            }
        });
    }

    private void hideKeyboard() {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the hide is skipped; the input's window
        // token names the window whose keyboard closes.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mZipCodeInputTextView.getWindowToken(), 0);
        }
    }
}
