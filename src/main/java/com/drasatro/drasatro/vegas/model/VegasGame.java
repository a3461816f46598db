/*
 * Holds one scratch card game as Gson reads it from JSON, with the texts for before, during and
 * after play. Symbols are read through getSymbols, which returns a list even when the JSON has
 * none. getSymbol and isWin build on it, so neither meets a null list.
 */
package com.drasatro.drasatro.vegas.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The scratch card game offered after a rating: four symbols under the card, a win when three of them are the
 * winning symbol, and the reward it claims.
 */
public class VegasGame implements Serializable
{
    /** How many winning symbols make a win. */
    public static final int SYMBOLS_TO_WIN = 3;

    @SerializedName("reward_id")
    private long mRewardId;
    @SerializedName("pre_game_info")
    private PreGameInfo mPreGameInfo;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("symbols")
    private List<String> mSymbols;
    @SerializedName("winning_symbol")
    private String mWinningSymbol;
    @SerializedName("result_header")
    private String mResultHeader;
    @SerializedName("result_title")
    private String mResultTitle;
    @SerializedName("result_subtitle")
    private String mResultSubtitle;
    @SerializedName("claim_button_text")
    private String mClaimButtonText;
    @SerializedName("banner_text")
    private String mBannerText;

    public long getRewardId()
    {
        return mRewardId;
    }

    @Nullable
    public PreGameInfo getPreGameInfo()
    {
        return mPreGameInfo;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public String getDescription()
    {
        return mDescription;
    }

    /** The symbols under the card: top left, top right, bottom left, bottom right. */
    @NonNull
    public List<String> getSymbols()
    {
        // With no symbols in the JSON, a new empty list is returned on every call, so changes made
        // to it are not kept.
        return mSymbols == null ? new ArrayList<String>() : mSymbols;
    }

    @Nullable
    public String getSymbol(final int position)
    {
        final List<String> symbols = getSymbols();
        // A position past the end gives null instead of throwing. With two symbols, for example,
        // position 3 is null.
        return position < symbols.size() ? symbols.get(position) : null;
    }

    public String getWinningSymbol()
    {
        return mWinningSymbol;
    }

    public boolean isWin()
    {
        // Matches are counted anywhere in the list, not along a line. Symbols [A, B, A, A] with
        // winning symbol A count 3 and win. Null entries never match, and a null winning symbol
        // counts 0.
        int count = 0;
        for (final String symbol : getSymbols())
        {
            if (symbol != null && symbol.equals(mWinningSymbol))
            {
                count++;
            }
        }
        return count >= SYMBOLS_TO_WIN;
    }

    public String getResultHeader()
    {
        return mResultHeader;
    }

    public String getResultTitle()
    {
        return mResultTitle;
    }

    public String getResultSubtitle()
    {
        return mResultSubtitle;
    }

    public String getClaimButtonText()
    {
        return mClaimButtonText;
    }

    public String getBannerText()
    {
        return mBannerText;
    }
}
