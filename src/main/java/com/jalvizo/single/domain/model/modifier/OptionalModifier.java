/*
 * Wraps the "omInfo" JSON array into a list of OmInfoItem, which is null when the key is absent
 * and empty for an empty array.
 */
package com.jalvizo.single.domain.model.modifier;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OptionalModifier implements Serializable {

    @SerializedName("omInfo")
    private List<OmInfoItem> omInfo;

    public void setOmInfo(List<OmInfoItem> omInfo) {
        this.omInfo = omInfo;
    }

    public List<OmInfoItem> getOmInfo() {
        return omInfo;
    }
}
