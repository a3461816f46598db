/*
 * Keeps three maps keyed by provider id: the providers in display order, the preference each had
 * when the team was last set, and the preference chosen since then. setProTeam fills all three
 * from one category of the team. Taps and the long-tap picker change only the pending map, through
 * setPendingPreference. getEdits returns every id whose pending and saved preferences differ. The
 * adapter groups pros into sections by saved preference while each card shows the pending one, so
 * a pro stays in its section until saved. The parent ProTeamEditFragment supplies the team,
 * performs the save and reloads after pros are found on another screen.
 */
package com.drasatro.drasatro.proteam.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.Provider;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.constant.PrefsKey;
import com.drasatro.drasatro.databinding.LayoutProTeamActionPickerBinding;
import com.drasatro.drasatro.databinding.ViewProTeamActionPickerItemBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.library.ui.view.EmptiableRecyclerView;
import com.drasatro.drasatro.proprofiles.model.ProTeamMemberType;
import com.drasatro.drasatro.proprofiles.ui.ProProfileActivity;
import com.drasatro.drasatro.proteam.holder.ProTeamFacebookHolder;
import com.drasatro.drasatro.proteam.holder.ProTeamProHolder;
import com.drasatro.drasatro.proteam.model.ProTeam;
import com.drasatro.drasatro.proteam.model.ProTeamCategoryType;
import com.drasatro.drasatro.proteam.model.ProTeamEdit;
import com.drasatro.drasatro.proteam.model.ProviderMatchPreference;
import com.drasatro.drasatro.proteam.ui.activity.ProTeamActivity;
import com.drasatro.drasatro.proteam.ui.view.ProTeamSectionListHeaderView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pros of one kind of service on the pro team edit screen: the team (favorite first), the other pros the
 * user had, and those blocked. A tap puts a pro on the team or takes the pro off it; a long tap offers to make the
 * pro the favorite (one a kind of service), to block or unblock the pro, or to see the pro's profile. The changes
 * wait until saved, here or with the screen's save action.
 */
public class ProTeamProListFragment extends InjectedFragment {

    /**
     * Key of the category argument; the value is a ProTeamCategoryType stored as a Serializable.
     */
    private static final String BUNDLE_KEY_CATEGORY = "category";
    /**
     * Request for the find-pros screen; only a RESULT_OK answer from it makes the parent reload.
     */
    private static final int REQUEST_FIND_PROS = 2001;

    @BindView(R.id.pro_team_pro_list_recycler_view)
    EmptiableRecyclerView mRecyclerView;
    @BindView(R.id.pro_team_pro_list_save_button)
    Button mSaveButton;
    /**
     * Shown by the recycler view in place of the list while the adapter has no rows.
     */
    @BindView(R.id.pro_team_empty_view)
    View mEmptyView;
    @BindView(R.id.pro_team_empty_view_title)
    TextView mEmptyViewTitle;
    @BindView(R.id.pro_team_empty_view_text)
    TextView mEmptyViewText;

    /**
     * This page's category, read from the arguments in onCreate or lazily by getCategory.
     */
    private ProTeamCategoryType mCategory;
    /** The pros of the list, each with the preference the server knows. */
    private final Map<String, Provider> mPros = new LinkedHashMap<>();
    /**
     * The preference each pro had when setProTeam last ran. Sections and the Facebook card follow
     * these values, not pending changes.
     */
    private final Map<String, ProviderMatchPreference> mOriginal = new LinkedHashMap<>();
    /**
     * The preference chosen on this screen; it starts equal to mOriginal. An id present only here
     * counts as a change in getEdits, because its saved preference reads as null.
     */
    private final Map<String, ProviderMatchPreference> mPending = new LinkedHashMap<>();
    private ProTeamListAdapter mAdapter;
    /**
     * The open long-tap dialog, kept so that its buttons and onDestroyView can dismiss it.
     */
    @Nullable
    private AlertDialog mActionPicker;

