/*
 * Feeds a list of services to a grid, one cell per service in list order. getView inflates a cell
 * only when no recycled view is offered and stores its CategoryViewHolder as the view's tag;
 * otherwise it takes the holder back from the tag. Either way, bind then fills the cell from the
 * service at that position. The list is kept as the same reference the caller passed.
 */
package com.drasatro.drasatro.booking.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.services.ServiceUtil;

import java.util.List;

/**
 * The grid of the services to book: each cell shows a service's icon and name, and for a service booked through
 * its sub-services, how many there are. A cell's view holds its {@link CategoryViewHolder} as its tag.
 */
public class ServicesCategoryHomeAdapter extends BaseAdapter {

    private final Context                   mContext;
    private final List<BookingSuperService> mServices;

    public ServicesCategoryHomeAdapter(@NonNull final Context context,
                                       @NonNull final List<BookingSuperService> services) {
        mContext = context;
        mServices = services;
    }

    @Override
    public int getCount() {
        return mServices.size();
    }

    @Override
    public BookingSuperService getItem(final int position) {
        return mServices.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the service's own id, so it stays with the service rather than with its
        // position.
        return getItem(position).getId();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view;
        final CategoryViewHolder holder;
        // A recycled cell already carries its holder in its tag, which saves looking up its views
        // again. The cast assumes every view handed back was created by this adapter.
        if (convertView == null) {
            view = LayoutInflater.from(mContext)
                                 .inflate(R.layout.layout_services_home_category_view, parent, false);
            holder = new CategoryViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CategoryViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return view;
    }

    /**
     * The views of a cell.
     */
    public static final class CategoryViewHolder {

        private final ImageView mIconView;
        private final TextView  mTextView;
        private final TextView  mSubTextView;

        CategoryViewHolder(@NonNull final View view) {
            mIconView = view.findViewById(R.id.icon);
            mTextView = view.findViewById(R.id.text);
            mSubTextView = view.findViewById(R.id.sub_text);
        }

        @NonNull
        public ImageView getIconView() {
            return mIconView;
        }

        void bind(@NonNull final BookingSuperService service) {
            final Context context = mIconView.getContext();
            mTextView.setText(service.getDisplayName());
            final int childCount = service.getChildServices().size();
            // A recycled cell can still show another service's count, so the sub text is hidden
            // explicitly when there are no children. For example, a service with 3 sub-services
            // shows the formatted count, and one with none shows nothing. getChildServices must
            // return a list, since size() is called on it.
            if (childCount > 0) {
                mSubTextView.setText(context.getString(R.string.services_category_sub_services_count, childCount));
                mSubTextView.setVisibility(View.VISIBLE);
            } else {
                mSubTextView.setVisibility(View.GONE);
            }
            ServiceUtil.INSTANCE.loadServiceImage(mIconView, null, service.getMachineName(), context);
        }
    }
}
