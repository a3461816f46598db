/*
 * Shows the pre-game texts from its arguments through data binding, with this fragment also set on
 * the binding. Playing asks the host VegasActivity to swap in the scratch card, and dismissing
 * closes the host screen.
 */
package com.drasatro.drasatro.vegas.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.databinding.VegasPreGameFragmentBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.vegas.model.PreGameInfo;

/**
 * Tells about the rewards game before it starts: play, or leave it.
 */
public class PreGameFragment extends InjectedFragment
{
    static final String ARG_PRE_GAME_INFO = "pre_game_info";

    private VegasPreGameFragmentBinding mBinding;

    @NonNull
    public static PreGameFragment newInstance(@NonNull final PreGameInfo preGameInfo)
    {
        final PreGameFragment fragment = new PreGameFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_PRE_GAME_INFO, preGameInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectPreGameFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        mBinding = VegasPreGameFragmentBinding.inflate(inflater, container, false);
        // The info is read straight from the arguments with each new view and is not kept in a
        // field.
        mBinding.setPreGameInfo((PreGameInfo) requireArguments().getSerializable(ARG_PRE_GAME_INFO));
        mBinding.setFragment(this);
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    /**
     * The host must be a VegasActivity; any other host fails this cast.
     */
    public void onPlayClicked()
    {
        ((VegasActivity) requireActivity()).showGame();
    }

    public void onDismissClicked()
    {
        // Dismissing ends the host activity, so the game is skipped and never shown.
        requireActivity().finish();
    }
}
