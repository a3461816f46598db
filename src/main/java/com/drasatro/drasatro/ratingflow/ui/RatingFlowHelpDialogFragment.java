/*
 * A slide-up dialog where the user writes a message about a booking, sent with that booking's id
 * through DataManager.sendRatingFlowHelp. onSubmit trims the text and marks an empty entry on the
 * field. Otherwise it sends, allowing one request at a time. On success it shows a toast and
 * dismisses itself. On failure it shows the error's message, or a default one, and stays open so
 * the user can try again.
 */
package com.drasatro.drasatro.ratingflow.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.BundleKeys;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.library.ui.fragment.SlideUpDialogFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Asks the help team about a rated booking, from the end of the rating flow.
 */
public class RatingFlowHelpDialogFragment extends SlideUpDialogFragment
{
    public static final String TAG = RatingFlowHelpDialogFragment.class.getName();

    @Inject
    DataManager mDataManager;
    @Inject
    EventBus mBus;

    @BindView(R.id.rating_flow_help_text)
    EditText mHelpTextField;

    /**
     * True while a message is being sent; further taps on submit are dropped until the callback
     * clears it.
     */
    private boolean mSending;

    @NonNull
    public static RatingFlowHelpDialogFragment newInstance(@NonNull final String bookingId)
    {
        final RatingFlowHelpDialogFragment fragment = new RatingFlowHelpDialogFragment();
        final Bundle args = new Bundle();
        args.putString(BundleKeys.BOOKING_ID, bookingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        // Injection happens right after super.onCreate, so mDataManager is set before submit can
        // be tapped.
        super.onCreate(savedInstanceState);
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                                                              .injectRatingFlowHelpDialogFragment(this);
    }

    @Override
    protected View inflateContentView(final LayoutInflater inflater, final ViewGroup container)
    {
        return inflater.inflate(R.layout.fragment_rating_flow_help, container, false);
    }

    @OnClick(R.id.rating_flow_help_submit)
    void onSubmit()
    {
        if (mSending)
        {
            return;
        }
        // A null text counts as empty, and text made only of spaces trims to empty; both cases end
        // at the error below.
        final String text = mHelpTextField.getText() == null ? "" : mHelpTextField.getText().toString().trim();
        if (text.isEmpty())
        {
            mHelpTextField.setError(getString(R.string.rating_flow_help_empty));
            return;
        }
        mSending = true;
        // The booking id comes from the arguments written by newInstance.
        mDataManager.sendRatingFlowHelp(requireArguments().getString(BundleKeys.BOOKING_ID), text,
                new DataManager.Callback<Void>()
                {
                    @Override
                    public void onSuccess(final Void response)
                    {
                        // The flag is cleared before the attachment check, so a detached dialog
                        // does not stay locked.
                        mSending = false;
                        // The dialog may have left its activity while the request ran; in that
                        // case nothing is shown.
                        if (getActivity() == null)
                        {
                            return;
                        }
                        Toast.makeText(getActivity(), R.string.rating_flow_help_sent, Toast.LENGTH_SHORT).show();
                        // The allowing-state-loss form does not throw if the dismissal comes after
                        // the activity state was saved.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(final DataManager.DataManagerError error)
                    {
                        mSending = false;
                        if (getActivity() == null)
                        {
                            return;
                        }
                        // An error with no message falls back to the default error string.
                        Toast.makeText(getActivity(), error.getMessage() != null ? error.getMessage()
                                : getString(R.string.default_error_string), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
