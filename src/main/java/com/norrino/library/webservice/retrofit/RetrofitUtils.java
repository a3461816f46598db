package com.norrino.library.webservice.retrofit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.client.Response;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;

/**
 * A collection of utilities to aid in working with the Retrofit client API.
 */
public class RetrofitUtils {
    /**
     * This is the 4096-byte chunk size used when copying a body stream.
     */
    private static final int BUFFER_SIZE = 0x1000; // 4K
    static final String TAG = "com.norrino.library.webservice.retrofit.RetrofitUtils";


    /**
     * Parses the body of the specified {@code response} into a string.
     * <p>
     * If the response body implements {@link TypedByteArray} the body bytes will be converted directly using the
     * charset parsed from the response mime type.
     * <p>
     * If the response body does not implement {@link TypedByteArray} the body is first read fully into a byte array
     * body.
     * 
     * @param response
     *            the response to be parsed
     * @return A {@link String} containing the body converted using the charset parsed from the response mime type,
     *         or {@code null} if the response has no body
     * @throws IOException
     *             if there is a problem converting the stream
     */
    public static String readBodyAsString(final Response response) throws IOException {

        TypedInput body = response.getBody();

        if (body != null) {

            // A streamed body is copied into a TypedByteArray first. The caller's Response object
            // is left as it was, but its stream has been read to the end.
            if (!(body instanceof TypedByteArray)) {

                // Read the body into a byte-array result
                body = bufferResponse(response).getBody();

            }
            byte[] bodyBytes = ((TypedByteArray) body).getBytes();
            // The charset name is taken from the body's mime type.
            String defaultCharset = MimeUtil.parseCharset(body.mimeType());
            return new String(bodyBytes, defaultCharset);

        } else {

            return null;

        }

    }

    /**
     * When the body is null or already a TypedByteArray, the same response is returned. Otherwise
     * a new response is returned whose body is held in memory, and the original stream is
     * consumed.
     */
    static Response bufferResponse(final Response response) throws IOException {

        final Response updatedResponse;

        TypedInput body = response.getBody();
        if (body != null && !(body instanceof TypedByteArray)) {

            String mimeType = body.mimeType();
            byte[] modifiedBytes = readStreamToBytes(body.in());

            // Copy the response with the buffered body
            updatedResponse = replaceBody(response, new TypedByteArray(mimeType, modifiedBytes));

        } else {

            updatedResponse = response;
        }
        return updatedResponse;
    }

    /**
     * A null stream yields an empty array instead of an exception. The stream is not closed here.
     */
    static byte[] readStreamToBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] bytes = new byte[BUFFER_SIZE];
            int count;
            while ((count = in.read(bytes)) != -1) {
                out.write(bytes, 0, count);
            }
        }
        return out.toByteArray();
    }

    /**
     * The url, status, reason and headers are carried over unchanged; only the body is swapped.
     */
    static Response replaceBody(final Response response, final TypedInput body) {
        return new Response(response.getUrl(), response.getStatus(), response.getReason(), response.getHeaders(), body);
    }

}
