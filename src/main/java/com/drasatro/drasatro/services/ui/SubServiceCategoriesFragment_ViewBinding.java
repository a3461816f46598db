/*
 * Binds the sub-category fragment's scroll content, toolbar, header, list, icons, titles and list
 * wrapper from its layout into the fragment's fields. There are no click listeners here, so unbind
 * only nulls fields. The base booking-flow binding is set up before these lookups and cleared
 * after them, and a second unbind throws.
 */
package com.drasatro.drasatro.services.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.ui.fragment.BookingFlowFragment_ViewBinding;

public final class SubServiceCategoriesFragment_ViewBinding
        extends BookingFlowFragment_ViewBinding
{
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private SubServiceCategoriesFragment target;

    @UiThread
    public SubServiceCategoriesFragment_ViewBinding(
            SubServiceCategoriesFragment target,
            View source
    )
    {
        // The base binding attaches its own views before the ones below.
        super(target, source);

        this.target = target;

        // Each lookup throws through Utils if the id is missing or the view has a different type,
        // so construction fails at the first bad view.
        target.mContent = Utils.findRequiredViewAsType(
                source,
                R.id.content,
                "field 'mContent'",
                ScrollView.class
        );
        target.toolbar = Utils.findRequiredViewAsType(
                source,
                R.id.services_toolbar,
                "field 'toolbar'",
                Toolbar.class
        );
        target.mHeader = Utils.findRequiredViewAsType(
                source,
                R.id.header,
                "field 'mHeader'",
                ViewGroup.class
        );
        target.mList = Utils.findRequiredViewAsType(
                source,
                R.id.list,
                "field 'mList'",
                ViewGroup.class
        );
        target.mIcon = Utils.findRequiredViewAsType(
                source,
                R.id.icon,
                "field 'mIcon'",
                ImageView.class
        );
        // Like mIcon, this needs an ImageView under its own id.
        target.mIcon_bg = Utils.findRequiredViewAsType(
                source,
                R.id.icon_bg,
                "field 'mIcon_bg'",
                ImageView.class
        );
        target.mToolbarIcon = Utils.findRequiredViewAsType(
                source,
                R.id.toolbar_icon,
                "field 'mToolbarIcon'",
                ImageView.class
        );
        target.mTitle = Utils.findRequiredViewAsType(
                source,
                R.id.title,
                "field 'mTitle'",
                TextView.class
        );
        target.mSubtitle = Utils.findRequiredViewAsType(
                source,
                R.id.subtitle,
                "field 'mSubtitle'",
                TextView.class
        );
        target.mListWrapper = Utils.findRequiredViewAsType(
                source,
                R.id.list_wrapper,
                "field 'mListWrapper'",
                LinearLayout.class
        );
    }

    @Override
    public void unbind()
    {
        // A local copy is needed because the field is nulled before the fragment's fields are
        // cleared.
        SubServiceCategoriesFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling drops the fragment's references to the views, so they are not kept alive after
        // unbind.
        target.mContent = null;
        target.toolbar = null;
        target.mHeader = null;
        target.mList = null;
        target.mIcon = null;
        target.mIcon_bg = null;
        target.mToolbarIcon = null;
        target.mTitle = null;
        target.mSubtitle = null;
        target.mListWrapper = null;

        // The base binding is cleared after this class, the reverse of construction.
        super.unbind();
    }
}
