/*
 * Builds a radio group of tip choices from its arguments: one button per offered amount in cents,
 * then an other-amount button that reveals a text field, all ahead of the layout's own no-tip
 * button. getTipAmount turns the checked button, or the typed text via parseCents, into cents.
 * updateViews reruns on every check change and keystroke to show or hide the field and rewrite the
 * summary line. Button order matters: the group's first mAmounts.size() children are the amount
 * buttons in list order, which is how getTipAmount and selectAmount map a button to its amount.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.rating.PrerateProInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Picks a tip: one of the amounts offered, an amount of the user's own, or none.
 */
public class TipFragment extends Fragment {

    static final String ARG_TIP_AMOUNTS = "tip_amounts";
    static final String ARG_DEFAULT_TIP_AMOUNT = "default_tip_amount";
    static final String ARG_CURRENCY_SYMBOL = "currency_symbol";

    /** What {@link #getTipAmount()} answers while the user's own amount can't be read. */
    public static final int INVALID_AMOUNT = -1;

    @BindView(R.id.tip_amount_radio_group)
    RadioGroup mTipAmountRadioGroup;
    @BindView(R.id.custom_tip_amount_wrapper)
    LinearLayout mCustomTipAmountWrapperLayout;
    @BindView(R.id.custom_tip_amount)
    EditText mCustomTipAmountText;
    @BindView(R.id.tv_tip_amount)
    TextView mTvTipAmount;

    /**
     * Offered amounts in cents, in the same order as the group's first buttons. The list lives on
     * the fragment across view rebuilds, so onCreateView clears it before refilling.
     */
    private final ArrayList<Integer> mAmounts = new ArrayList<>();
    private String mCurrencySymbol;
    /**
     * NO_ID until the other-amount button is made in onCreateView.
     */
    private int mCustomButtonId = View.NO_ID;
    private Unbinder mUnbinder;

