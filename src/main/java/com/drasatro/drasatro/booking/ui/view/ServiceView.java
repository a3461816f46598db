/*
 * Shows a service as an icon, a title and a subtitle inside a frame layout. The constructors
 * inflate nothing, so mIcon, mTitle and mSubtitle stay null until one of the two bind methods
 * runs. Each bind method inflates the service layout into this view, fills the three fields
 * through ButterKnife and then sets their content. bindDescriptor reads the icon resource and both
 * texts from a descriptor. bindDetails takes the texts directly and has ServiceUtil load the icon
 * from a service type and name.
 */
package com.drasatro.drasatro.booking.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.core.ui.descriptor.ServiceDescriptor;
import com.drasatro.drasatro.services.ServiceUtil;

import org.jetbrains.annotations.NotNull;

public class ServiceView extends FrameLayout {

    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.title)
    TextView  mTitle;
    @BindView(R.id.subtitle)
    TextView  mSubtitle;

    public ServiceView(final Context context) {super(context);}

    public ServiceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ServiceView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ServiceView(final Context context,
                       final AttributeSet attrs,
                       final int defStyleAttr,
                       final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bindDescriptor(final ServiceDescriptor serviceDescriptor) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_service, this);
        // This must follow the inflate call, because the binding looks up the icon, title and
        // subtitle ids among this view's children and fails if any of them is missing.
        ButterKnife.bind(this);
        mIcon.setImageResource(serviceDescriptor.getIconResId());
        mTitle.setText(serviceDescriptor.getTitle());
        mSubtitle.setText(serviceDescriptor.getSubtitle());
    }

    public void bindDetails(@NotNull final String title,
                            @NotNull final String subtitle,
                            @NotNull final String serviceType, @NotNull String serviceName) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_service, this);
        ButterKnife.bind(this);
        ServiceUtil.INSTANCE.loadServiceImage(mIcon, serviceType, serviceName, getContext());
        mTitle.setText(title);
        mSubtitle.setText(subtitle);
    }
}
