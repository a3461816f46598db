/*
 * Holds extension helpers around the Twilio Conversations SDK and Android UI classes. Many SDK
 * calls throw when the client or conversation is not synchronized, so several wrappers log through
 * `logToCrashlytics` or the factory's crashlytics instance and then return null,
 * `Attributes.DEFAULT`, 0, an `ErrorInfo` callback or an RxJava `Single` error. The date helpers
 * pick relative labels ("Today", weekday, short date) by comparing calendar days as formatted
 * strings in the default time zone. The id helpers read ids from the attributes JSON first and
 * fall back to colon-separated segments of `uniqueName`.
 */
package com.obridex.androidmessaging

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.GsonBuilder
import com.obridex.androidmessaging.data.error.FetchMediaUrlFailed
import com.obridex.androidmessaging.manager.MessagingManagerFactory
import com.obridex.androidmessaging.model.ConversationMessage
import com.obridex.androidmessaging.view.utils.DateUtility
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.MessageBuilder
import com.twilio.conversations.extensions.getTemporaryContentUrl
import io.reactivex.Single
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Gson uses this pattern when it serializes `Date` fields in the `getFullString` helpers for
 * `Message` and `Conversation`.
 */
const val SERVER_DATE_FORMAT_PATTERN = "yyyy-MM-d'T'HH:mm:ssZ"

/**
 * Takes the last four characters, lowercased. Digits count as their value, letters as their
 * alphabet position (a=1, z=26), and any other character as its code minus 96. The sum is reduced
 * with `mod`, so the result is always 0..6. Example: "ab12" gives 1+2+1+2=6, so the result is 6.
 * "zz99" gives 26+26+9+9=70, so the result is 0.
 */
internal fun String.calculateIdSumMod(): Int {
    return takeLast(4)
        .lowercase()
        .map {
            val charAsInt = it.code
            it.digitToIntOrNull() ?: charAsInt - 96
        }.sum()
        .mod(7)
}

fun Date.dayStampInString(): String {
    
    // The branches are checked in order. A date two or three days back shows its weekday even when
    // it falls in the previous year. Only older dates reach the year check.
    return when {
        DateUtils.isToday(this.time) -> "Today"
        isYesterday(this) -> "Yesterday"
        isTwoDaysAgo(this) || isThreeDaysAgo(this) -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "EEEE")
        isAPreviousYear(this) -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "MMM d, yyyy")
        else -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "EEE, MMM d")
    }
}

/**
 * Returns true only when a fragment with this tag exists and is a `T`; that fragment is dismissed.
 * A missing tag or a fragment of another type returns false and nothing is dismissed.
 */
internal inline fun <reified T : DialogFragment> FragmentManager.dismissIfShowing(tag: String): Boolean = findFragmentByTag(tag)
    ?.let { it as? T }
    ?.also { it.dismiss() }
    ?.let { true } ?: false

fun Conversation.getConsumerId(): String {
    val safeAttributes = this.safeAttributes
    // A "userId" of "0" counts as missing, whether stored or given by the `optString` default. The
    // id then comes from the fifth colon segment of `uniqueName`, so "a:b:c:d:42" yields "42". If
    // that segment is also missing, the result is "0".
    return (safeAttributes.jsonObject?.optString("userId", "0") ?: "0")
        .takeIf { it != "0" }
        ?: uniqueName?.split(":")?.getOrNull(4)
        ?: "0"
}

/**
 * Turns the callback API into a `Single`. An SDK error becomes a `Throwable` carrying the
 * `ErrorInfo` text. A synchronous throw is logged and emitted as an error instead of escaping
 * `create`.
 */
fun ConversationsClient.getConversation(conversationSid: String) = Single.create<Conversation>{ emitter ->
    try {
        getConversation(conversationSid, object : CallbackListener<Conversation> {
            override fun onSuccess(conversation: Conversation) {
                emitter.onSuccess(conversation)
            }
            
            override fun onError(errorInfo: ErrorInfo?) {
                emitter.onError(Throwable(errorInfo.toString()))
            }
        })
    } catch (e: IllegalStateException) {
        logToCrashlytics(e, "Error fetching conversation, client not synced")
        emitter.onError(e)
    } catch (e: Exception) {
        logToCrashlytics(e, "Unknown error fetching conversation")
        emitter.onError(e)
    }
}

