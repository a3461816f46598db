package com.drasatro.drasatro.core.model.request;

/**
 * The request that updates the signed-in user's account, such as the password.
 */
public class UpdateUserRequest {
}
