/*
 * Reads and edits the current user's record through the application's greenDAO session. Every
 * getter and setter runs its own query for the non-deleted UserData row with the latest loginTime,
 * so each call sees whichever row is current at that moment. Getters turn a missing row or a null
 * field into an empty string, and setters do nothing when there is no such row.
 */
package cn.com.bravitia.app.utils;

import android.content.Context;

import cn.com.bravitia.app.base.HKApplication;
import cn.com.bravitia.app.db.greendao.entry.UserData;
import cn.com.bravitia.app.db.greendaodemo.db.UserDataDao;

import java.util.List;

/**
 * 用户数据辅助类
 * 负责从数据库获取最新登录用户的信息
 */
public class UserDataHelper {

    /**
     * 从数据库查询最新的未删除用户
     *
     * @param context Context
     * @return 最新的 UserData，如果没有则返回 null
     */
    private static UserData queryCurrentUser(Context context) {
        // Sorting by loginTime descending with a limit of 1 picks the most recent login, and rows
        // flagged isDelete are left out. If two rows share the top loginTime, the query does not
        // fix which one comes back.
        List<UserData> list = HKApplication.getInstance()
                .getDaoSession()
                .getUserDataDao()
                .queryBuilder()
                .where(UserDataDao.Properties.isDelete.eq(false))
                .orderDesc(UserDataDao.Properties.loginTime)
                .limit(1)
                .list();

        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 获取当前用户名
     *
     * @param context Context
     * @return 用户名，如果没有登录用户或用户名为空则返回空字符串
     */
    public static String getUserName(Context context) {
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            String name = userData.getName();
            // A null name becomes "", so callers can display or concatenate the result without a
            // null check.
            return name != null ? name : "";
        }
        return "";
    }

    /**
     * 获取当前采样单名称
     *
     * @param context Context
     * @return 采样单名称，如果没有登录用户或字段为空则返回空字符串
     */
    public static String getSampleName(Context context) {
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            String sampleName = userData.getSampleName();
            return sampleName != null ? sampleName : "";
        }
        return "";
    }

    /**
     * 获取当前采样地点
     *
     * @param context Context
     * @return 采样地点，如果没有登录用户或字段为空则返回空字符串
     */
    public static String getSamplePlace(Context context) {
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            String samplePlace = userData.getSamplePlace();
            return samplePlace != null ? samplePlace : "";
        }
        return "";
    }

    /**
     * 更新采样单名称
     *
     * @param context Context
     * @param sampleName 新的采样单名称
     */
    public static void setSampleName(Context context, String sampleName) {
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            userData.setSampleName(sampleName);
            // greenDAO's update writes the entity back by its primary key, so the row changed is
            // the one just queried.
            HKApplication.getInstance().getDaoSession().getUserDataDao().update(userData);
        }
    }

    /**
     * 更新采样地点
     *
     * @param context Context
     * @param samplePlace 新的采样地点
     */
    public static void setSamplePlace(Context context, String samplePlace) {
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            userData.setSamplePlace(samplePlace);
            HKApplication.getInstance().getDaoSession().getUserDataDao().update(userData);
        }
    }

    /**
     * 更新用户名
     *
     * @param context Context
     * @param name 新的用户名
     */
    public static void setUserName(Context context, String name) {
        // Two setters called one after another each run their own query and update, so each may
        // hit a different row if a newer login arrived in between.
        UserData userData = queryCurrentUser(context);
        if (userData != null) {
            userData.setName(name);
            HKApplication.getInstance().getDaoSession().getUserDataDao().update(userData);
        }
    }
}
