/*
 * Shows the child services of one service, read from the fragment's arguments, as a tappable list
 * under a header and a toolbar that both carry the parent's name and image. newInstance packs the
 * service, provider id, page source and parent service id into the arguments, and onCreate unpacks
 * them into fields, so every later step relies on onCreate having run first. Each tap is logged
 * with the child's id. It then either opens another page of the same kind for that child, passing
 * the same provider, source and parent id on, or starts the booking flow for it.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.view.ServiceView;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;
import com.drasatro.drasatro.services.ServiceUtil;

/**
 * The sub-services of a service booked through them (of the service list, or of a pro's services): choosing one
 * books it, or opens its own page when it has sub-services or a web page of its own.
 */
public final class SubServicesFragment extends BookingFlowFragment {

    /**
     * Argument keys shared by newInstance and onCreate; changing one on only one side would leave
     * its field unread, as null for the strings and service or 0 for the id.
     */
    private static final String ARG_SUPER_SERVICE = "arg:super_service";
    private static final String ARG_PROVIDER_ID = "arg:provider_id";
    private static final String ARG_PAGE_SOURCE = "arg:page_source";
    private static final String ARG_PARENT_SERVICE_ID = "arg:parent_service_id";

    @BindView(R.id.content)
    ScrollView   mContent;
    @BindView(R.id.services_toolbar)
    Toolbar      mToolbar;
    @BindView(R.id.header)
    ViewGroup    mHeader;
    @BindView(R.id.list)
    ViewGroup    mList;
    @BindView(R.id.icon)
    ImageView    mIcon;
    @BindView(R.id.toolbar_icon)
    ImageView    mToolbarIcon;
    @BindView(R.id.title)
    TextView     mTitle;
    @BindView(R.id.subtitle)
    TextView     mSubtitle;
    @BindView(R.id.list_wrapper)
    LinearLayout mListWrapper;

    /**
     * Set from the arguments in onCreate; onCreateView and showSubServices dereference it, so it
     * has to be non-null by then.
     */
    private BookingSuperService mSuperService;
    @Nullable
    private String mProviderId;
    @Nullable
    private String mPageSource;
    /**
     * Not used here except to be handed on unchanged when a child opens its own page.
     */
    private int mParentServiceId;

    public static SubServicesFragment newInstance(
            @NonNull final BookingSuperService superService,
            @Nullable final String providerId,
            @Nullable final String pageSource,
            final int parentServiceId
    ) {
        final SubServicesFragment fragment = new SubServicesFragment();
        final Bundle args = new Bundle();
        args.putSerializable(ARG_SUPER_SERVICE, superService);
        args.putString(ARG_PROVIDER_ID, providerId);
        args.putString(ARG_PAGE_SOURCE, pageSource);
        args.putInt(ARG_PARENT_SERVICE_ID, parentServiceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        mSuperService = (BookingSuperService) args.getSerializable(ARG_SUPER_SERVICE);
        mProviderId = args.getString(ARG_PROVIDER_ID);
        mPageSource = args.getString(ARG_PAGE_SOURCE);
        mParentServiceId = args.getInt(ARG_PARENT_SERVICE_ID);
    }

    @NonNull
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // The base view is a ViewGroup that this layout is appended to. Inflating with
        // attachToRoot false and adding by hand keeps the base's own children, and binding after
        // the add lets ButterKnife find views from both.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_services, container, false));
        ButterKnife.bind(this, view);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar becomes the action bar first, so getSupportActionBar below returns the bar
        // backed by it and the up arrow appears on this toolbar.
        activity.setSupportActionBar(mToolbar);
        setupToolbar(mToolbar, mSuperService.getDisplayName());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mTitle.setText(mSuperService.getDisplayName());
        mSubtitle.setText(R.string.sub_services_subtitle);
        // Both the header and the toolbar images are looked up by the service's machine name, with
        // null passed in place of an image source.
        ServiceUtil.INSTANCE.loadServiceImage(mIcon, null, mSuperService.getMachineName(), getContext());
        ServiceUtil.INSTANCE.loadServiceImage(mToolbarIcon, null, mSuperService.getMachineName(), getContext());
        showSubServices();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a view rebuilt after returning from the back
        // stack logs another Shown event.
        bus.post(new AppLog.ServicesPageLog.Shown(mProviderId, mPageSource));
    }

    private void showSubServices() {
        // Clearing first keeps a repeated call from adding every child twice.
        mList.removeAllViews();
        for (final BookingSuperService service : mSuperService.getChildServices()) {
            final ServiceView serviceView = new ServiceView(getContext());
            // Each row gets only the child's name and machine name; empty strings are passed for
            // the two other details.
            serviceView.bindDetails(service.getDisplayName(), "", "", service.getMachineName());
            serviceView.setOnClickListener(v -> onSubServiceSelected(service));
            mList.addView(serviceView);
        }
    }

    private void onSubServiceSelected(@NonNull final BookingSuperService service) {
        // Logged before branching, so a tap is counted whether it opens a page or starts a
        // booking.
        bus.post(new AppLog.ServicesPageLog.Submitted(mProviderId, mPageSource, service.getId()));
        if (SubServicesActivity.hasOwnPage(service)) {
            startActivity(SubServicesActivity.newBookingIntent(
                    getContext(), service, mProviderId, mPageSource, mParentServiceId));
        } else {
            // A child without a page of its own is booked directly by id and machine name, with
            // the provider id passed along.
            startServiceBookingFlow(service.getId(), service.getMachineName(), null, mProviderId);
        }
    }
}
