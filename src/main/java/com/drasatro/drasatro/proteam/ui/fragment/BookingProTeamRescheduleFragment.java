/*
 * Lists the pros of the user's pro team for the booking's kind of service, adding the indifferent
 * pros when asked, and lets the user open one pro's profile to move the booking there. Arguments
 * are read in onCreate, onCreateView builds the list and its adapter, and onViewCreated fills it,
 * either from the team passed in or from a ProTeamManager request. When the profile ends with
 * result 102, this screen passes that result and its data up and closes. The rows shown come from
 * mViewModels, which showPros clears and rebuilds and the adapter reads by position.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.manager.BookingManager;
import com.drasatro.drasatro.booking.model.BookingRescheduleOptions;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.booking.model.booking.Booking;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.data.callback.FragmentSafeCallback;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proteam.manager.ProTeamManager;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.ui.activity.BookingProTeamRescheduleActivity;
import com.drasatro.drasatro.proteam.ui.view.ProTeamProItemView;
import com.drasatro.drasatro.proteam.viewmodel.ProTeamProViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The pros of the user's pro team for the booking's kind of service (and, if asked, the other pros the user had),
 * to move the booking to one of them: a pro opens the pro's profile, where the user confirms the move.
 */
public class BookingProTeamRescheduleFragment extends InjectedFragment {

    /**
     * The request code handed to the profile screen; it has the same value as the result code
     * below.
     */
    private static final int REQUEST_RESCHEDULE_WITH_PRO = 102;
    /** The result of the profile (and of this screen) once the booking moved. */
    public static final int RESULT_RESCHEDULED = 102;

