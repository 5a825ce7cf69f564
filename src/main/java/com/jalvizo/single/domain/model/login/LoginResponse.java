/*
 * Holds a login reply that Gson builds from JSON: the "RESULT" text plus the "member_data" array,
 * with each array element turned into a MemberDataItem.
 */
package com.jalvizo.single.domain.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    @SerializedName("member_data")
    private List<MemberDataItem> memberData;

    /**
     * Gson fills this field from the upper-case key by reflection, so the getRESULT and setRESULT
     * names play no part in the mapping.
     */
    @SerializedName("RESULT")
    private String result;

    public void setMemberData(List<MemberDataItem> memberData) {
        this.memberData = memberData;
    }

    public List<MemberDataItem> getMemberData() {
        return memberData;
    }

    public void setRESULT(String result) {
        this.result = result;
    }

    public String getRESULT() {
        return result;
    }
}
