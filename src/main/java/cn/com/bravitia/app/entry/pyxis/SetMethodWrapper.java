/*
 * Outgoing JSON body that Gson writes with the key names below. It has setters only, so it is
 * filled and then serialized, never read back. Unset ints go out as 0, and Gson's default skips
 * null fields.
 */
package cn.com.bravitia.app.entry.pyxis;

import com.google.gson.annotations.SerializedName;

/**
 * Body of SetMethodFileExt: the token, the method name, type, index and the method itself.
 */
public class SetMethodWrapper {
    @SerializedName("token")
    private long token;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;
    @SerializedName("index")
    private int index;
    @SerializedName("values")
    private PyxisMethod.Values values;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(long token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValues(PyxisMethod.Values values) {
        this.values = values;
    }
}
