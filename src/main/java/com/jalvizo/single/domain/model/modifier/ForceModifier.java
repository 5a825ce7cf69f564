/*
 * Wraps the "fmInfo" JSON array, which Gson turns into a list of FmInfoItem, and the list stays
 * null when the key is absent.
 */
package com.jalvizo.single.domain.model.modifier;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ForceModifier implements Serializable {

    @SerializedName("fmInfo")
    private List<FmInfoItem> fmInfo;

    public void setFmInfo(List<FmInfoItem> fmInfo) {
        this.fmInfo = fmInfo;
    }

    public List<FmInfoItem> getFmInfo() {
        return fmInfo;
    }
}
