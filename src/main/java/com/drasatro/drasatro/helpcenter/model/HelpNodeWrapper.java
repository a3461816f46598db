/*
 * Gson model whose only field is filled from a JSON object's "node" key and exposed read-only.
 */
package com.drasatro.drasatro.helpcenter.model;

import com.google.gson.annotations.SerializedName;

public final class HelpNodeWrapper {

    @SerializedName("node")
    private HelpNode helpNode;

    public final HelpNode getHelpNode() {
        return this.helpNode;
    }
}
