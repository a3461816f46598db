/*
 * An image view that shows one scratch-card symbol as a picture. setSymbol keeps the name it is
 * given, shows the picture that drawableOf picks for it and uses the same name as the
 * accessibility description; getSymbol returns the kept name.
 */
package com.drasatro.drasatro.vegas.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.drasatro.drasatro.R;

/**
 * One symbol of the scratch card (star, cherry, diamond, seven), shown as its picture.
 */
public class GameSymbolView extends AppCompatImageView
{
    public static final String STAR = "star";
    public static final String CHERRY = "cherry";
    public static final String DIAMOND = "diamond";
    public static final String SEVEN = "seven";

    /**
     * Holds the name exactly as passed, so getSymbol can return a name that has no picture of its
     * own.
     */
    @Nullable
    private String mSymbol;

    public GameSymbolView(final Context context)
    {
        super(context);
    }

    public GameSymbolView(final Context context, @Nullable final AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GameSymbolView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setSymbol(@Nullable final String symbol)
    {
        mSymbol = symbol;
        setImageResource(drawableOf(symbol));
        setContentDescription(symbol);
    }

    @Nullable
    public String getSymbol()
    {
        return mSymbol;
    }

    @DrawableRes
    static int drawableOf(@Nullable final String symbol)
    {
        // Each check calls equals on the constant, so null, an unknown name or a different letter
        // case such as "Star" falls through to the unknown picture.
        if (STAR.equals(symbol))
        {
            return R.drawable.vegas_symbol_star;
        }
        else if (CHERRY.equals(symbol))
        {
            return R.drawable.vegas_symbol_cherry;
        }
        else if (DIAMOND.equals(symbol))
        {
            return R.drawable.vegas_symbol_diamond;
        }
        else if (SEVEN.equals(symbol))
        {
            return R.drawable.vegas_symbol_seven;
        }
        return R.drawable.vegas_symbol_unknown;
    }
}