val ConversationsClient.conversations
    get() = runCatching {
        try {
            myConversations
        } catch (e: IllegalStateException) {
            throw ConversationsClientNotSynchronizedException(e)
        }
    }

/**
 * Emits either the list or the failure held in `conversations`. This `Single` does not call the
 * SDK asynchronously.
 */
fun ConversationsClient.getConversationsList() = Single.create<List<Conversation>> { emitter ->
    conversations.onSuccess { conversations ->
        emitter.onSuccess(conversations)
    }.onFailure {
       emitter.onError(it)
    }
}

fun Message.getFullString(): String {
    // Appends selected message fields after the Gson JSON, separated by spaces. Only the first
    // attached media is included.
    val gson = GsonBuilder().setDateFormat(SERVER_DATE_FORMAT_PATTERN).create()
    return gson.toJson(this).plus(" ")
        .plus(this.author)
        .plus(" ")
        .plus(this.attributes)
        .plus(" ")
        .plus(this.conversation)
        .plus(" ")
        .plus(this.conversationSid)
        .plus(" ")
        .plus(this.attachedMedia.firstOrNull())
        .plus(" ")
        .plus(this.body)
        .plus(" ")
        .plus(this.messageIndex)
        .plus(" ")
        .plus(this.sid)
        .plus(" ")
        .plus(this.dateCreatedAsDate)
}

/**
 * True if any participant identity starts with "al_". If the participant list throws, it is logged
 * and treated as empty, so the result is false.
 */
val Conversation.hasAlSp : Boolean
    get() {
        val participantList = try {
            participantsList
        } catch (e: IllegalStateException) {
            logToCrashlytics(e, "Error getting participant list, conversation not synced")
            emptyList()
        } catch (e: Exception) {
            logToCrashlytics(e, "Unknown Error getting participant list")
            emptyList()
        }
        for (participant in participantList) {
            if (participant.identity.startsWith("al_")) {
                return true
            }
        }
        return false
    }

val Conversation.hasUnreadMessages : Boolean
    get() = try { (unreadMessagesCount.blockingGet() ?: 0L) > 0 } catch (e: Exception) { false }

internal fun Conversation.getJsonString(): String {
    val gson = GsonBuilder().setDateFormat(SERVER_DATE_FORMAT_PATTERN).create()
    return gson.toJson(this)
}

/**
 * Any exception while reading attributes is logged with the synchronization status and recorded.
 * `Attributes.DEFAULT` is returned in its place, so callers never see the throw.
 */
internal val Conversation.safeAttributes: Attributes
    get() = try {
        attributes
    } catch (e: Exception) {
        MessagingManagerFactory.Util.instance?.crashlytics?.let { crashlytics ->
            crashlytics.log("Error retrieving attributes from Conversation: syncStatus=${this.synchronizationStatus?.value}")
        }
        MessagingManagerFactory.Util.instance?.crashlytics?.recordException(e)
        
        Attributes.DEFAULT
    }

fun Conversation.getSpId(): String {
    // Strips every "al_" before comparing with "0". The fallback takes the third colon segment of
    // `uniqueName` after the same stripping, so "x:y:al_77:z" yields "77". If that segment is
    // missing, the result is "0".
    val spId = this.safeAttributes.jsonObject?.optString("spId", "0")?: "0"
    return spId.replace("al_", "")
        .takeIf { it != "0" }
        ?: uniqueName
            ?.replace("al_", "")
            ?.split(":")
            ?.getOrNull(2)
        ?: "0"
}

val Conversation.unreadMessagesCount: Single<Long>
    get() = Single.create<Long> { emitter ->
        getUnreadMessagesCount(object : CallbackListener<Long?> {
            override fun onError(errorInfo: ErrorInfo?) {
                Timber.e(
                    Exception(
                        errorInfo?.message
                            ?: "getUnreadMessageCount failed for $this@unreadMessagesCount"
                    )
                )
                emitter.onSuccess(0L)
            }
    
            override fun onSuccess(result: Long?) {
                emitter.onSuccess(result ?: 0)
            }
        })
    }

