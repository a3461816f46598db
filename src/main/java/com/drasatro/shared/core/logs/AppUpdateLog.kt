/*
 * Defines app update events as nested subclasses that each pass a fixed event-type constant to
 * EventLog along with the shared app_update context. Callers create an event with no arguments.
 * Initiated, accepted and declined events exist for both forced and optional updates.
 */
package com.drasatro.shared.core.logs

/**
 * Open so the nested classes can extend it; every instance uses EVENT_CONTEXT as its context,
 * whatever event type is passed in.
 */
open class AppUpdateLog(eventType: String) : EventLog(eventType, EVENT_CONTEXT) {

    class ForceUpdateInitiated : AppUpdateLog(EVENT_TYPE_FORCE_UPDATE_INITIATED)
    class OptionalUpdateInitiated : AppUpdateLog(EVENT_TYPE_OPTIONAL_UPDATE_INITIATED)

    class ForceUpdateAccepted : AppUpdateLog(EVENT_TYPE_FORCE_UPDATE_ACCEPTED)
    class OptionalUpdateAccepted : AppUpdateLog(EVENT_TYPE_OPTIONAL_UPDATE_ACCEPTED)

    class ForceUpdateDeclined : AppUpdateLog(EVENT_TYPE_FORCE_UPDATE_DECLINED)
    class OptionalUpdateDeclined : AppUpdateLog(EVENT_TYPE_OPTIONAL_UPDATE_DECLINED)

    companion object {
        const val EVENT_CONTEXT = "app_update"

        const val EVENT_TYPE_FORCE_UPDATE_INITIATED = "force_update_initiated"
        const val EVENT_TYPE_OPTIONAL_UPDATE_INITIATED = "optional_update_initiated"

        const val EVENT_TYPE_FORCE_UPDATE_ACCEPTED = "force_update_accepted"
        const val EVENT_TYPE_OPTIONAL_UPDATE_ACCEPTED = "force_update_accepted"
        const val EVENT_TYPE_FORCE_UPDATE_DECLINED = "force_update_declined"
        const val EVENT_TYPE_OPTIONAL_UPDATE_DECLINED = "optional_update_declined"
    }
}
