/*
 * Binds the fragment_tip layout. It exposes its LinearLayout root plus an EditText, a
 * LinearLayout, a RadioGroup, one RadioButton and a TextView as final, non-null fields. The
 * inflate overloads create the tree and pass it to bind. bind finds the five views by id in order
 * and either builds the instance or throws, naming the first missing id.
 */
package com.drasatro.drasatro.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final EditText customTipAmount;
    
    @NonNull
    public final LinearLayout customTipAmountWrapper;
    
    @NonNull
    public final RadioGroup tipAmountRadioGroup;
    
    /**
     * Only this radio button is bound. Any other buttons in the group have to be reached through
     * tipAmountRadioGroup.
     */
    @NonNull
    public final RadioButton tipNone;
    
    @NonNull
    public final TextView tvTipAmount;
    
    /**
     * Only bind calls this, once all five lookups have returned non-null views.
     */
    private FragmentTipBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText customTipAmount,
            @NonNull final LinearLayout customTipAmountWrapper,
            @NonNull final RadioGroup tipAmountRadioGroup, @NonNull final RadioButton tipNone,
            @NonNull final TextView tvTipAmount) {
        this.rootView = rootView;
        this.customTipAmount = customTipAmount;
        this.customTipAmountWrapper = customTipAmountWrapper;
        this.tipAmountRadioGroup = tipAmountRadioGroup;
        this.tipNone = tipNone;
        this.tvTipAmount = tvTipAmount;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static FragmentTipBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentTipBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // searches.
        final View root = inflater.inflate(R.layout.fragment_tip, parent, false);
        // Attaching is manual, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static FragmentTipBinding bind(@NonNull final View rootView) {
        // Setting id before each lookup lets the code after the block report the exact view that
        // was missing. If custom_tip_amount exists but its wrapper does not, id equals
        // R.id.custom_tip_amount_wrapper and the last three lookups never run.
        int id;
        missingId: {
            id = R.id.custom_tip_amount;
            final EditText customTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (customTipAmount == null) {
                break missingId;
            }
            
            id = R.id.custom_tip_amount_wrapper;
            final LinearLayout customTipAmountWrapper = ViewBindings.findChildViewById(rootView, id);
            if (customTipAmountWrapper == null) {
                break missingId;
            }
            
            id = R.id.tip_amount_radio_group;
            final RadioGroup tipAmountRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountRadioGroup == null) {
                break missingId;
            }
            
            id = R.id.tip_none;
            final RadioButton tipNone = ViewBindings.findChildViewById(rootView, id);
            if (tipNone == null) {
                break missingId;
            }
            
            id = R.id.tv_tip_amount;
            final TextView tvTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTipAmount == null) {
                break missingId;
            }
            
            // Reached only after every lookup succeeds. The cast requires the layout root to be a
            // LinearLayout.
            return new FragmentTipBinding((LinearLayout) rootView, customTipAmount,
                    customTipAmountWrapper, tipAmountRadioGroup, tipNone, tvTipAmount);
        }
        // The message names the view as package:type/entry, for example ending in id/tip_none.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
