/*
 * A click listener that makes the given fragment's activity handle a back press, as if the system
 * back button had been pressed.
 */
package com.drasatro.shared.chat.detail;

import android.view.View;

class ChatDetailBackClickListener implements View.OnClickListener {

    final ChatDetailFragment fragment;

    ChatDetailBackClickListener(final ChatDetailFragment pFragment) {
        fragment = pFragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.getActivity().onBackPressed();
    }
}