    /**
     * @param tipAmounts    the amounts offered, in cents
     * @param defaultAmount the amount checked first, none for no tip
     */
    @NonNull
    public static TipFragment newInstance(@NonNull final ArrayList<Integer> tipAmounts,
            @Nullable final Integer defaultAmount, @NonNull final String currencySymbol) {
        final TipFragment fragment = new TipFragment();
        final Bundle args = new Bundle();
        args.putIntegerArrayList(ARG_TIP_AMOUNTS, tipAmounts);
        // A null default is simply left out, so onCreateView reads 0 and checks no offered amount
        // unless one of the offers is 0.
        if (defaultAmount != null) {
            args.putInt(ARG_DEFAULT_TIP_AMOUNT, defaultAmount);
        }
        args.putString(ARG_CURRENCY_SYMBOL, currencySymbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tip, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        final Bundle args = requireArguments();
        // Without the clear, a rebuilt view would append the amounts again after those already
        // kept, and indices would no longer match buttons.
        mAmounts.clear();
        if (args.getIntegerArrayList(ARG_TIP_AMOUNTS) != null) {
            mAmounts.addAll(args.getIntegerArrayList(ARG_TIP_AMOUNTS));
        }
        // Falls back to "$" when no symbol was stored.
        mCurrencySymbol = args.getString(ARG_CURRENCY_SYMBOL, "$");
        final int defaultAmount = args.getInt(ARG_DEFAULT_TIP_AMOUNT, 0);

        // the offered amounts go before the "no tip" button the layout has
        int checkedId = R.id.tip_none;
        for (int i = 0; i < mAmounts.size(); i++) {
            final RadioButton button = newButton(PrerateProInfo.formatAmount(mCurrencySymbol, mAmounts.get(i)));
            mTipAmountRadioGroup.addView(button, i);
            // Integer against int unboxes, so values are compared. With offers [300, 500] and
            // default 500 the second button starts checked; a default that matches no offer leaves
            // the no-tip button checked.
            if (mAmounts.get(i) == defaultAmount) {
                checkedId = button.getId();
            }
        }
        final RadioButton customButton = newButton(getString(R.string.tip_other_amount));
        // Inserted right after the amount buttons, so it sits between them and the layout's no-tip
        // button.
        mTipAmountRadioGroup.addView(customButton, mAmounts.size());
        mCustomButtonId = customButton.getId();

        mTipAmountRadioGroup.setOnCheckedChangeListener((group, id) -> updateViews());
        mCustomTipAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                updateViews();
            }
        });
        // Checking fires the listener only if the checked button actually changes, so updateViews
        // is called once more to set the first state either way.
        mTipAmountRadioGroup.check(checkedId);
        updateViews();
        return view;
    }

    @NonNull
    private RadioButton newButton(@NonNull final String text) {
        final RadioButton button = new RadioButton(requireContext());
        // Generated ids don't collide with the layout's build-time ids or with each other, which
        // the group needs in order to tell the checked button apart.
        button.setId(View.generateViewId());
        button.setText(text);
        return button;
    }

    private void updateViews() {
        final boolean custom = isCustomAmountChecked();
        mCustomTipAmountWrapperLayout.setVisibility(custom ? View.VISIBLE : View.GONE);
        final int amount = getTipAmount();
        // A positive amount shows the summary with its formatted value, 0 shows the no-tip
        // summary, and INVALID_AMOUNT blanks the line while the typed amount can't be read.
        if (amount > 0) {
            mTvTipAmount.setText(getString(R.string.tip_amount_summary,
                    PrerateProInfo.formatAmount(mCurrencySymbol, amount)));
        }
        else {
            mTvTipAmount.setText(amount == 0 ? getString(R.string.tip_none_summary) : "");
        }
    }

    private boolean isCustomAmountChecked() {
        return mTipAmountRadioGroup.getCheckedRadioButtonId() == mCustomButtonId;
    }

    /** Checks the button of an amount offered (cents), or "no tip" for 0. */
    public void selectAmount(final int cents) {
        // An amount not on offer checks no tip. The list index doubles as the child position
        // because the amount buttons come first in list order; offers [300, 500] and 500 check
        // child 1.
        final int index = mAmounts.indexOf(cents);
        mTipAmountRadioGroup.check(index < 0 ? R.id.tip_none : mTipAmountRadioGroup.getChildAt(index).getId());
    }

    /**
     * The tip picked, in cents: 0 for none, {@link #INVALID_AMOUNT} while the user's own amount is empty or not an
     * amount of money.
     */
    public int getTipAmount() {
        // Null before the view is bound and after it is unbound; 0 is answered then.
        if (mTipAmountRadioGroup == null) {
            return 0;
        }
        final int checkedId = mTipAmountRadioGroup.getCheckedRadioButtonId();
        // A checked no-tip button, or any id not among the amount buttons, falls through to 0.
        if (checkedId == mCustomButtonId) {
            return parseCents(mCustomTipAmountText.getText().toString());
        }
        for (int i = 0; i < mAmounts.size(); i++) {
            if (mTipAmountRadioGroup.getChildAt(i).getId() == checkedId) {
                return mAmounts.get(i);
            }
        }
        return 0;
    }

    /** Reads an amount of money such as "7", "7.5" or "$7.50" as cents; {@link #INVALID_AMOUNT} if it isn't one. */
    public static int parseCents(@Nullable final String text) {
        if (text == null) {
            return INVALID_AMOUNT;
        }
        // Only one leading dollar sign is stripped, along with spaces around it.
        final String amount = text.trim().replaceFirst("^\\$", "").trim();
        // One to five digits with an optional one or two decimals, so at most 99999.99. That is
        // 9999999 cents, which fits an int and keeps intValueExact from throwing. Commas, minus
        // signs and a third decimal fail the match.
        if (!amount.matches("\\d{1,5}(\\.\\d{1,2})?")) {
            return INVALID_AMOUNT;
        }
        // Moving the point two places turns "7.5" and "$7.50" into 750. A zero such as "0.00"
        // comes out 0 and is answered as INVALID_AMOUNT, so typing an amount never picks no tip.
        final int cents = new BigDecimal(amount).movePointRight(2).intValueExact();
        return cents > 0 ? cents : INVALID_AMOUNT;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
