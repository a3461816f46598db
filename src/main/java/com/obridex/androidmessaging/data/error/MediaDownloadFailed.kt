/*
 * IOException wrapping a cause; ImageDownloader returns it when Glide's load fails.
 */
package com.obridex.androidmessaging.data.error

import java.io.IOException

class MediaDownloadFailed(
    cause: Throwable
) : IOException(cause)
