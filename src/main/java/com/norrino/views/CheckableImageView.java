/*
 * An ImageView whose checked state drives its visibility: it is shown when checked and hidden,
 * while still taking its space, when unchecked.
 */
package com.norrino.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

public class CheckableImageView extends ImageView implements Checkable {

    private boolean checked;

    public CheckableImageView(Context context) {
        super(context);
    }
    public CheckableImageView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public CheckableImageView(Context context, AttributeSet attributeSet, int i){
        super(context, attributeSet, i);
    }

    /**
     * INVISIBLE keeps the view in layout, so toggling does not shift neighbouring views.
     */
    private void updateVisibility() {
        if (checked) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onFinishInflate() {
        // The checked flag starts false, so an inflated view turns invisible once inflation
        // finishes even if the layout declared it visible.
        super.onFinishInflate();
        updateVisibility();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateVisibility();
    }

    @Override
    public void toggle() {
        checked = !checked;
        updateVisibility();
    }
}
