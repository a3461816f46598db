/*
 * Address form whose street input suggests matching addresses while the user types. Each change to
 * the street restarts a short delay; when it runs out, requestPredictions asks the autocomplete
 * manager on a background thread. The answer comes back to the main thread, is trimmed to the
 * booking's zip area, and is shown in a popup only if it is still the latest request. Picking a
 * row fills street, city and state while mFilling is set, so the change asks for no new
 * suggestions. validate and getAddress hand the result to the caller.
 */
package com.drasatro.drasatro.autocomplete;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.ZipValidationResponse;
import com.drasatro.drasatro.booking.model.booking.Address;
import com.drasatro.drasatro.configuration.manager.ConfigurationManager;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.ui.widget.CityInputTextView;
import com.drasatro.drasatro.core.ui.widget.StateInputTextView;
import com.drasatro.drasatro.core.ui.widget.StreetAddressInputTextView;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * An address form (street, apartment, city, state) whose street suggests addresses as it is typed, from the places
 * autocomplete; choosing one fills the street, the city and the state.
 */
public class AutoCompleteAddressFragment extends InjectedFragment {

    private static final String ARG_ADDRESS  = "arg:address";
    private static final String ARG_ZIP_AREA = "arg:zip_area";
    /** How long the street's text rests before suggestions are asked for. */
    private static final long   SUGGEST_DELAY_MS = 300;
    /**
     * Shortest street text, untrimmed, that asks for suggestions. Example: "Mai" (3 characters)
     * schedules a request, and deleting back to "Ma" hides the popup.
     */
    private static final int    MIN_INPUT_LENGTH = 3;

    /**
     * One thread shared by all instances, so requests run one at a time in the order they were
     * sent.
     */
    private static final ExecutorService PREDICTIONS_EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    AddressAutoCompleteManager mAutoCompleteManager;
    @Inject
    ConfigurationManager       mConfigurationManager;

    StreetAddressInputTextView mStreet;
    EditText                   mApt;
    CityInputTextView          mCity;
    StateInputTextView         mState;
    ViewGroup                  mCityStateContainer;

    private final Handler               mHandler     = new Handler(Looper.getMainLooper());
    /**
     * Kept in the same order as the popup's rows, so a clicked position indexes into this list.
     */
    private final List<PlacePrediction> mPredictions = new ArrayList<>();
    private ArrayAdapter<String>        mSuggestionsAdapter;
    private ListPopupWindow             mSuggestionsPopup;
    /** Whether the street is being filled from a suggestion (which asks for no suggestions). */
    private boolean                     mFilling;
    /**
     * Each request takes the next number, and only the answer carrying the current number is
     * shown, so an older answer arriving late cannot replace a newer one.
     */
    private int                         mRequestNumber;

    /**
     * Kept in a field so removeCallbacks can cancel this exact pending request.
     */
    private final Runnable mSuggestRunnable = this::requestPredictions;

