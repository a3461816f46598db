/*
 * Holds the login result that Gson fills from a response body: an entity hash, entity type, user
 * name and user id, each with a plain getter and setter.
 */
package com.norrino.library.webservice.authentication;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginDTO implements Serializable {

    /**
     * Gson reads this field from either "entityHash" or "newEntityHash", and writes it as
     * "entityHash".
     */
    @SerializedName(alternate = "newEntityHash", value = "entityHash")
    private String entityHash;
    private int entityType;
    /**
     * Parsing also accepts "username" for this field.
     */
    @SerializedName(alternate = "username", value = "userName")
    private String userName;
    private int userId;

    public String getEntityHash() {
        return entityHash;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setEntityHash(String entityHash) {
        this.entityHash = entityHash;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
