/*
 * Empty FileProvider subclass that inherits all its content-URI file sharing unchanged.
 */
package com.obridex.androidmessaging.content

import androidx.core.content.FileProvider

class MessagingFileProvider : FileProvider() {
}
