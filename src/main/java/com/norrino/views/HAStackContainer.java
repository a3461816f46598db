/*
 * A FrameLayout that shows one view at a time and keeps the views it replaced on a stack for going
 * back. pushView inflates a layout and animates it in: the outgoing view's push-out starts the new
 * view's push-in, and when push-in ends the old child at index 0 is removed and the
 * HAAnimationListener is told. popView re-adds the top stack view and animates it back in the same
 * way. Each view carries its layout id as its tag, which lets the saved state list the stack and
 * the shown view as layout ids plus view states for re-inflating.
 */
package com.norrino.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.norrino.library.R;

import java.util.ArrayList;
import java.util.Stack;

import timber.log.Timber;

public class HAStackContainer extends FrameLayout {

    public interface HAAnimationListener{
        void onTransitionEnd();
    }
    private static final String TAG = "HAContainer";
    /**
     * Holds earlier views with the most recent on top; each is detached from the layout once its
     * push animation ends.
     */
    private Stack<View> viewStack = new Stack<>();
    private Animation pushInAnimation;
    private Animation pushOutAnimation;
    private Animation popInAnimation;
    private Animation popOutAnimation;
    private HAAnimationListener animationListener;
    private View currentView;

    /**
     * Each Animation object is loaded once and reused for every transition, so every push or pop
     * replaces its listener before starting it.
     */
    private void initAnimations() {
        pushOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_out);
        pushInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_in);
        pushInAnimation.setInterpolator(getContext(), android.R.interpolator.linear);
        pushOutAnimation.setInterpolator(getContext(), android.R.interpolator.linear);

        popOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_out);
        popOutAnimation.setInterpolator(getContext(), android.R.interpolator.linear);
        popInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_in);
        popInAnimation.setInterpolator(getContext(), android.R.interpolator.linear);
    }

	public HAStackContainer(Context context) {
		super(context);
        initAnimations();
	}

	public HAStackContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
        initAnimations();
	}

	public HAStackContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        initAnimations();
	}

    /**
     * Shows the incoming view when push-in starts. When it ends, removes child 0, the outgoing
     * view, then notifies the HAAnimationListener if one is set.
     */
    private AnimationListener createPushInListener(final View view) {
        return new AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                removeViewAt(0);
                if(animationListener != null){
                    animationListener.onTransitionEnd();
                }
            }
        };
    }

    /**
     * Same as the push-in listener, except that no HAAnimationListener is notified after a pop.
     */
    private AnimationListener createPopInListener(final View view) {
        return new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeViewAt(0);
            }
        };
    }
    
    /**
     * Chains the two animations: as the outgoing view starts animating out, the incoming view
     * starts animating in.
     */
    private AnimationListener createPushOutListener(final View view) {
        return new AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                view.startAnimation(pushInAnimation);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                
            }
        };
    }

    private AnimationListener createPopOutListener(final View view) {
        return new AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                view.startAnimation(popInAnimation);
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                
            }
        };
    }
    
    public void pushToStack(View view) {
        viewStack.push(view);
    }

	/**
	 * Expects the shown view at index 0; it goes onto the stack before the new view, kept hidden
	 * until push-in starts, is added as child 1.
	 */
	public View pushView(int layoutId) {
        View previousView = getChildAt(0);
        pushToStack(previousView);
        View newView = View.inflate(getContext(), layoutId, null);
        newView.setTag(layoutId);
        newView.setVisibility(View.INVISIBLE);
        addView(newView);
        pushOutAnimation.setAnimationListener(createPushOutListener(newView));
        pushInAnimation.setAnimationListener(createPushInListener(newView));
        // Starting push-out triggers push-in through its listener, so the swap finishes
        // asynchronously when push-in ends.
        previousView.startAnimation(pushOutAnimation);
        currentView = newView;
        return getChildAt(1);
	}
	
	/**
	 * Returns false when nothing was pushed. Otherwise the top stack entry is re-added hidden as
	 * child 1, the view at index 0 animates out while it animates in, and the end of pop-in
	 * removes index 0.
	 */
	public boolean popView() {
        if(viewStack.isEmpty()){
            return false;
        }
		View previousView = getPreviousView();
		if (previousView != null) {
            previousView.setVisibility(View.INVISIBLE);
            addView(previousView);
            popInAnimation.setAnimationListener(createPopInListener(previousView));
			// Animate the old view out
            if(getChildAt(0) != null){
                popOutAnimation.setAnimationListener(createPopOutListener(previousView));
                getChildAt(0).startAnimation(popOutAnimation);
            }
            currentView = previousView;
            return true;
		}
		return false;
	}

    public View pushInflatedView(int layoutId) {
        return inflateView(layoutId, false);
    }
    /**
     * Adds the inflated view directly, with no animation and no stack entry for the view it
     * covers; clearStack drops all saved history first.
     */
    public View inflateView(int layoutId, boolean clearStack) {
        if(clearStack){
            viewStack.clear();
        }
        View newView = inflate(getContext(), layoutId, null);
        newView.setTag(layoutId);
        addView(newView);
        currentView = newView;
        return newView;
    }

    public View setCurrentView(int layoutId, View view) {
        currentView = view;
        return view;
    }

    public View getCurrentView() {
        return currentView;
    }

    public View getPreviousView() {
        // Removes the top entry as well as returning it; Stack.pop throws EmptyStackException on
        // an empty stack.
        return viewStack.pop();
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

	}
	
    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves the history plus the shown view, child 0, as the top entry; each view's Integer
        // tag gives the layout id to re-inflate.
        Stack<View> stackToSave = new Stack<>();
        stackToSave.addAll(viewStack);
        stackToSave.add(getChildAt(0));
        Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable("SUPERSTATE", superState);
        ArrayList<Integer> viewLayoutList = new ArrayList<>();
        // Pops run from the top down while ids are inserted at the front, so list index and key
        // suffix match. For history A, B and shown view C: C gets suffix 2, B gets 1, A gets 0,
        // and the list ends as A, B, C.
        int i = stackToSave.size();
        while (!stackToSave.isEmpty()) {
            SparseArray<Parcelable> viewSparseArray = new SparseArray<>();
            View viewToSave = stackToSave.pop();
            viewLayoutList.add(0, (Integer) viewToSave.getTag());
            viewToSave.saveHierarchyState(viewSparseArray);
            bundle.putSparseParcelableArray("HA_CONTAINER_VIEW_STATE" + (--i),viewSparseArray);
        }
        bundle.putIntegerArrayList("HA_CONTAINER_VIEW_LAYOUT_IDS",viewLayoutList);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle written by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        ArrayList<Integer> viewLayoutList = bundle.getIntegerArrayList("HA_CONTAINER_VIEW_LAYOUT_IDS");
        Timber.e(TAG, "View layout list size " + viewLayoutList.size());

        // Re-inflates each saved layout from bottom to top and restores its view state, so pushing
        // rebuilds the stack in its saved order.
        for (int i = 0; i < viewLayoutList.size(); ++i) {
            SparseArray<Parcelable> viewSparseArray = bundle.getSparseParcelableArray("HA_CONTAINER_VIEW_STATE" + i);
            int layoutId = viewLayoutList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            view.restoreHierarchyState(viewSparseArray);
            view.setTag(layoutId);
            pushToStack(view);

        }

        // The last entry pushed is the view that was shown at save time; it comes off the stack
        // and is shown again without animation.
        View previousView = getPreviousView();
        addView(previousView);
        currentView = previousView;
        super.onRestoreInstanceState(bundle.getParcelable("SUPERSTATE"));
    }

    /**
     * Only push transitions report to this listener.
     */
    public void setHaAnimationListener(HAAnimationListener animationListener){
        this.animationListener = animationListener;
    }

    public void clearAnimationListener(){
        this.animationListener = null;
    }



}
