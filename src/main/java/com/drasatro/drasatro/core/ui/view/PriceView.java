package com.drasatro.drasatro.core.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.databinding.LayoutPriceViewBinding;

import java.util.Locale;

/**
 * A price in cents shown with its currency symbol: whole amounts without cents ("$45"), others
 * with two decimals ("$45.50"), amounts below zero with a leading minus ("-$5").
 */
public class PriceView extends FrameLayout {

    private LayoutPriceViewBinding mBinding;
    @NonNull
    private String mCurrencySymbol = "";
    @Nullable
    private Integer mPriceCents;

    public PriceView(final Context context) {
        super(context);
        init();
    }

    public PriceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PriceView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBinding = LayoutPriceViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setSubText(null);
        setTaxBannerText(null);
        update();
    }

    /**
     * Formats an amount in cents with a currency symbol as the view shows it.
     */
    @NonNull
    public static String formatPrice(final int priceCents, @Nullable final String currencySymbol) {
        final String symbol = currencySymbol == null ? "" : currencySymbol;
        final long absoluteCents = Math.abs((long) priceCents);
        final String amount = absoluteCents % 100 == 0
                ? String.valueOf(absoluteCents / 100)
                : String.format(Locale.US, "%d.%02d", absoluteCents / 100, absoluteCents % 100);
        return (priceCents < 0 ? "-" : "") + symbol + amount;
    }

    public void setCurrencySymbol(@Nullable final String currencySymbol) {
        mCurrencySymbol = currencySymbol == null ? "" : currencySymbol;
        update();
    }

    @NonNull
    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public void setPriceCents(final int priceCents) {
        mPriceCents = priceCents;
        update();
    }

    public void setPriceCents(final int priceCents, @Nullable final String currencySymbol) {
        mPriceCents = priceCents;
        setCurrencySymbol(currencySymbol);
    }

    /**
     * @param dollars an amount in whole currency units, rounded to the cent
     */
    public void setPriceDollars(final float dollars) {
        setPriceCents(Math.round(dollars * 100));
    }

    @Nullable
    public Integer getPriceCents() {
        return mPriceCents;
    }

    /**
     * @return the price as shown, empty while none is set
     */
    @NonNull
    public CharSequence getPriceText() {
        return mBinding.priceViewCardinalTv.getText();
    }

    public void setSubText(@Nullable final CharSequence subText) {
        mBinding.priceViewSubText.setText(subText);
        mBinding.priceViewSubText.setVisibility(TextUtils.isEmpty(subText) ? GONE : VISIBLE);
    }

    /**
     * A note on taxes under the price (e.g. "plus applicable taxes"); hidden when empty.
     */
    public void setTaxBannerText(@Nullable final CharSequence taxBannerText) {
        mBinding.priceViewTaxBanner.setText(taxBannerText);
        mBinding.priceViewTaxBanner.setVisibility(TextUtils.isEmpty(taxBannerText) ? GONE : VISIBLE);
    }

    private void update() {
        mBinding.priceViewCardinalTv.setText(
                mPriceCents == null ? "" : formatPrice(mPriceCents, mCurrencySymbol));
    }
}