/**
 * Returns false when no view has focus or the focused view has no window token. Otherwise it
 * returns whatever `hideSoftInputFromWindow` reports, or false if the service cannot be obtained.
 */
fun Activity.hideKeyboard(): Boolean {
    currentFocus?.let {
        it.windowToken?.let { windowToken ->
            val inputMethodService = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            return inputMethodService?.hideSoftInputFromWindow(windowToken, 0) ?: false
        }
    }
    return false
}

/**
 * Unlike `dayStampInString`, a date from today shows its clock time. There is no separate
 * previous-year branch; everything older than three days uses "M/d/yy".
 */
fun Date.inboxLastMessageDayStamp(): String? = when {
    DateUtils.isToday(this.time) -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "h:mm aa")
    isYesterday(this) -> "Yesterday"
    isTwoDaysAgo(this) || isThreeDaysAgo(this) -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "EEEE")
    else -> DateUtility.Util.getInstance().dateUtility.formatDate(this, "M/d/yy")
}

/**
 * Compares the current calendar year with the date's year, as formatted in the default time zone.
 */
fun isAPreviousYear(date: Date): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    val dateFormatter: DateFormat = SimpleDateFormat("yyyy")
    return calendar.get(Calendar.YEAR) > dateFormatter.format(date).toInt()
}

/**
 * Moves the date forward by three days of 86,400,000 ms each and checks whether that lands on
 * today's calendar day.
 */
fun isThreeDaysAgo(date: Date): Boolean{
    val currentTime: Date = Calendar.getInstance().time
    val listedTime: Date = Date(date.time + 86400000 * 3)
    return currentTime.isSameDate(listedTime)
}

/**
 * Same check as `isThreeDaysAgo`, shifted by two days.
 */
fun isTwoDaysAgo(date: Date): Boolean{
    val currentTime: Date = Calendar.getInstance().time
    val listedTime: Date = Date(date.time + 86400000 * 2)
    return currentTime.isSameDate(listedTime)
}

/**
 * Adds one day in milliseconds and compares calendar days. A message from 23:50 yesterday becomes
 * 23:50 today, which matches.
 */
fun isYesterday(date: Date): Boolean{
    val currentTime: Date = Calendar.getInstance().time
    val listedTime: Date = Date(date.time + 86400000)
    return currentTime.isSameDate(listedTime)
}

/**
 * Formatting both dates as day/month/year discards the time of day, so any two instants on the
 * same local calendar day are equal.
 */
fun Date.isSameDate(dateObjectToCompare: Date): Boolean {
    val dateFormatter: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    return dateFormatter.format(this) == dateFormatter.format(dateObjectToCompare)
}

val Conversation.isSynced : Boolean
    get() {
        // A null status, or one below `ALL`, counts as not synced.
        synchronizationStatus?.let {
            if (it.isAtLeast(Conversation.SynchronizationStatus.ALL)) {
                return true
            }
        }
        return false
    }

val Fragment.isViewSafeToAccess
    get() = isResumed && !isRemoving

/**
 * Does nothing when the factory instance or its crashlytics is null. The message is logged before
 * the exception is recorded, and either can be omitted.
 */
fun logToCrashlytics(error: Throwable? = null, message: String? = null) {
    MessagingManagerFactory.Util.instance?.crashlytics?.let { crashlytics->
        message?.let { crashlytics.log(it) }
        error?.let { crashlytics.recordException(it) }
    }
}

internal fun String.maybeExtractAlSpid(): String {
    // Any string starting with "al", with or without "_", is reduced to its digits: "al_12a3"
    // becomes "123". Other strings are returned unchanged.
    return if (this.startsWith("al")) {
        val stringBuffer: StringBuffer = StringBuffer()
        forEach { if (it.isDigit()) stringBuffer.append(it) }
        return stringBuffer.toString()
    } else {
        this
    }
}

/**
 * A null receiver stays null.
 */
