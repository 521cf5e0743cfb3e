/*
 * Gives Gson a target shape for a login reply. The reply's payload sits under a nested values
 * object, and each of its fields maps one-to-one onto a JSON key, alongside whatever BasePyxisData
 * declares.
 */
package cn.com.bravitia.app.entry.pyxis;

import cn.com.bravitia.app.entry.BasePyxisData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResult extends BasePyxisData {
    /**
     * Null when the reply has no values key, so callers must check it before reading any entry.
     */
    private Values values;

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    public class Values {
        @Expose
        @SerializedName(value = "desc")
        private String desc;
        @Expose
        @SerializedName(value = "level")
        private Integer level;
        @Expose
        @SerializedName(value = "status")
        private String status;
        @Expose
        @SerializedName(value = "token")
        private Integer token;
        @Expose
        @SerializedName(value = "user")
        private String user;

        public String getDesc() {
            return desc;
        }

        public Integer getLevel() {
            return level;
        }

        public String getStatus() {
            return status;
        }

        public Integer getToken() {
            return token;
        }

        public String getUser() {
            return user;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(Integer token) {
            this.token = token;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }
}
