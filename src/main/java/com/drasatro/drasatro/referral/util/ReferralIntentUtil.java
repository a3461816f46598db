/*
 * Fills share intents with referral text and reads referral identifiers from incoming intents.
 * getChannelNameForPackage takes an intent already aimed at one app and names its channel. It
 * first tries ordered substring checks on the app's package, then asks which activities answer
 * SENDTO for sms: and then mailto:. It then writes that channel's ReferralInfo into the intent
 * through one of three put*Extras helpers. createShareIntent builds the plain-text ACTION_SEND
 * intent, getAppLabel gives a display label, and getReferralGuid pulls an identifier from the
 * intent's URI or an extra; the class holds no state.
 */
package com.drasatro.drasatro.referral.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Telephony;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.library.util.ValidationUtils;
import com.drasatro.drasatro.referral.model.ReferralChannels;
import com.drasatro.drasatro.referral.model.ReferralInfo;

import java.util.List;

public class ReferralIntentUtil {

    /**
     * Extra read by getReferralGuid only when the intent's URI gives no usable last path segment.
     */
    public static final String KEY_REFERRAL_GUID = "h";
    /**
     * Package identifiers are matched with contains, so any package name that includes the
     * fragment matches, not only an exact package.
     */
    public static final String PACKAGE_IDENTIFIER_GPLUS = "android.apps.plus";
    public static final String PACKAGE_IDENTIFIER_FACEBOOK = "facebook";
    public static final String PACKAGE_IDENTIFIER_TWITTER = "twitter";
    public static final String EXTRA_SMS_BODY = "sms_body";
    /**
     * Parsed into bare URIs for the SENDTO query in canHandleShareIntent.
     */
    public static final String SCHEME_MAIL = "mailto:";
    public static final String SCHEME_SMS = "sms:";
    public static final String PACKAGE_IDENTIFIER_GMAIL = "android.gm";
    public static final String MIME_TYPE_PLAIN_TEXT = "text/plain";

    private ReferralIntentUtil() {
    }

    /**
     * Returns null when no branch matches, and the intent is then left unchanged. The intent must
     * carry an explicit component, since its package name drives every branch. The substring
     * checks run first, so only packages matching none of the four fragments pay for the package
     * manager queries.
     */
    @Nullable
    public static String getChannelNameForPackage(
            final Context context,
            final Intent intent,
            final ReferralChannels referralChannels
    ) {
        final String packageName = intent.getComponent().getPackageName();
        String channelName = null;
        if (packageName.contains(PACKAGE_IDENTIFIER_GMAIL)) {
            channelName = "gmail";
            putEmailExtras(intent, referralChannels, channelName);
        } else if (packageName.contains(PACKAGE_IDENTIFIER_GPLUS)) {
            channelName = "gplus";
            putSocialExtras(intent, referralChannels, channelName);
        } else if (packageName.contains(PACKAGE_IDENTIFIER_FACEBOOK)) {
            channelName = "facebook";
            putSocialExtras(intent, referralChannels, channelName);
        } else if (packageName.contains(PACKAGE_IDENTIFIER_TWITTER)) {
            channelName = "twitter";
            putSocialExtras(intent, referralChannels, channelName);
        } else if (canHandleShareIntent(context, packageName, SCHEME_SMS)) {
            channelName = "sms";
            putSmsExtras(intent, referralChannels);
        } else if (canHandleShareIntent(context, packageName, SCHEME_MAIL)) {
            channelName = "email";
            putEmailExtras(intent, referralChannels, channelName);
        }

        return channelName;
    }

    /**
     * Looks up the channel's ReferralInfo by name and writes its subject and message; a missing
     * entry leaves the intent untouched.
     */
    private static void putEmailExtras(
            final Intent intent,
            final ReferralChannels referralChannels,
            @NonNull final String channelName
    ) {
        final ReferralInfo channelInfo = referralChannels.getReferralInfo(channelName);
        if (channelInfo != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, channelInfo.getSubject());
            intent.putExtra(Intent.EXTRA_TEXT, channelInfo.getMessage());
        }
    }

    /**
     * Always looks up the "sms" entry, whatever the caller matched, and writes only the message as
     * EXTRA_TEXT.
     */
    private static void putSmsExtras(@NonNull final Intent intent, @NonNull final ReferralChannels channels) {
        final ReferralInfo channelInfo = channels.getReferralInfo("sms");
        if (channelInfo != null) {
            intent.putExtra(Intent.EXTRA_TEXT, channelInfo.getMessage());
        }
    }

    /**
     * Unlike putEmailExtras, the message goes into EXTRA_SUBJECT and the social text into
     * EXTRA_TEXT.
     */
    private static void putSocialExtras(
            final Intent intent,
            final ReferralChannels referralChannels,
            @NonNull final String channelName
    ) {
        final ReferralInfo channelInfo = referralChannels.getReferralInfo(channelName);
        if (channelInfo != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, channelInfo.getMessage());
            intent.putExtra(Intent.EXTRA_TEXT, channelInfo.getSocialText());
        }
    }

    /**
     * Builds an ACTION_SENDTO intent with the bare scheme as data and asks the package manager
     * which activities resolve it. It returns true at the first match whose package equals
     * packageName ignoring case. With no resolving activities the loop is skipped and the result
     * is false.
     */
    private static boolean canHandleShareIntent(
            @NonNull final Context context,
            @NonNull final String packageName,
            @NonNull final String scheme
    ) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(scheme));
        final List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (final ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo.packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception, such as a package that is not installed or an intent with no component,
     * yields null instead of propagating.
     */
    public static String getAppLabel(final Context context, final Intent intent) {
        try {
            final String packageName = intent.getComponent().getPackageName();
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * The URI wins over the extra: for data whose path is /invite/abc123 the last segment "abc123"
     * is returned. No data, no path segments, or an empty last segment fall back to the
     * KEY_REFERRAL_GUID extra, which may itself be null.
     */
    public static String getReferralGuid(final Intent intent) {
        final Uri data = intent.getData();
        if(data != null) {
            final List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() > 0) {
                final String possibleHash = pathSegments.get(pathSegments.size() - 1);
                if (!ValidationUtils.isNullOrEmpty(possibleHash)) {
                    return possibleHash;
                }
            }
        }
        return intent.getStringExtra(KEY_REFERRAL_GUID);
    }

    /**
     * Only the message is used; subject and social text are ignored. When the device reports a
     * default SMS app, the intent is restricted to that package. Otherwise it stays open to any
     * text/plain receiver.
     */
    @NonNull
    public static Intent createShareIntent(final Context context, final ReferralInfo referralInfo) {
        final String description = referralInfo.getMessage();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MIME_TYPE_PLAIN_TEXT);
        intent.putExtra(Intent.EXTRA_TEXT, description);
        final String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if (defaultSmsPackage != null) {
            intent.setPackage(defaultSmsPackage);
        }
        return intent;
    }
}
