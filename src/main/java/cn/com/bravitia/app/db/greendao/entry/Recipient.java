/*
 * Persists one recipient string with its id as a greenDAO entity, and toString prints both fields
 * on one line.
 */
package cn.com.bravitia.app.db.greendao.entry;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class Recipient {
    @Id
    private Long id;
    @Property
    private String recipient;//收件人

    @Keep
    public Recipient(Long id, String recipient) {
        this.id = id;
        this.recipient = recipient;
    }

    @Keep
    public Recipient() {
    }

    public Long getId() {
        return id;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    /**
     * Wraps recipient in single quotes so leading or trailing spaces stay visible; a null
     * recipient prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "Recipient{" +
                "id=" + id +
                ", recipient='" + recipient + '\'' +
                '}';
    }
}
