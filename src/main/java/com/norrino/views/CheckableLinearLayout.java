/*
 * A LinearLayout that acts as a Checkable. After inflation it gathers the Checkable views among
 * its descendants. Each change of its own checked state is copied to them, reported to registered
 * CheckableListeners, and reflected in the drawable state as state_checked so a state-list
 * background can show it.
 */
package com.norrino.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
	/**
	 * Filled once in onFinishInflate, so children added after inflation are not included.
	 */
	private List<Checkable> checkableViews = new ArrayList<>();	
	private static final int[] CHECKED_STATE_SET = {
	    android.R.attr.state_checked
	};
	boolean checked;
	private List<CheckableListener> listeners = new ArrayList<>();

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableLinearLayout(Context context) {
		super(context);
	}
	
	/**
	 * Depth-first walk; a view that is both Checkable and a ViewGroup is added, and its children
	 * are still searched.
	 */
	private void collectCheckables(View v) {
		if (v instanceof Checkable) {
			checkableViews.add((Checkable) v);
		}	
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			int childCount = vg.getChildCount();
			for (int i = 0; i < childCount; i++) {
				collectCheckables(vg.getChildAt(i));				
			}
		}		
	}
	
	public void notifyListeners(boolean checked) {
        for (CheckableListener listener : listeners) {
            listener.onCheckedChanged(checked);
        }
    }
	
	public void addCheckedListener(CheckableListener listener) {
        listeners.add(listener);
    }

    public void removeCheckedListener(CheckableListener listener) {
        listeners.remove(listener);
    }
	
	@Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (getBackground() != null) {
            getBackground().setState(getDrawableState());
        }
        invalidate();
    }

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Asks for one extra slot so state_checked can be merged into the array without
		// overflowing it.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			collectCheckables(getChildAt(i));
		}
	}

	@Override
	public void setChecked(boolean checked) {
		// Only real changes go through, so setting the same value again neither touches children
		// nor calls listeners.
		if (this.checked != checked) {
			this.checked = checked;		
			for (Checkable c : checkableViews) {
				c.setChecked(checked);
			}
			notifyListeners(checked);
			// Makes Android rebuild the drawable state through onCreateDrawableState, which then
			// leads to drawableStateChanged.
			refreshDrawableState();
		}	
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
