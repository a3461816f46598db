/*
 * Runs one scratch card game passed in the fragment's arguments. onCreateView reads the game and
 * binds it through data binding and ButterKnife. onViewCreated places the four symbols and listens
 * to the scratch layer: the first scratch locks scrolling, and the reveal unlocks it and shows the
 * result. A win shows the claim button, and onClaimClicked sends the claim through VegasManager
 * and closes the screen on success. mClaiming keeps a second claim from starting while one is
 * running.
 */
package com.drasatro.drasatro.vegas.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.databinding.VegasGameFragmentBinding;
import com.drasatro.drasatro.library.ui.fragment.InjectedFragment;
import com.drasatro.drasatro.vegas.VegasManager;
import com.drasatro.drasatro.vegas.model.VegasGame;
import com.drasatro.drasatro.vegas.ui.view.GameSymbolView;
import com.drasatro.drasatro.vegas.ui.view.LockableScrollView;
import com.drasatro.drasatro.vegas.ui.view.ScratchOffView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The scratch card: the user scratches the layer off the four symbols; three winning symbols win the reward,
 * which the user then claims.
 */
public class GameFragment extends InjectedFragment
{
    static final String ARG_GAME = "game";

    @Inject
    VegasManager mVegasManager;

    @BindView(R.id.rfgf_background_image)
    ImageView mBackground;
    @BindView(R.id.rfgf_scroll_container)
    LockableScrollView mScrollView;
    @BindView(R.id.rfgf_subtitle)
    TextView mDescription;
    @BindView(R.id.rfgf_button_dismiss)
    ImageButton mDismissButton;
    @BindView(R.id.rfgf_button_submit)
    Button mSubmitButton;
    @BindView(R.id.rfgf_scratch_symbol_top_left)
    GameSymbolView mSymbolTL;
    @BindView(R.id.rfgf_scratch_symbol_top_right)
    GameSymbolView mSymbolTR;
    @BindView(R.id.rfgf_scratch_symbol_bottom_left)
    GameSymbolView mSymbolBL;
    @BindView(R.id.rfgf_scratch_symbol_bottom_right)
    GameSymbolView mSymbolBR;
    @BindView(R.id.rfgf_scratchoff_view)
    ScratchOffView mScratchOffView;
    @BindView(R.id.rfgf_bucket)
    ImageView mBucket;
    @BindView(R.id.rfgf_sponge_actor)
    ImageView mSpongeActor;
    @BindView(R.id.rfgf_result_sheet)
    ViewGroup mResultSheet;
    @BindView(R.id.rfgf_result_title)
    TextView mResultTitle;
    @BindView(R.id.rfgf_result_subtitle)
    TextView mResultSubtitle;
    @BindView(R.id.rfgf_result_header)
    TextView mResultHeader;
    @BindView(R.id.rfgf_result_symbol)
    GameSymbolView mSymbolClaim;
    @BindView(R.id.rfgf_banner_bottom_container)
    ViewGroup mBottomBannerContainer;
    @BindView(R.id.rfgf_banner_bottom_text)
    TextView mBottomBannerText;

    private VegasGame mGame;
    private VegasGameFragmentBinding mBinding;
    private Unbinder mUnbinder;
    /**
     * True from sending a claim until either of its callbacks runs.
     */
    private boolean mClaiming;