    @NonNull
    public static ProTeamProListFragment newInstance(@NonNull final ProTeamCategoryType category) {
        final ProTeamProListFragment fragment = new ProTeamProListFragment();
        final Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectProTeamProListFragment(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view exists, since onCreateView labels the empty view by category.
        mCategory = (ProTeamCategoryType) requireArguments().getSerializable(BUNDLE_KEY_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_pro_team_pro_list, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new ProTeamListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The recycler view shows mEmptyView while the adapter has no rows, which happens before a
        // team is set or when the category has no pros.
        mRecyclerView.setEmptyView(mEmptyView);
        mEmptyViewTitle.setText(mCategory == ProTeamCategoryType.HANDYMEN
                ? R.string.pro_team_empty_title_handymen : R.string.pro_team_empty_title_cleaning);
        mEmptyViewText.setText(R.string.pro_team_empty_text);
        final View findPros = mEmptyView.findViewById(R.id.pro_team_empty_view_cta);
        // The empty layout may lack this button, so the lookup is checked for null.
        if (findPros != null) {
            findPros.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startActivityForResult(ProTeamActivity.newIntent(requireContext(), mCategory),
                            REQUEST_FIND_PROS);
                }
            });
        }
        final ProTeamEditFragment parent = getEditFragment();
        // A page created after the parent's load missed setProTeam, so it takes the loaded team
        // here; a page created earlier is filled when the load ends.
        if (parent != null && parent.getProTeam() != null) {
            setProTeam(parent.getProTeam());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes the picker so it does not outlive the view that opened it.
        if (mActionPicker != null) {
            mActionPicker.dismiss();
        }
        super.onDestroyView();
    }

    @Nullable
    private ProTeamEditFragment getEditFragment() {
        return getParentFragment() instanceof ProTeamEditFragment ? (ProTeamEditFragment) getParentFragment() : null;
    }

    @NonNull
    public ProTeamCategoryType getCategory() {
        // Falls back to the arguments when onCreate has not run yet, so a page the parent calls
        // that early still knows its category.
        if (mCategory == null) {
            mCategory = (ProTeamCategoryType) requireArguments().getSerializable(BUNDLE_KEY_CATEGORY);
        }
        return mCategory;
    }

    /**
     * Shows the team as the server knows it; changes not saved are dropped.
     */
    public void setProTeam(@NonNull final ProTeam proTeam) {
        // All three maps are cleared, so unsaved choices are dropped on every call, including the
        // reload after a save or after a pull to refresh.
        mPros.clear();
        mOriginal.clear();
        mPending.clear();
        final ProTeam.ProTeamCategory category = proTeam.getCategory(getCategory());
        // Pros in the preferred list keep FAVORITE if they have it and are otherwise treated as
        // PREFERRED. If an id appears in more than one list, the later list's preference wins,
        // while the LinkedHashMap keeps the id at its first position.
        for (final Provider provider : category.getPreferred()) {
            add(provider, provider.getMatchPreference() == ProviderMatchPreference.FAVORITE
                    ? ProviderMatchPreference.FAVORITE : ProviderMatchPreference.PREFERRED);
        }
        for (final Provider provider : category.getIndifferent()) {
            add(provider, ProviderMatchPreference.INDIFFERENT);
        }
        for (final Provider provider : category.getNever()) {
            add(provider, ProviderMatchPreference.NEVER);
        }
        // Before onCreateView there is no adapter; the maps are still filled, and the rows are
        // built when onCreateView sets the team again.
        if (mAdapter != null) {
            mAdapter.update();
        }
    }

    /**
     * Seeds pending with the saved preference, so each pro starts with no change.
     */
    private void add(@NonNull final Provider provider, @NonNull final ProviderMatchPreference preference) {
        mPros.put(provider.getId(), provider);
        mOriginal.put(provider.getId(), preference);
        mPending.put(provider.getId(), preference);
    }

