/*
 * Drives in-app updates through Google Play's AppUpdateManager for an activity, in either an
 * immediate (forced) or flexible (optional) mode. startForceUpdate or startOptionalUpdate stores
 * the mode and a fresh manager, then queries update info and launches the Play update flow when
 * that mode is allowed. The host activity must pass its results to handleActivityResult and call
 * onResume so that declines, accepts and finished downloads are logged or shown. For flexible
 * updates, a snackbar on the stored content view offers to install once the download is done.
 * isVersionBelowMinimum separately compares the installed version name against a dotted minimum.
 */
package com.drasatro.shared.app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drasatro.shared.R
import com.drasatro.shared.core.logs.AppUpdateLog
import com.drasatro.shared.core.logs.EventLogger

class HdyAppUpdateManager(
    var context: Context,
    var eventLogger: EventLogger
) {
    companion object {
        /**
         * The same code is sent with every update flow and checked in handleActivityResult, so
         * results from other requests are ignored.
         */
        const val UPDATE_REQUEST_CODE = 2020
    }

    // No update type chosen until an update flow is started
    private var updateMode = -1
    /**
     * This stays null until a start method runs, so checkForUpdate, onResume and
     * completeFlexibleUpdate do nothing before then.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Only startOptionalUpdate sets this, so the download snackbar never appears in the forced
     * path.
     */
    private var contentView: View? = null

    private val appVersionName: String?
        get() {
            try {
                // Flags of 0 ask only for basic package info, which is enough to read versionName.
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return packageInfo?.versionName
            } catch (exception: PackageManager.NameNotFoundException) {
                logException(exception)
            }
            return null
        }

    private fun handleUpdateInfoOnResume(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // A download that finished while the app was in the background is offered for install
        // again on each resume.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        } else if (appUpdateInfo.updateAvailability() ==
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) {
            // This relaunches a flow that was already started, using whichever mode is currently
            // stored.
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                updateMode,
                activity,
                UPDATE_REQUEST_CODE
            )
        }
    }

    private fun showUpdateDownloadedSnackbar() {
        contentView?.let {
            val snackbar =
                Snackbar.make(
                    it,
                    context.getString(R.string.update_downloaded),
                    Snackbar.LENGTH_INDEFINITE
                )
            // LENGTH_INDEFINITE keeps the snackbar up until the user taps Install or it is
            // dismissed.
            snackbar.setAction(
                context.getString(R.string.install),
                View.OnClickListener {
                    completeFlexibleUpdate(it)
                }
            )
            snackbar.setActionTextColor(context.resources.getColor(R.color.handy_blue))
            snackbar.show()
        }
    }

    private fun completeFlexibleUpdate(view: View) {
        // This installs the flexible update that has already been downloaded.
        appUpdateManager?.completeUpdate()
    }

    @SuppressLint("WrongConstant")
    private fun checkForUpdate(activity: Activity) {
        // The query is asynchronous: failures go to Crashlytics, and successes decide whether a
        // flow starts.
        appUpdateManager?.let { appUpdateManager ->
            appUpdateManager.appUpdateInfo
                ?.addOnSuccessListener { appUpdateInfo ->
                    startUpdateIfAllowed(activity, appUpdateInfo)
                }
                ?.addOnFailureListener(::logException)
        }
    }

    private fun startUpdateIfAllowed(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        val availabilityFlag = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        val availabilityCheck = appUpdateInfo.isUpdateTypeAllowed(updateMode)

        // Both checks must hold: an update is published, and Play allows the stored mode for it.
        // Otherwise nothing is started or logged.
        if (availabilityFlag && availabilityCheck) {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                updateMode,
                activity,
                UPDATE_REQUEST_CODE
            )
            // Any stored mode other than IMMEDIATE is logged as an optional update.
            if (updateMode == AppUpdateType.IMMEDIATE) {
                eventLogger.addLog(
                    AppUpdateLog.ForceUpdateInitiated()
                )
            } else {
                eventLogger.addLog(
                    AppUpdateLog.OptionalUpdateInitiated()
                )
            }
        }
    }

    fun startForceUpdate(activity: Activity) {
        updateMode = AppUpdateType.IMMEDIATE
        // Each call replaces any earlier manager, so later onResume calls query the new one.
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        checkForUpdate(activity)
    }

    fun startOptionalUpdate(activity: Activity, contentFrame: View) {
        updateMode = AppUpdateType.FLEXIBLE
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        this.contentView = contentFrame
        // The listener shows the install snackbar as soon as the background download reports
        // DOWNLOADED while the app is running.
        appUpdateManager?.registerListener(
            InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateDownloadedSnackbar()
                }
            }
        )
        checkForUpdate(activity)
    }

    fun handleActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results are routed by the stored mode, and with the -1 default neither branch runs.
        if (requestCode == UPDATE_REQUEST_CODE && updateMode == AppUpdateType.IMMEDIATE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                eventLogger.addLog(
                    AppUpdateLog.ForceUpdateDeclined()
                )
                // Finishing the activity on cancel stops the user from continuing without the
                // forced update.
                activity.finish()
            } else {
                eventLogger.addLog(
                    AppUpdateLog.ForceUpdateAccepted()
                )
            }
        } else if (requestCode == UPDATE_REQUEST_CODE && updateMode == AppUpdateType.FLEXIBLE) {
            // Declining a flexible update is only logged, and the activity stays open.
            if (resultCode == Activity.RESULT_CANCELED) {
                eventLogger.addLog(
                    AppUpdateLog.OptionalUpdateDeclined()
                )
            } else {
                eventLogger.addLog(
                    AppUpdateLog.OptionalUpdateAccepted()
                )
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun onResume(activity: Activity) {
        appUpdateManager?.let { appUpdateManager ->
            appUpdateManager.appUpdateInfo
                ?.addOnSuccessListener { appUpdateInfo ->
                    handleUpdateInfoOnResume(activity, appUpdateInfo)
                }
        }
    }

    fun isVersionBelowMinimum(minSupportedAppVersion: String?): Boolean {
        val appVersionName = appVersionName
        // A missing or blank version on either side returns false, so no minimum is enforced.
        if (appVersionName.isNullOrBlank() || minSupportedAppVersion.isNullOrBlank()) return false

        val appVersionNameArray = appVersionName.split(".")
        val minAppVersionArray = minSupportedAppVersion.split(".")

        // Versions with a different number of parts count as below the minimum
        if (appVersionNameArray.size != minAppVersionArray.size) return true

        // For example, installed 2.3.1 against minimum 2.4.0: part 0 is equal, then part 1 gives 3
        // < 4, so the result is true. Parts that are equal or not numbers are skipped, and 1.10
        // against 1.9 returns false because 10 > 9.
        appVersionNameArray.indices.forEach {
            val appVersionPart = appVersionNameArray[it].toIntOrNull()
            val minVersionPart = minAppVersionArray[it].toIntOrNull()
            if (appVersionPart != null &&
                minVersionPart != null &&
                appVersionPart != minVersionPart
            ) {
                return appVersionPart < minVersionPart
            }
        }

        // If every comparable part is equal, or no part is comparable, the version meets the
        // minimum.
        return false
    }

    private fun logException(e: Exception?) {
        // Null exceptions are dropped without being recorded.
        e?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