fun String?.replaceColonsToDashes() = this?.replace(":", "-")

private fun returnDate(dateString: String): Date {
    val input: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    var date = Date()
    try {
        date = input.parse(dateString.replace("Z", "UTC"))!!
    } catch (e: ParseException) {
        Timber.e(e)
    }
    return date
}

/**
 * Synchronous exceptions are logged and routed to `listener.onError`. Callers therefore handle
 * every failure through the same callback.
 */
internal fun Conversation.safeGetLastMessages(messageCount:Int, listener: CallbackListener<List<Message?>?>) {
    try {
        getLastMessages(messageCount, listener)
    } catch (e: IllegalStateException) {
        MessagingManagerFactory.Util.instance?.crashlytics?.let {
            it.log("Error getting last messages for Conversation, not synced!")
        }
        MessagingManagerFactory.Util.instance?.crashlytics?.recordException(e)

        listener.onError(ErrorInfo(message = e.toString()))
    } catch (e: Exception) {
        MessagingManagerFactory.Util.instance?.crashlytics?.let { crahlytics ->
            crahlytics.log("Unknown Error getting last messages for Conversation: syncStatus=${this.synchronizationStatus?.value}")
        }
        MessagingManagerFactory.Util.instance?.crashlytics?.recordException(e)

        listener.onError(ErrorInfo(message = e.toString()))
    }
}

/**
 * Applies the caller's builder block and builds the message. Any exception is logged and turns
 * into null, so callers must treat null as "not prepared".
 */
internal fun Conversation.safePrepareMessage(block: MessageBuilder.() -> Unit) = try {
    MessageBuilder(prepareMessage()).apply(block).build()
} catch (e: IllegalStateException) {
    logToCrashlytics(e, "Error sending message, conversation not synced")
    null
} catch (e: Exception) {
    logToCrashlytics(e, "Unknown error sending message, conversation not synced")
    null
}

/**
 * Like `safeGetLastMessages`, synchronous failures are logged and reported through
 * `listener.onError`.
 */
internal fun Conversation.safeSetAllMessagesRead(listener: CallbackListener<Long?>) {
    try {
        setAllMessagesRead(listener)
    } catch (e: IllegalStateException) {
        logToCrashlytics(e, "Error setting messages to read, conversation not synced")

        listener.onError(ErrorInfo(message = e.toString()))
    } catch (e: Exception) {
        logToCrashlytics(e, "Unknown error setting messages to read")

        listener.onError(ErrorInfo(message = e.toString()))
    }
}

/**
 * Exceptions are logged and become null. A null result can therefore also mean the lookup threw.
 */
internal fun Conversation.safeGetParticipant(participantIdentity: String) = try {
    getParticipantByIdentity(participantIdentity)
} catch (e: IllegalStateException) {
    logToCrashlytics(e, "Error getting participant, conversation not synced")
    null
} catch (e: Exception) {
    logToCrashlytics(e, "Unknown Error getting participant")
    null
}

internal val Thread.signature: String
    get() {
        // A null thread group is printed as "null" rather than failing.
        return ":(id) ${this.id} :(priority) ${this.priority} :(group) ${this.threadGroup?.name} :(name) ${this.name}"
    }

/**
 * A null body becomes an empty string, only the first attached media is kept, and the state is
 * always "sent". The sender is the conversation's friendly name, not the author.
 */
internal fun Message.toChatMessage() = ConversationMessage(
    message = this.body ?: "",
    attributes = this.attributes,
    author = this.author,
    true,
    state = "sent",
    timestamp = this.dateCreatedAsDate,
    conversationId = this.conversationSid,
    attachedMedia = this.attachedMedia.firstOrNull(),
    sender = this.conversation.friendlyName
)

internal suspend fun Media.url(): Result<String> = try {
    Result.success(getTemporaryContentUrl())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(FetchMediaUrlFailed(e))
}

/**
 * Reads attributes through `safeAttributes`, so an attributes failure shows up as the default
 * value in the string.
 */
internal fun Conversation.getFullString() =
    "Conversation: $sid, $safeAttributes, $friendlyName, $createdBy, $dateCreated, $participantsList,"
