/*
 * Hosts the rewards game, one fragment at a time, in vegas_fragment_container. newIntent passes
 * the rewards as Gson JSON in an extra, and onCreate parses them back and keeps the game, closing
 * at once when there is none. On a fresh start it shows the pre-game screen if the game has one,
 * and the scratch card otherwise. PreGameFragment calls showGame to swap to the card.
 */
package com.drasatro.drasatro.vegas.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.ui.activity.BaseActivity;
import com.drasatro.drasatro.vegas.model.RewardsWrapper;
import com.drasatro.drasatro.vegas.model.VegasGame;

/**
 * The rewards game offered after a rating: the screen that tells about it ({@link PreGameFragment}), then the
 * scratch card ({@link GameFragment}).
 */
public class VegasActivity extends BaseActivity
{
    static final String EXTRA_REWARDS = "vegas_rewards";

    @Nullable
    private VegasGame mGame;

    /** The game of the rewards, played in a new screen. */
    @NonNull
    public static Intent newIntent(@NonNull final Context context, @NonNull final RewardsWrapper rewards)
    {
        final Intent intent = new Intent(context, VegasActivity.class);
        // The rewards travel as a JSON string, which RewardsWrapper.fromJson parses again in
        // onCreate.
        intent.putExtra(EXTRA_REWARDS, DataManager.GSON.toJson(rewards));
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState)
    {
        ((BaseApplication) getApplication()).getAppComponent().injectVegasActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegas);
        final String json = getIntent().getStringExtra(EXTRA_REWARDS);
        final RewardsWrapper rewards = json == null ? null : RewardsWrapper.fromJson(json);
        mGame = rewards == null ? null : rewards.getVegasGame();
        // A missing extra, missing rewards or a missing game all end the screen before any
        // fragment is shown.
        if (mGame == null)
        {
            finish();
            return;
        }
        // After a restore, the fragment manager brings back the shown fragment itself, so none is
        // added again. mGame is still parsed from the intent either way.
        if (savedInstanceState == null)
        {
            if (mGame.getPreGameInfo() != null)
            {
                show(PreGameFragment.newInstance(mGame.getPreGameInfo()));
            }
            else
            {
                showGame();
            }
        }
    }

    /** Goes on from the screen before the game to the scratch card. */
    public void showGame()
    {
        // Does nothing when no game was parsed.
        if (mGame != null)
        {
            show(GameFragment.newInstance(mGame));
        }
    }

    private void show(@NonNull final Fragment fragment)
    {
        // replace keeps a single fragment in the container, and commitNow applies it at once.
        // Nothing is added to the back stack.
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.vegas_fragment_container, fragment)
                                   .commitNow();
    }
}