    @NonNull
    public ProviderMatchPreference getPendingPreference(@NonNull final String providerId) {
        final ProviderMatchPreference preference = mPending.get(providerId);
        // An id that is not in the list reads as INDIFFERENT.
        return preference == null ? ProviderMatchPreference.INDIFFERENT : preference;
    }

    /**
     * Sets a pro's preference until saved; a new favorite takes the place of the former one, who stays on the team.
     */
    void setPendingPreference(@NonNull final String providerId, @NonNull final ProviderMatchPreference preference) {
        // Only one favorite per category. If A is the saved favorite and B becomes the favorite, A
        // turns PREFERRED and B turns FAVORITE; both then differ from mOriginal, so getEdits
        // returns two edits.
        if (preference == ProviderMatchPreference.FAVORITE) {
            for (final Map.Entry<String, ProviderMatchPreference> entry : mPending.entrySet()) {
                if (entry.getValue() == ProviderMatchPreference.FAVORITE && !entry.getKey().equals(providerId)) {
                    entry.setValue(ProviderMatchPreference.PREFERRED);
                }
            }
        }
        mPending.put(providerId, preference);
        // The adapter has to exist, so this is called only once the view is created, as taps and
        // picker actions are.
        mAdapter.update();
    }

    /**
     * The changes not saved yet.
     */
    @NonNull
    public List<ProTeamEdit> getEdits() {
        final List<ProTeamEdit> edits = new ArrayList<>();
        for (final Map.Entry<String, ProviderMatchPreference> entry : mPending.entrySet()) {
            // Compares against the saved preference, so a choice undone before saving, such as
            // tapping a pro twice, gives no edit.
            if (entry.getValue() != mOriginal.get(entry.getKey())) {
                edits.add(new ProTeamEdit(entry.getKey(), getCategory(), entry.getValue()));
            }
        }
        return edits;
    }

    @OnClick(R.id.pro_team_pro_list_save_button)
    public void onSaveClicked() {
        // The list's own save button saves through the parent, which collects the changes of both
        // pages.
        final ProTeamEditFragment parent = getEditFragment();
        if (parent != null) {
            parent.save();
        }
    }

    private void onProClicked(@NonNull final Provider provider) {
        final ProviderMatchPreference preference = getPendingPreference(provider.getId());
        // A tap does not change a blocked pro; the toast asks the user to unblock the pro first.
        if (preference == ProviderMatchPreference.NEVER) {
            showToast(getString(R.string.pro_team_unblock_first_formatted, provider.getFirstName()));
            return;
        }
        // A tap toggles team membership: INDIFFERENT becomes PREFERRED, and PREFERRED or FAVORITE
        // becomes INDIFFERENT. Tapping the favorite therefore takes the pro off the team, not just
        // the favorite status.
        setPendingPreference(provider.getId(), preference == ProviderMatchPreference.INDIFFERENT
                ? ProviderMatchPreference.PREFERRED : ProviderMatchPreference.INDIFFERENT);
    }