    @NonNull
    public static AutoCompleteAddressFragment newInstance(@Nullable final Address address,
            @Nullable final ZipValidationResponse.ZipArea zipArea) {
        final AutoCompleteAddressFragment fragment = new AutoCompleteAddressFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS, address);
        args.putSerializable(ARG_ZIP_AREA, zipArea);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectAutoCompleteAddressFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_auto_complete_address, container, false);
        ButterKnife.bind(this, view);

        final Address address = getArguments() == null ? null : (Address) getArguments().getSerializable(ARG_ADDRESS);
        // Prefills only on first creation; on recreation the views restore their own text.
        if (address != null && savedInstanceState == null) {
            // Filling the street fires afterTextChanged, and mFilling keeps that from scheduling a
            // request.
            mFilling = true;
            mStreet.setText(address.getAddress1());
            mApt.setText(address.getAddress2());
            mCity.setText(address.getCity());
            mState.setText(address.getState());
            mFilling = false;
        }

        mSuggestionsAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        mSuggestionsPopup = new ListPopupWindow(requireContext());
        mSuggestionsPopup.setAnchorView(mStreet);
        mSuggestionsPopup.setAdapter(mSuggestionsAdapter);
        mSuggestionsPopup.setOnItemClickListener((parent, item, position, id) -> selectPrediction(position));

        mStreet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Every change cancels the pending request. Example: typing "Main" with keys 100
                // ms apart sends one request, 300 ms after the last key.
                mHandler.removeCallbacks(mSuggestRunnable);
                // While filling, a street of 3 or more characters matches neither branch, so the
                // popup stays as it is and nothing is scheduled.
                if (!mFilling && editable.length() >= MIN_INPUT_LENGTH) {
                    mHandler.postDelayed(mSuggestRunnable, SUGGEST_DELAY_MS);
                } else if (editable.length() < MIN_INPUT_LENGTH) {
                    hideSuggestions();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any waiting request, and raising the counter below makes any answer already in
        // flight fail the check in requestPredictions.
        mHandler.removeCallbacks(mSuggestRunnable);
        hideSuggestions();
        mRequestNumber++;
        super.onDestroyView();
    }

    /**
     * Asks for the addresses the street's text may be, away from the main thread (the places call waits for its
     * answer), and shows those in the booking's area.
     */
    private void requestPredictions() {
        // The text is trimmed before being sent, though the length check in afterTextChanged
        // counts the untrimmed text.
        final String input = mStreet.getText() == null ? "" : mStreet.getText().toString().trim();
        final ZipValidationResponse.ZipArea zipArea = getArguments() == null ? null
                : (ZipValidationResponse.ZipArea) getArguments().getSerializable(ARG_ZIP_AREA);
        // The number is taken on the main thread, before the background work begins.
        final int requestNumber = ++mRequestNumber;
        PREDICTIONS_EXECUTOR.execute(() -> {
            PlacePredictionResponse response;
            try {
                response = mAutoCompleteManager.fetchAddressPredictions(input);
            } catch (final RuntimeException e) {
                response = new PlacePredictionResponse();
            }
            // The filtering runs on the background thread too, before results return to the main
            // thread.
            response.removeNonMatching(zipArea);
            final PlacePredictionResponse predictions = response;
            mHandler.post(() -> {
                // Drops the answer when a newer request was made or the view is gone.
                if (requestNumber == mRequestNumber && isAdded() && getView() != null) {
                    showPredictions(predictions);
                }
            });
        });
    }

    private void showPredictions(@NonNull final PlacePredictionResponse response) {
        mPredictions.clear();
        mPredictions.addAll(response.predictions);
        // The adapter's rows are rebuilt from the same response as mPredictions.
        mSuggestionsAdapter.clear();
        mSuggestionsAdapter.addAll(response.getDescriptions());
        mSuggestionsAdapter.notifyDataSetChanged();
        // An empty answer hides the popup; otherwise it is shown if not already showing.
        if (mPredictions.isEmpty()) {
            hideSuggestions();
        } else if (!mSuggestionsPopup.isShowing()) {
            mSuggestionsPopup.show();
        }
    }

    private void hideSuggestions() {
        // Can run before onCreateView has made the popup, so null is checked.
        if (mSuggestionsPopup != null && mSuggestionsPopup.isShowing()) {
            mSuggestionsPopup.dismiss();
        }
    }

    /**
     * Fills the form with the suggestion at the given position.
     */
    void selectPrediction(final int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= mPredictions.size()) {
            return;
        }
        final PlacePrediction prediction = mPredictions.get(position);
        mFilling = true;
        mStreet.setText(prediction.getStreet());
        // A suggestion without a city or state leaves what the user had there.
        if (prediction.getCity() != null) {
            mCity.setText(prediction.getCity());
        }
        if (prediction.getState() != null) {
            mState.setText(prediction.getState());
        }
        mFilling = false;
        hideSuggestions();
        // Moves on to the apartment, the one field a suggestion does not fill.
        mApt.requestFocus();
    }

    /**
     * The addresses suggested for the street's text.
     */
    @NonNull
    public List<PlacePrediction> getPredictions() {
        // Returns a copy, so callers cannot change the list the popup indexes into.
        return new ArrayList<>(mPredictions);
    }

    /**
     * The list of the suggestions, under the street.
     */
    @NonNull
    public ListPopupWindow getSuggestionsPopup() {
        return mSuggestionsPopup;
    }

    /**
     * Whether the street, the city and the state are filled in; those that are not are highlighted.
     */
    public boolean validate() {
        // The &= operator does not short-circuit, so all three fields are validated even after one
        // fails.
        boolean valid = mStreet.validate();
        valid &= mCity.validate();
        valid &= mState.validate();
        return valid;
    }

    /**
     * The address entered, at the given zip code.
     */
    @NonNull
    public Address getAddress(@Nullable final String zipCode) {
        // An apartment that is empty after trimming is passed on as null.
        final String apt = mApt.getText() == null ? "" : mApt.getText().toString().trim();
        return new Address(mStreet.getStreetAddress(), apt.isEmpty() ? null : apt, mCity.getCity(),
                mState.getState(), zipCode, 0, 0);
    }
}
