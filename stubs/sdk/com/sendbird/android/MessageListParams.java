// Stand-in for the SendBird v3 SDK (not served by any registry): written from the project's callers.
package com.sendbird.android;

/** Parameters of a message list request (only named by the project's GapCheckParams). */
public class MessageListParams {
}