    @NonNull
    public static GameFragment newInstance(@NonNull final VegasGame game)
    {
        final GameFragment fragment = new GameFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_GAME, game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject()
    {
        ((BaseApplication) requireActivity().getApplication()).getAppComponent().injectGameFragment(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState)
    {
        // The game comes only from the arguments and is read again for each new view.
        mGame = (VegasGame) requireArguments().getSerializable(ARG_GAME);
        mBinding = VegasGameFragmentBinding.inflate(inflater, container, false);
        // Both binders work on the same root. Data binding receives the game and this fragment,
        // and ButterKnife finds the views used in code.
        mUnbinder = ButterKnife.bind(this, mBinding.getRoot());
        mBinding.setGame(mGame);
        mBinding.setFragment(this);
        // Bindings are applied now rather than at the next frame, so they are in place before
        // onViewCreated changes any views.
        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Positions 0 to 3 map to top left, top right, bottom left and bottom right. A missing
        // symbol is passed as null.
        mSymbolTL.setSymbol(mGame.getSymbol(0));
        mSymbolTR.setSymbol(mGame.getSymbol(1));
        mSymbolBL.setSymbol(mGame.getSymbol(2));
        mSymbolBR.setSymbol(mGame.getSymbol(3));
        // The result sheet and claim button stay hidden until the scratch layer reports the card
        // revealed. The bottom banner shows only when there is banner text.
        mResultSheet.setVisibility(View.GONE);
        mSubmitButton.setVisibility(View.GONE);
        mBottomBannerContainer.setVisibility(mGame.getBannerText() == null ? View.GONE : View.VISIBLE);
        mScratchOffView.setScratchListener(new ScratchOffView.ScratchListener()
        {
            @Override
            public void onScratchStarted()
            {
                // scratching moves the finger over the card: the screen keeps still meanwhile
                mScrollView.setScrollingEnabled(false);
                mSpongeActor.setVisibility(View.GONE);
            }

            @Override
            public void onRevealed()
            {
                // Scrolling comes back once the card is revealed, and then the result is shown.
                mScrollView.setScrollingEnabled(true);
                showResult();
            }
        });
    }

    private void showResult()
    {
        mBucket.setVisibility(View.GONE);
        mSpongeActor.setVisibility(View.GONE);
        mResultSheet.setVisibility(View.VISIBLE);
        // On a win, the result texts are not set here. A loss replaces them with fixed strings and
        // hides the claim symbol and button.
        if (mGame.isWin())
        {
            mSymbolClaim.setVisibility(View.VISIBLE);
            mSymbolClaim.setSymbol(mGame.getWinningSymbol());
            mSubmitButton.setVisibility(View.VISIBLE);
            mSubmitButton.setEnabled(true);
        }
        else
        {
            mSymbolClaim.setVisibility(View.GONE);
            mResultHeader.setText(R.string.vegas_no_win_header);
            mResultTitle.setText(R.string.vegas_no_win_title);
            mResultSubtitle.setText(R.string.vegas_no_win_subtitle);
            mSubmitButton.setVisibility(View.GONE);
        }
    }

    /** Claims the reward won. */
    public void onClaimClicked()
    {
        // A claim is ignored while another is running, on a loss, or before the card is revealed.
        if (mClaiming || !mGame.isWin() || !mScratchOffView.isRevealed())
        {
            return;
        }
        // The flag is cleared in both callbacks. The button is enabled again only on error, since
        // success closes the screen.
        mClaiming = true;
        mSubmitButton.setEnabled(false);
        showUiBlockers();
        mVegasManager.claimReward(mGame.getRewardId(), new DataManager.Callback<Void>()
        {
            @Override
            public void onSuccess(final Void response)
            {
                // The flag is cleared before the check, so it resets even when callbacks are no
                // longer allowed.
                mClaiming = false;
                if (!allowCallbacks())
                {
                    return;
                }
                removeUiBlockers();
                showToast(R.string.vegas_reward_claimed);
                // A claimed reward ends the whole game screen, not just this fragment.
                requireActivity().finish();
            }

            @Override
            public void onError(final DataManager.DataManagerError error)
            {
                mClaiming = false;
                if (!allowCallbacks())
                {
                    return;
                }
                removeUiBlockers();
                mSubmitButton.setEnabled(true);
                showErrorToast(error);
            }
        });
    }

    public void onDismissClicked()
    {
        requireActivity().finish();
    }

    @Override
    public void onDestroyView()
    {
        // ButterKnife is unbound once per view; the null check stops a second unbind.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
