/*
 * Stores one user account as a greenDAO entity: name, password, last login time, a deleted flag, a
 * sample name and place, and an admin flag. The password is stored and returned as the exact
 * string it was set to, and no transformation happens in this class. Deletion is only a stored
 * flag, so a user marked deleted keeps its row. The kept all-argument constructor takes the
 * columns in field order, and the empty constructor leaves strings, dates and id null and both
 * flags false.
 */
package cn.com.bravitia.app.db.greendao.entry;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;

import java.util.Date;

@Entity
public class UserData {
    @Id
    private Long id;

    @Property
    private String name;
    @Property
    private String password;
    /**
     * greenDAO writes a Date column as epoch milliseconds, and a null loginTime stays null in the
     * row.
     */
    @Property
    private Date loginTime;
    /**
     * Read through both getIsDelete and isDelete, and written through both setIsDelete and
     * setDelete; each pair reaches this same field.
     */
    @Property
    private boolean isDelete;
    @Property
    private String sampleName;
    @Property
    private String samplePlace;
    /**
     * Read through getIsAdmin and written through setIsAdmin, the names greenDAO's accessor
     * pattern uses for a field named isAdmin.
     */
    @Property
    private boolean isAdmin;

    @Keep
    public UserData(Long id, String name, String password, Date loginTime,
            boolean isDelete, String sampleName, String samplePlace,
            boolean isAdmin) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.loginTime = loginTime;
        this.isDelete = isDelete;
        this.sampleName = sampleName;
        this.samplePlace = samplePlace;
        this.isAdmin = isAdmin;
    }

    @Keep
    public UserData() {
    }

    public Long getId() {
        return id;
    }

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored string unchanged, in whatever form it was set.
     */
    public String getPassword() {
        return password;
    }

    public String getSampleName() {
        return sampleName;
    }

    public String getSamplePlace() {
        return samplePlace;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setIsDelete(boolean delete) {
        isDelete = delete;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public void setSamplePlace(String samplePlace) {
        this.samplePlace = samplePlace;
    }
}