    @BindView(R.id.pro_team_recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    ProTeamManager mProTeamManager;
    @Inject
    BookingManager mBookingManager;

    private Booking mBooking;
    private BookingRescheduleOptions mRescheduleOptions;
    private String mSource;
    private boolean mIncludeRecentPros;
    @Nullable
    private ProTeam mProTeam;
    /**
     * Backs the adapter. The same list is refilled in place and never replaced, so the adapter and
     * getViewModels always see the current items.
     */
    private final List<ProTeamProViewModel> mViewModels = new ArrayList<>();
    private ProsAdapter mAdapter;
    private View mEmptyView;

    @NonNull
    public static BookingProTeamRescheduleFragment newInstance(@Nullable final Bundle extras) {
        final BookingProTeamRescheduleFragment fragment = new BookingProTeamRescheduleFragment();
        // Copies the extras so later changes to the caller's bundle don't reach the fragment; a
        // null bundle gives an empty one, so requireArguments in onCreate finds a bundle.
        fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent()
                .injectBookingProTeamRescheduleFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = requireArguments();
        mBooking = args.getParcelable(BookingProTeamRescheduleActivity.EXTRA_BOOKING);
        mProTeam = args.getParcelable(BookingProTeamRescheduleActivity.EXTRA_PRO_TEAM);
        // Missing extras fall back to the source "reschedule" and to no recent pros; a missing
        // team stays null and is loaded in onViewCreated.
        mSource = args.getString(BookingProTeamRescheduleActivity.EXTRA_SOURCE, "reschedule");
        mIncludeRecentPros = args.getBoolean(BookingProTeamRescheduleActivity.EXTRA_INCLUDE_RECENT_PROS, false);
        mRescheduleOptions = (BookingRescheduleOptions) args.getSerializable(
                BookingProTeamRescheduleActivity.EXTRA_RESCHEDULE_OPTIONS);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_booking_pro_team_conversations, container, false);
        ButterKnife.bind(this, view);
        setupToolbar((Toolbar) view.findViewById(R.id.booking_pro_team_toolbar),
                getString(R.string.booking_pro_team_reschedule_title));
        mEmptyView = view.findViewById(R.id.booking_pro_team_empty_text);
        // The adapter must exist before onViewCreated, because showPros calls notifyDataSetChanged
        // on it.
        mAdapter = new ProsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mProTeam != null) {
            showPros(mProTeam);
        } else {
            // No team was passed in, so a spinner shows while the team is loaded; the callback is
            // tied to this fragment.
            showProgressSpinner();
            mProTeamManager.requestProTeam(new FragmentSafeCallback<ProTeam>(this) {
                @Override
                public void onCallbackSuccess(final ProTeam proTeam) {
                    removeProgressSpinner();
                    // Keeping the loaded team means a view rebuilt later shows it without a new
                    // request.
                    mProTeam = proTeam;
                    showPros(proTeam);
                }

                @Override
                public void onCallbackError(@Nullable final DataManager.DataManagerError error) {
                    removeProgressSpinner();
                    showErrorToast(error);
                    // On failure an empty team is shown, so the list empties and the empty text
                    // appears.
                    showPros(new ProTeam());
                }
            });
        }
    }

    /**
     * The kind of service of the booking: that of its pro, or else cleaning for a cleaning service.
     */
    @NonNull
    ProTeamCategoryType getCategory() {
        // The pro's own category wins. Without one, the service name decides: a name containing
        // "clean" (for example "home_cleaning") stays CLEANING, any other (for example
        // "tv_mounting") gives HANDYMEN, and no booking, service or name also gives CLEANING.
        if (mBooking != null && mBooking.getProvider() != null && mBooking.getProvider().getCategoryType() != null) {
            return mBooking.getProvider().getCategoryType();
        }
        if (mBooking != null && mBooking.getService() != null && mBooking.getService().getMachineName() != null
                && !mBooking.getService().getMachineName().contains("clean")) {
            return ProTeamCategoryType.HANDYMEN;
        }
        return ProTeamCategoryType.CLEANING;
    }

    private void showPros(@NonNull final ProTeam proTeam) {
        mViewModels.clear();
        // Null when the booking has no pro; equals(null) is false, so in that case no row is
        // marked as the current pro.
        final String currentProId = mBooking == null || mBooking.getProvider() == null
                ? null : mBooking.getProvider().getId();
        // Copied because getPreferred can return the team's own list, and the addAll below would
        // otherwise grow the team's preferred pros on every call.
        final List<Provider> pros = new ArrayList<>(proTeam.getCategory(getCategory()).getPreferred());
        if (mIncludeRecentPros) {
            pros.addAll(proTeam.getCategory(getCategory()).getIndifferent());
        }
        for (final Provider provider : pros) {
            // The second argument is true only for the booking's current pro. Each pro must have a
            // non-null id, or this throws.
            mViewModels.add(new ProTeamProViewModel(provider, provider.getId().equals(currentProId), false));
        }
        mAdapter.notifyDataSetChanged();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mViewModels.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void onProSelected(@NonNull final Provider provider) {
        // The profile gets the booking, the source and the reschedule options, so the user can
        // confirm the move there.
        startActivityForResult(ProProfileActivity.createIntentWithBooking(
                requireContext(), provider, null, mBooking, mSource, mRescheduleOptions),
                REQUEST_RESCHEDULE_WITH_PRO);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 is acted on: the data intent is passed on unchanged and the screen
        // closes, while any other result leaves the list open.
        if (resultCode == RESULT_RESCHEDULED) {
            requireActivity().setResult(RESULT_RESCHEDULED, data);
            requireActivity().finish();
        }
    }

    @NonNull
    List<ProTeamProViewModel> getViewModels() {
        return mViewModels;
    }

    /**
     * Shows mViewModels row by row; every row is a ProTeamProItemView built in code.
     */
    private class ProsAdapter extends RecyclerView.Adapter<ConversationHolder> {

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final ProTeamProItemView itemView = new ProTeamProItemView(parent.getContext());
            // Set here because the view is created without a parent; rows fill the list's width
            // and wrap their content's height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ConversationHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ConversationHolder holder, final int position) {
            final ProTeamProViewModel viewModel = mViewModels.get(position);
            holder.bind(viewModel);
            // The listener is set again on each bind, so a recycled row opens the pro now at its
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    onProSelected(viewModel.getProvider());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mViewModels.size();
        }
    }
}
