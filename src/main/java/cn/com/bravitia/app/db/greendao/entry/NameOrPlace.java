/*
 * Stores one saved text entry for a user, along with an int type. It offers only constructors,
 * accessors and a toString, and stores every value as given, with no checks.
 */
package cn.com.bravitia.app.db.greendao.entry;

/**
 * 经常使用的样品名称、采样地点
 */
public class NameOrPlace {
    private Long id;
    private String context;
    private int type;
    private String userName;

    public NameOrPlace(Long id, String context, int type, String userName) {
        this.id = id;
        this.context = context;
        this.type = type;
        this.userName = userName;
    }

    public NameOrPlace() {
    }

    public String getContext() {
        return context;
    }

    public Long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "NameOrPlace{" +
                "id=" + id +
                ", context='" + context + '\'' +
                ", type=" + type +
                '}';
    }
}
