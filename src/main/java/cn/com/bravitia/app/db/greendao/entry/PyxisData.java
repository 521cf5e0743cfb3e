/*
 * Stores one Pyxis reading as a greenDAO entity: sampling time, operator name, place and user
 * info, plus benzene, toluene, ethylbenzene and xylene concentrations. Each concentration is held
 * twice, as a plain value and as a MgM3 value. Nothing here converts between the two sets, and
 * every number is stored and returned exactly as given. The select and delete flags are ordinary
 * stored columns with no behaviour attached, and time is unique, so two stored rows cannot share a
 * non-null timestamp.
 */
package cn.com.bravitia.app.db.greendao.entry;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

import java.util.Date;

@Entity
public class PyxisData {
    @Id
    private Long id;
    @Property
    private String name;
    @Property
    private String userInfo;
    /**
     * Unique column: an insert whose time equals a stored non-null time breaks the UNIQUE
     * constraint, while null times do not clash in SQLite.
     */
    @Unique
    private Date time;
    /**
     * The concentrations come in pairs, such as benzeneConc and benzeneConcMgM3. Each setter
     * changes only its own field, so a caller that updates one value of a pair must update the
     * other itself.
     */
    @Property
    private double benzeneConc;
    @Property
    private double tolueneConc;
    @Property
    private double ethylbenzeneConc;
    @Property
    private double xyleneConc;
    @Property
    private double benzeneConcMgM3;
    @Property
    private double tolueneConcMgM3;
    @Property
    private double ethylbenzeneConcMgM3;
    @Property
    private double xyleneConcMgM3;
    @Property
    private String place;
    @Property
    private boolean select;
    /**
     * Only a stored flag: setting it to true changes a column value and does not remove the row
     * from the table.
     */
    @Property
    private boolean delete;

    /**
     * The order differs from the field order: time follows id, place comes before userInfo, and
     * the two flags come last. The eight doubles sit side by side, so a swapped pair compiles
     * silently.
     */
    @Keep
    public PyxisData(Long id, Date time, String name, String place, String userInfo,
            double benzeneConc, double tolueneConc, double ethylbenzeneConc, double xyleneConc,
            double benzeneConcMgM3, double tolueneConcMgM3, double ethylbenzeneConcMgM3, double xyleneConcMgM3,
                     boolean select, boolean delete) {
        this.id=id;
        this.time=time;
        this.name = name;
        this.place = place;
        this.userInfo = userInfo;
        this.benzeneConc = benzeneConc;
        this.tolueneConc = tolueneConc;
        this.ethylbenzeneConc = ethylbenzeneConc;
        this.xyleneConc = xyleneConc;
        this.benzeneConcMgM3 = benzeneConcMgM3;
        this.tolueneConcMgM3 = tolueneConcMgM3;
        this.ethylbenzeneConcMgM3 = ethylbenzeneConcMgM3;
        this.xyleneConcMgM3 = xyleneConcMgM3;
        this.select=select;
        this.delete=delete;
    }

    /**
     * Leaves id, time and the strings null, every concentration at 0.0 and both flags false.
     */
    @Keep
    public PyxisData() {
    }

    public double getBenzeneConc() {
        return benzeneConc;
    }

    public double getBenzeneConcMgM3() {
        return benzeneConcMgM3;
    }

    /**
     * Returns the stored flag only; a true value does not mean the row has left the database.
     */
    public boolean getDelete() {
        return delete;
    }

    public double getEthylbenzeneConc() {
        return ethylbenzeneConc;
    }

    public double getEthylbenzeneConcMgM3() {
        return ethylbenzeneConcMgM3;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public boolean getSelect() {
        return select;
    }

    public Date getTime() {
        return time;
    }

    public double getTolueneConc() {
        return tolueneConc;
    }

    public double getTolueneConcMgM3() {
        return tolueneConcMgM3;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public double getXyleneConc() {
        return xyleneConc;
    }

    public double getXyleneConcMgM3() {
        return xyleneConcMgM3;
    }

    public void setBenzeneConc(double benzeneConc) {
        this.benzeneConc = benzeneConc;
    }

    public void setBenzeneConcMgM3(double benzeneConcMgM3) {
        this.benzeneConcMgM3 = benzeneConcMgM3;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setEthylbenzeneConc(double ethylbenzeneConc) {
        this.ethylbenzeneConc = ethylbenzeneConc;
    }

    public void setEthylbenzeneConcMgM3(double ethylbenzeneConcMgM3) {
        this.ethylbenzeneConcMgM3 = ethylbenzeneConcMgM3;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTolueneConc(double tolueneConc) {
        this.tolueneConc = tolueneConc;
    }

    public void setTolueneConcMgM3(double tolueneConcMgM3) {
        this.tolueneConcMgM3 = tolueneConcMgM3;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setXyleneConc(double xyleneConc) {
        this.xyleneConc = xyleneConc;
    }

    public void setXyleneConcMgM3(double xyleneConcMgM3) {
        this.xyleneConcMgM3 = xyleneConcMgM3;
    }
}