    /**
     * Offers what may be done with the pro besides putting the pro on the team or off it.
     */
    private void onProLongClicked(@NonNull final Provider provider) {
        final ProviderMatchPreference preference = getPendingPreference(provider.getId());
        final LayoutProTeamActionPickerBinding picker =
                LayoutProTeamActionPickerBinding.inflate(LayoutInflater.from(requireContext()));
        picker.proImage.setProfile(provider.getImageUrl(), provider.getFirstName(), null);
        // Uses the display name, and the full name when the display name is null.
        picker.title.setText(provider.getDisplayName() != null ? provider.getDisplayName() : provider.getFullName());
        final ProTeamMemberType memberType = ProTeamMemberType.fromProviderMatchPreference(preference);
        // When the preference has no member type, the subtitle keeps its layout text.
        if (memberType != null) {
            picker.subtitle.setText(memberType.getStatus());
        }
        // Created before the options are added, so each option's listener has a dialog to dismiss.
        mActionPicker = new AlertDialog.Builder(requireContext()).setView(picker.getRoot()).create();
        // A blocked pro only offers unblocking, which returns the pro to INDIFFERENT. Any other
        // pro can be made favorite or lose that status (back to PREFERRED), and can be blocked.
        // Options are appended in this order, with view profile always added after them.
        if (preference == ProviderMatchPreference.NEVER) {
            addAction(picker, R.string.pro_team_action_unblock, provider, ProviderMatchPreference.INDIFFERENT);
        } else {
            if (preference != ProviderMatchPreference.FAVORITE) {
                addAction(picker, R.string.pro_team_action_make_favorite, provider, ProviderMatchPreference.FAVORITE);
            } else {
                addAction(picker, R.string.pro_team_action_remove_favorite, provider,
                        ProviderMatchPreference.PREFERRED);
            }
            addAction(picker, R.string.pro_team_action_block, provider, ProviderMatchPreference.NEVER);
        }
        final ViewProTeamActionPickerItemBinding profile = ViewProTeamActionPickerItemBinding.inflate(
                LayoutInflater.from(requireContext()), picker.optionsHolder, true);
        profile.action.setText(R.string.pro_team_action_view_profile);
        profile.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mActionPicker.dismiss();
                // Viewing the profile leaves the pending choices unchanged.
                startActivity(ProProfileActivity.createIntent(requireContext(), provider, "pro_team_edit"));
            }
        });
        picker.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mActionPicker.dismiss();
            }
        });
        mActionPicker.show();
    }

    private void addAction(
            @NonNull final LayoutProTeamActionPickerBinding picker,
            @StringRes final int text,
            @NonNull final Provider provider,
            @NonNull final ProviderMatchPreference preference
    ) {
        // Inflated straight into the options holder, so each call adds one row.
        final ViewProTeamActionPickerItemBinding item = ViewProTeamActionPickerItemBinding.inflate(
                LayoutInflater.from(requireContext()), picker.optionsHolder, true);
        // The text resource is formatted with the pro's first name.
        item.action.setText(getString(text, provider.getFirstName()));
        item.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is closed before the change, which redraws the list.
                mActionPicker.dismiss();
                setPendingPreference(provider.getId(), preference);
            }
        });
    }

    @Nullable
    AlertDialog getActionPicker() {
        return mActionPicker;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final ProTeamEditFragment parent = getEditFragment();
        // A RESULT_OK from the find-pros screen makes the parent mark its result and reload. The
        // reload resets every page and drops unsaved choices on both tabs.
        if (requestCode == REQUEST_FIND_PROS && resultCode == android.app.Activity.RESULT_OK && parent != null) {
            parent.onProTeamChangedElsewhere();
        }
    }

    /**
     * Row types; which type a row has follows from the class of its object in mRows.
     */
    private static final int VIEW_TYPE_FACEBOOK = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_PRO = 2;

    /**
     * Looks only at saved preferences, so the Facebook card does not disappear when a pro is
     * tapped onto the team before saving.
     */
    private boolean hasTeamPros() {
        for (final ProviderMatchPreference preference : mOriginal.values()) {
            if (preference == ProviderMatchPreference.FAVORITE || preference == ProviderMatchPreference.PREFERRED) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag lives in default preferences under one key, so once closed the card stays hidden on
     * both pages and on later visits.
     */
    private boolean isFacebookCardDismissed() {
        return mDefaultPreferencesManager.getBoolean(PrefsKey.PRO_TEAM_FACEBOOK_CARD_DISMISSED, false);
    }

    /**
     * The rows: the Facebook card (while no pro of this kind of service is on the team, until the user closes it),
     * then each non-empty section under its header.
     */
    private class ProTeamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Mixed rows: an Integer for the Facebook card, a String for each section header and a
         * Provider for each pro.
         */
        private final List<Object> mRows = new ArrayList<>();

        void update() {
            mRows.clear();
            // The card needs pros in the list, none of them saved on the team, and the card not
            // closed before. Three past pros and no team pros, for example, show the card above
            // the sections.
            if (!mPros.isEmpty() && !hasTeamPros() && !isFacebookCardDismissed()) {
                mRows.add(VIEW_TYPE_FACEBOOK);
            }
            // Sections come in the order team, past pros, blocked; an empty section adds neither a
            // header nor rows.
            addSection(R.string.pro_team_section_team, ProviderMatchPreference.FAVORITE,
                    ProviderMatchPreference.PREFERRED);
            addSection(R.string.pro_team_section_past_pros, ProviderMatchPreference.INDIFFERENT, null);
            addSection(R.string.pro_team_section_blocked, ProviderMatchPreference.NEVER, null);
            notifyDataSetChanged();
        }

        /** A section holds the pros whose saved preference is one of the two given. */
        private void addSection(
                @StringRes final int title,
                @NonNull final ProviderMatchPreference preference,
                @Nullable final ProviderMatchPreference otherPreference
        ) {
            final List<Provider> pros = new ArrayList<>();
            for (final Map.Entry<String, Provider> entry : mPros.entrySet()) {
                final ProviderMatchPreference original = mOriginal.get(entry.getKey());
                // mOriginal has an entry for every id in mPros, so a null otherPreference never
                // matches.
                if (original == preference || original == otherPreference) {
                    pros.add(entry.getValue());
                }
            }
            if (!pros.isEmpty()) {
                mRows.add(getString(title));
                mRows.addAll(pros);
            }
        }

        @Override
        public int getItemViewType(final int position) {
            final Object row = mRows.get(position);
            // Anything that is neither a Provider nor a String is the Facebook card's marker.
            return row instanceof Provider ? VIEW_TYPE_PRO : row instanceof String ? VIEW_TYPE_HEADER
                    : VIEW_TYPE_FACEBOOK;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_PRO) {
                return new ProTeamProHolder(inflater.inflate(R.layout.layout_pro_team_pro_card, parent, false),
                        new ProTeamProHolder.Listener() {
                            @Override
                            public void onProClicked(@NonNull final Provider provider) {
                                ProTeamProListFragment.this.onProClicked(provider);
                            }

                            @Override
                            public void onProLongClicked(@NonNull final Provider provider) {
                                ProTeamProListFragment.this.onProLongClicked(provider);
                            }
                        });
            }
            if (viewType == VIEW_TYPE_HEADER) {
                return new RecyclerView.ViewHolder(new ProTeamSectionListHeaderView(parent.getContext())) {
                };
            }
            // The close action stores the dismissal and rebuilds the rows, so the card is gone at
            // once.
            return new ProTeamFacebookHolder(inflater.inflate(R.layout.view_pro_team_facebook, parent, false),
                    new Runnable() {
                        @Override
                        public void run() {
                            mDefaultPreferencesManager.setBoolean(PrefsKey.PRO_TEAM_FACEBOOK_CARD_DISMISSED, true);
                            update();
                        }
                    });
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            final Object row = mRows.get(position);
            if (holder instanceof ProTeamProHolder) {
                // The card shows the pending preference, even though the row sits in the section
                // of the saved one.
                final Provider provider = (Provider) row;
                ((ProTeamProHolder) holder).bind(provider, getPendingPreference(provider.getId()));
            } else if (holder instanceof ProTeamFacebookHolder) {
                ((ProTeamFacebookHolder) holder).bind(false);
            } else {
                final ProTeamSectionListHeaderView header = (ProTeamSectionListHeaderView) holder.itemView;
                header.setTitle((String) row);
                // Section headers here show no help icon.
                header.findViewById(R.id.help_icon).setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
